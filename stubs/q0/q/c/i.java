// Forwarder: kotlin.jvm.internal.Intrinsics under the shrunk name q0.q.c.i (a = areEqual, b = checkExpressionValueIsNotNull, e = throwNpe, f = throwParameterIsNullException, g = throwUninitializedPropertyAccessException).
package q0.q.c;


public class i {
    protected i() {
    }

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void b(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static void e() {
        kotlin.jvm.internal.Intrinsics.throwNpe();
    }

    /** Throws the NullPointerException that a null non-null parameter raises. */
    public static void f(String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, paramName);
    }

    public static void g(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}

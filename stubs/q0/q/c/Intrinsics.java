// Forwarder: kotlin.jvm.internal.Intrinsics under the shrunk name q0.q.c.Intrinsics: the members of q0.q.c.i, with areEqual under its real name.
package q0.q.c;


public final class Intrinsics extends i {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return a(first, second);
    }
}

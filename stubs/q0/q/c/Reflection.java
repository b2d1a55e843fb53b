// Forwarder: kotlin.jvm.internal.Reflection under the shrunk name q0.q.c.Reflection: the members of q0.q.c.u (a = getOrCreateKotlinClass, b = property1, c = mutableProperty1).
package q0.q.c;


public final class Reflection extends u {
    private Reflection() {
    }
}

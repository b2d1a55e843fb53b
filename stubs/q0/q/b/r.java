// Forwarder: kotlin.jvm.functions.Function4 under its shrunk name q0.q.b.r (r = invoke).
package q0.q.b;

public interface r<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    R r(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return r(p1, p2, p3, p4);
    }
}

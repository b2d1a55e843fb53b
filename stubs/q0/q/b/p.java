// Forwarder: kotlin.jvm.functions.Function2 under its shrunk name q0.q.b.p (k = invoke).
package q0.q.b;

public interface p<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R k(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return k(p1, p2);
    }
}

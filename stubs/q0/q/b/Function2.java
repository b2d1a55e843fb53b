// Forwarder: kotlin.jvm.functions.Function2 under the name q0.q.b.Function2; it is q0.q.b.p (its shrunk name) with invoke as the method to write.
package q0.q.b;

public interface Function2<P1, P2, R> extends p<P1, P2, R> {
    @Override
    R invoke(P1 p1, P2 p2);

    @Override
    default R k(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }
}

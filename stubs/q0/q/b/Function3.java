// Forwarder: kotlin.jvm.functions.Function3 under the name q0.q.b.Function3; it is q0.q.b.q (its shrunk name) with invoke as the method to write.
package q0.q.b;

public interface Function3<P1, P2, P3, R> extends q<P1, P2, P3, R> {
    @Override
    R invoke(P1 p1, P2 p2, P3 p3);

    @Override
    default R j(P1 p1, P2 p2, P3 p3) {
        return invoke(p1, p2, p3);
    }
}

// Forwarder: kotlin.jvm.functions.Function5 under the name q0.q.b.Function5; it is q0.q.b.s (its shrunk name) with invoke as the method to write.
package q0.q.b;

public interface Function5<P1, P2, P3, P4, P5, R> extends s<P1, P2, P3, P4, P5, R> {
    @Override
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5);

    @Override
    default R n(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5) {
        return invoke(p1, p2, p3, p4, p5);
    }
}

// Forwarder: kotlin.jvm.functions.Function6 under the name q0.q.b.Function6; it is q0.q.b.t (its shrunk name) with invoke as the method to write.
package q0.q.b;

public interface Function6<P1, P2, P3, P4, P5, P6, R> extends t<P1, P2, P3, P4, P5, P6, R> {
    @Override
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6);

    @Override
    default R g(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6) {
        return invoke(p1, p2, p3, p4, p5, p6);
    }
}

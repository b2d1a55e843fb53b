// Forwarder: kotlin.jvm.functions.Function1 under the name q0.q.b.Function1; it is q0.q.b.l (its shrunk name) with invoke as the method to write.
package q0.q.b;

public interface Function1<P1, R> extends l<P1, R> {
    @Override
    R invoke(P1 p1);

    @Override
    default R m(P1 p1) {
        return invoke(p1);
    }
}

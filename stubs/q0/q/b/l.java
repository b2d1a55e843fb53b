// Forwarder: kotlin.jvm.functions.Function1 under its shrunk name q0.q.b.l (m = invoke).
package q0.q.b;

public interface l<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R m(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return m(p1);
    }
}

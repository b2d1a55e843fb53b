// Forwarder: kotlin.jvm.functions.Function0 under the name q0.q.b.Function0; it is q0.q.b.a (its shrunk name) with invoke as the method to write.
package q0.q.b;

public interface Function0<R> extends a<R> {
    @Override
    R invoke();

    @Override
    default R d() {
        return invoke();
    }
}

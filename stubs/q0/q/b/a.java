// Forwarder: kotlin.jvm.functions.Function0 under its shrunk name q0.q.b.a (d = invoke).
package q0.q.b;

public interface a<R> extends kotlin.jvm.functions.Function0<R> {
    R d();

    @Override
    default R invoke() {
        return d();
    }
}

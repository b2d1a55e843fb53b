// Forwarder: kotlin.reflect.KProperty under its shrunk name q0.u.g.
package q0.u;

public interface g<V> extends kotlin.reflect.KProperty<V> {
}

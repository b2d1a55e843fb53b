// Forwarder: kotlin.reflect.KClass under its shrunk name q0.u.b.
package q0.u;

public interface b<T> extends kotlin.reflect.KClass<T> {
}

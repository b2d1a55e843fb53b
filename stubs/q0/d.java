// Forwarder: kotlin.Lazy under its shrunk name q0.d.
package q0;

public interface d<T> extends kotlin.Lazy<T> {
}

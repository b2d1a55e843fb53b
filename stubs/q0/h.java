// Forwarder: kotlin.SynchronizedLazyImpl (internal; made by LazyKt.lazy) under its shrunk name q0.h, with the (initializer, lock, mask) constructor.
package q0;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class h<T> implements d<T> {
    private final Lazy<T> lazy;

    public h(Function0<? extends T> initializer, Object lock, int mask) {
        this.lazy = (mask & 2) != 0 || lock == null ? LazyKt.lazy(initializer) : LazyKt.lazy(lock, initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}

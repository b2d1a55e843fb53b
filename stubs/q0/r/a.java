// Forwarder: kotlin.properties.ReadWriteProperty under its shrunk name q0.r.a (b = getValue, a = setValue).
package q0.r;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public interface a<T, V> extends ReadWriteProperty<T, V> {
    default V b(T thisRef, KProperty<?> property) {
        return getValue(thisRef, property);
    }

    default void a(T thisRef, KProperty<?> property, V value) {
        setValue(thisRef, property, value);
    }
}

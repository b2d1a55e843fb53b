// Shrunk name of androidx.lifecycle.Observer.
package n0.o;

import androidx.lifecycle.Observer;

public interface e0<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}

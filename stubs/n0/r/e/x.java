// Shrunk name of androidx.recyclerview.widget.ListUpdateCallback.
package n0.r.e;

import androidx.recyclerview.widget.ListUpdateCallback;

public interface x extends ListUpdateCallback {
    void a(int position, int count);

    void b(int position, int count);

    void c(int fromPosition, int toPosition);

    void d(int position, int count, Object payload);

    /**
     * The four defaults forward to a to d, while ListUpdateCallback itself leaves all four
     * abstract.
     */
    @Override
    default void onRemoved(int position, int count) {
        a(position, count);
    }

    @Override
    default void onInserted(int position, int count) {
        b(position, count);
    }

    @Override
    default void onMoved(int fromPosition, int toPosition) {
        c(fromPosition, toPosition);
    }

    @Override
    default void onChanged(int position, int count, Object payload) {
        d(position, count, payload);
    }
}

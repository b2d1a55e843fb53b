/*
 * Forwards list change reports to a MultiTypeAdapter, shifting every position by the header count
 * because items are shown after the header rows. For example, with two headers a removal at list
 * position 3 becomes notifyItemRangeRemoved(5, count).
 */
package app.ui.adapter3;

import n0.r.e.x;

public final class AdapterListUpdater<T> implements x {
    public final MultiTypeAdapter<T> adapter;

    @Override
    public void a(int position, int count) {
        adapter.notifyItemRangeRemoved(adapter.headers.size() + position, count);
    }

    @Override
    public void b(int position, int count) {
        adapter.notifyItemRangeInserted(adapter.headers.size() + position, count);
    }

    @Override
    public void c(int fromPosition, int toPosition) {
        adapter.notifyItemMoved(adapter.headers.size() + fromPosition, adapter.headers.size() + toPosition);
    }

    @Override
    public void d(int pos, int count, Object payload) {
        adapter.notifyItemRangeChanged(adapter.headers.size() + pos, count, payload);
    }

    public AdapterListUpdater(final MultiTypeAdapter<T> adapter) {
        this.adapter = adapter;
    }
}

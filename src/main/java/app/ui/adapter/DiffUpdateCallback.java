/*
 * Translates item-index change events into SectionAdapter notifications: a removes a range, b
 * inserts one, c moves a row and d changes a range. Each index is offset by headerTypes.size() as
 * it stands at the time of the call.
 */
package app.ui.adapter;

import n0.r.e.x;

import q0.q.c.i;

// Forwards list changes to the adapter, shifted past the header rows.
public final class DiffUpdateCallback<T> implements x {
    public final SectionAdapter<T> adapter;

    @Override
    public void a(int position, int count) {
        SectionAdapter<T> sectionAdapter = this.adapter;
        sectionAdapter.notifyItemRangeRemoved(position + sectionAdapter.headerTypes.size(), count);
    }

    @Override
    public void b(int position, int count) {
        SectionAdapter<T> sectionAdapter = this.adapter;
        // Example: with 2 headers, inserting 3 items at list index 0 notifies positions 2 to 4 as
        // inserted, then position 1, the last header, as changed.
        sectionAdapter.notifyItemRangeInserted(position + sectionAdapter.headerTypes.size(), count);
        // Also refresh the row just before the insertion point.
        SectionAdapter<T> sectionAdapter2 = this.adapter;
        sectionAdapter2.notifyItemChanged((position + sectionAdapter2.headerTypes.size()) - 1);
    }

    @Override
    public void c(int fromPosition, int toPosition) {
        SectionAdapter<T> sectionAdapter = this.adapter;
        // Both ends of a move are shifted by the same header count, so with 2 headers a move from
        // 0 to 4 becomes a move from 2 to 6.
        sectionAdapter.notifyItemMoved(fromPosition + sectionAdapter.headerTypes.size(), toPosition + this.adapter.headerTypes.size());
    }

    @Override
    public void d(int position, int count, Object payload) {
        SectionAdapter<T> sectionAdapter = this.adapter;
        sectionAdapter.notifyItemRangeChanged(position + sectionAdapter.headerTypes.size(), count, payload);
    }

    public DiffUpdateCallback(SectionAdapter<T> sectionAdapter) {
        // A null adapter is rejected and the constructor ends in an exception.
        if (sectionAdapter != null) {
            this.adapter = sectionAdapter;
        } else {
            i.f("mAdapter");
            throw null;
        }
    }
}

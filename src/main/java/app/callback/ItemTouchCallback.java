/*
 * Lets the user reorder a MultiTypeAdapter's items by dragging, allowed only while dragEnabled is
 * true. Each move reports the two adapter positions to callback, if one is set. It then swaps the
 * items in the adapter's current list and submits that list to the adapter's differ.
 */
package app.callback;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter3.MultiTypeAdapter;

import java.util.Collections;
import java.util.List;

public final class ItemTouchCallback<T> extends ItemTouchHelper.Callback {

    public ItemMoveListener callback;
    public boolean dragEnabled;
    public MultiTypeAdapter<T> mAdapter;

    public ItemTouchCallback(MultiTypeAdapter<T> adapter) {
        this.mAdapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // drag in all four directions while enabled, no swipe
        int dragFlags = dragEnabled ? 15 : 0;
        // Drag flags go at bit 16 and the same value goes in the low idle bits, leaving the swipe
        // bits zero. Enabled gives 15 << 16 | 15 = 983055; disabled, the default, gives 0.
        return dragFlags << 16 | dragFlags;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // The listener runs first, while the list still holds both items at their old positions.
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (callback != null) {
            callback.onMove(from, to);
        }
        List<T> items = mAdapter.getCurrentList();
        Collections.swap(items, from, to);
        mAdapter.differ.submitList(items);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

}

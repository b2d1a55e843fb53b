package app.callback;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter3.MultiTypeAdapter;

import n0.r.e.s;

public final class ItemTouchCallback<T> extends s.d {

    public ItemMoveListener callback;
    public boolean dragEnabled;
    public MultiTypeAdapter<T> mAdapter;

    public ItemTouchCallback(MultiTypeAdapter<T> adapter) {
        this.mAdapter = adapter;
    }

    @Override
    public int e(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // drag in all four directions while enabled, no swipe
        int dragFlags = dragEnabled ? 15 : 0;
        // Drag flags fill bits 16–23 and the low byte, and bits 8–15 stay zero. Enabled gives 15
        // << 16 | 15 = 983055 (0xF000F); disabled gives 0.
        return dragFlags << 16 | dragFlags;
    }

}

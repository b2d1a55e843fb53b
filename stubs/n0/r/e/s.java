// Shrunk name of androidx.recyclerview.widget.ItemTouchHelper (s.d = ItemTouchHelper.Callback).
package n0.r.e;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class s {
    private s() {
    }

    public abstract static class d extends ItemTouchHelper.Callback {
        public abstract int e(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        @Override
        public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return e(recyclerView, viewHolder);
        }
    }
}

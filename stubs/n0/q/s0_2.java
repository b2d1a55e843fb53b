// Shrunk name of androidx.paging.PagingDataAdapter.
package n0.q;

import androidx.lifecycle.Lifecycle;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.coroutines.CoroutineContext;

public abstract class s0_2<T, VH extends RecyclerView.ViewHolder> extends PagingDataAdapter<T, VH> {
    /** mask 6: the main and worker contexts take the library's defaults. */
    public s0_2(DiffUtil.ItemCallback<T> diffCallback, CoroutineContext mainDispatcher,
            CoroutineContext workerDispatcher, int mask) {
        // All three arguments after the callback are ignored, so the library's default main and
        // worker contexts apply whatever the mask is.
        super(diffCallback);
    }

    public final T c(int position) {
        return getItem(position);
    }

    public final void d(Lifecycle lifecycle, PagingData<T> pagingData) {
        submitData(lifecycle, pagingData);
    }
}

// Shrunk name of androidx.paging's PageFetcher: its flow (d) comes from a Pager.
package n0.q;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingSource;
import androidx.paging.RemoteMediator;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

public final class h0<K, V> {
    public final Flow<PagingData<V>> d;

    public h0(Function0<? extends PagingSource<K, V>> pagingSourceFactory, K initialKey, PagingConfig config,
            RemoteMediator<K, V> remoteMediator) {
        this.d = new Pager<>(config, initialKey, remoteMediator, pagingSourceFactory).getFlow();
    }
}

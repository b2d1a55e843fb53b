/*
 * Turns a map of filter values into paged bill results. A non-empty query is wrapped in % signs, a
 * QueryFilteredBills factory is built over the map, and it is handed to n0 helpers with the source
 * view model.
 */
package app.viewmodel;

import java.util.Map;

import n0.c.a.c.a;
import androidx.paging.PagingConfig;

public final class PagedBillsMapper<I, O> implements a<I, O> {
    public final AppViewModel source;

    public PagedBillsMapper(AppViewModel viewModel) {
        this.source = viewModel;
    }

    @Override // n0.c.a.c.a
    public Object a(Object value) {
        Map map = (Map) value;
        String query = (String) map.get("query");
        // A non-empty query is matched as a substring
        if (!(query == null || query.length() == 0)) {
            // For "tea" the DAO receives "%tea%"; null or "" passes through unchanged.
            query = '%' + query + '%';
        }
        // Page size is 10 and prefetch distance is 5; paging starts from key 0.
        PagingConfig config = new PagingConfig(10, 5);
        Integer initialKey = 0;
        QueryFilteredBills pagingSourceFactory = new QueryFilteredBills(this, query, map);
        return n0.o.m.a(n0.b.k.n.k(new n0.q.h0<>(pagingSourceFactory, initialKey, config, null).d, n0.b.k.n.x1(this.source)), null, 0L, 3);
    }
}

package app.viewmodel;

import java.util.Map;

import n0.c.a.c.a;

/**
 * Turns a filter map into the DAO's observeFilteredItems result, reading the same keys as
 * PagedBillsMapper.
 */
public final class SearchBillsMapper<I, O> implements a {
    public final SearchHolder source;

    public SearchBillsMapper(SearchHolder searchHolder) {
        this.source = searchHolder;
    }

    @Override // n0.c.a.c.a
    public Object a(Object value) {
        Map map = (Map) value;
        String query = (String) map.get("query");
        // A non-empty query is matched as a substring
        if (!(query == null || query.length() == 0)) {
            // For example, "tea" becomes "%tea%", while null and "" are passed on unchanged.
            query = '%' + query + '%';
        }
        return this.source.this$0.getDao().observeFilteredItems(query, (Long) map.get("startTime"), (Long) map.get("endTime"), (Double) map.get("startMoney"), (Double) map.get("endMoney"), (Boolean) map.get("isIncome"), (String) map.get("bookId"), (String) map.get("assetId"), (String) map.get("categoryId"));
    }
}

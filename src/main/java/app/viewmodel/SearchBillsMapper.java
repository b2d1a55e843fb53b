/*
 * Turns a map of filter values into the DAO's observeFilteredItems result. The query is passed
 * wrapped in % when it is non-empty, along with eight more values read from the map by key. A
 * missing key passes null.
 */
package app.viewmodel;

import java.util.Map;

import n0.c.a.c.a;

public final class SearchBillsMapper<I, O> implements a<I, O> {
    public final AppViewModel source;

    public SearchBillsMapper(AppViewModel viewModel) {
        this.source = viewModel;
    }

    @Override // n0.c.a.c.a
    public Object a(Object value) {
        Map map = (Map) value;
        String query = (String) map.get("query");
        // A non-empty query is matched as a substring
        if (!(query == null || query.length() == 0)) {
            query = '%' + query + '%';
        }
        return this.source.getDao().observeFilteredItems(query, (Long) map.get("startTime"), (Long) map.get("endTime"), (Double) map.get("startMoney"), (Double) map.get("endMoney"), (Boolean) map.get("isIncome"), (String) map.get("bookId"), (String) map.get("assetId"), (String) map.get("categoryId"));
    }
}

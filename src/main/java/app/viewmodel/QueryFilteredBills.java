/*
 * Holds the mapper, the prepared query and the filter map. d calls pagingHomeBills on the source
 * view model's DAO with the query and eight values read from the map by key. A missing key passes
 * null, and a value of the wrong type throws ClassCastException at its cast.
 */
package app.viewmodel;

import java.util.Map;

import q0.q.b.a;
import q0.q.c.j;

public final class QueryFilteredBills extends j implements a {
    public final String $query;
    public final Map $this_filteredItems;
    public final PagedBillsMapper this$0;

    public QueryFilteredBills(PagedBillsMapper pagedBillsMapper, String query, Map filters) {
        super(0);
        this.this$0 = pagedBillsMapper;
        this.$query = query;
        this.$this_filteredItems = filters;
    }

    @Override
    public Object d() {
        return this.this$0.source.getDao().pagingHomeBills(this.$query, (Long) this.$this_filteredItems.get("startTime"), (Long) this.$this_filteredItems.get("endTime"), (Double) this.$this_filteredItems.get("startMoney"), (Double) this.$this_filteredItems.get("endMoney"), (Boolean) this.$this_filteredItems.get("isIncome"), (String) this.$this_filteredItems.get("bookId"), (String) this.$this_filteredItems.get("assetId"), (String) this.$this_filteredItems.get("categoryId"));
    }
}

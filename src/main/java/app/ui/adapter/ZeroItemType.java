/*
 * Default viewTypeProvider for SectionAdapter: it returns view type 0 for any item row, whatever
 * its index. Unlike DefaultItemType, it also ends in an exception when the item is null, not only
 * when the adapter is null.
 */
package app.ui.adapter;

import q0.q.b.q;
import q0.q.c.i;
import q0.q.c.j;

public final class ZeroItemType extends j implements q {
    public static final ZeroItemType INSTANCE = new ZeroItemType();

    @Override
    public Object j(Object adapter, Object position, Object item) {
        ((Number) position).intValue();
        if (adapter == null) {
            i.f("$receiver");
            throw null;
        } else if (item != null) {
            return 0;
        } else {
            i.f("<anonymous parameter 1>");
            throw null;
        }
    }

    public ZeroItemType() {
        super(3);
    }
}

/*
 * Default item view-type function for SimpleAdapter: it returns 0 for any position and item,
 * including a null item, and fails only when the adapter is null.
 */
package app.ui.adapter;

import q0.q.b.q;
import q0.q.c.i;
import q0.q.c.j;

public final class DefaultItemType extends j implements q {
    public static final DefaultItemType INSTANCE = new DefaultItemType();

    @Override
    public Object j(Object adapter, Object position, Object item) {
        ((Number) position).intValue();
        if (adapter == null) {
            i.f("$receiver");
            throw null;
        }
        return 0;
    }

    public DefaultItemType() {
        super(3);
    }
}

/*
 * Chooses the row layout for HomeBillAdapter, giving every non-null bill entry the category
 * statistics row whatever its position. A null adapter or a null entry yields no layout, and the
 * call ends in an exception.
 */
package app.ui.adapter2;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.entity.HomeBillEntity;

public final class HomeBillLayoutFunction extends q0.q.c.j implements q0.q.b.q {
    public static final HomeBillLayoutFunction INSTANCE = new HomeBillLayoutFunction();

    public HomeBillLayoutFunction() {
        super(3);
    }

    @Override // q0.q.b.q
    public Object j(Object o, Object o1, Object o2) {
        app.ui.adapter3.MultiTypeAdapter multiTypeAdapter2 = (app.ui.adapter3.MultiTypeAdapter) o;
        ((Number) o1).intValue();
        HomeBillEntity homeBillEntity2 = (HomeBillEntity) o2;
        if (multiTypeAdapter2 == null) {
            q0.q.c.i.f("$receiver");
            throw null;
        } else if (homeBillEntity2 != null) {
            return R.layout.item_category_statistics;
        } else {
            q0.q.c.i.f("<anonymous parameter 1>");
            throw null;
        }
    }
}

/*
 * Picks the row layout for BudgetAdapter, giving every non-null budget entry the single budget
 * item layout whatever its position. A null adapter or a null entry returns no layout, and the
 * call ends in an exception instead.
 */
package app.ui.adapter2;

import app.ui.adapter.SectionAdapter;
import app.entity.BudgetDo;
import cn.rentetra.moneybox.R;

public final class BudgetLayoutFunction extends q0.q.c.j implements q0.q.b.q {
    public static final BudgetLayoutFunction INSTANCE = new BudgetLayoutFunction();

    public BudgetLayoutFunction() {
        super(3);
    }

    @Override // q0.q.b.q
    public Object j(Object o, Object o1, Object o2) {
        SectionAdapter sectionAdapter2 = (SectionAdapter) o;
        ((Number) o1).intValue();
        BudgetDo budgetDo2 = (BudgetDo) o2;
        if (sectionAdapter2 == null) {
            q0.q.c.i.f("$receiver");
            throw null;
        } else if (budgetDo2 != null) {
            return R.layout.item_budget;
        } else {
            q0.q.c.i.f("<anonymous parameter 1>");
            throw null;
        }
    }
}

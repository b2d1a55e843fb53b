/*
 * Chooses the row layout for CategoryPickerAdapter, giving every non-null category entry the plain
 * category row. This is the same layout CategoryLayoutFunction uses for rows with a non-empty id.
 * A null adapter or a null entry gives no layout, and the call ends in an exception.
 */
package app.ui.adapter2;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.entity.CategoryEntity;

public final class CategoryPickerLayoutFunction extends q0.q.c.j implements q0.q.b.q {
    public static final CategoryPickerLayoutFunction INSTANCE = new CategoryPickerLayoutFunction();

    public CategoryPickerLayoutFunction() {
        super(3);
    }

    @Override // q0.q.b.q
    public Object j(Object o, Object o1, Object o2) {
        app.ui.adapter3.MultiTypeAdapter multiTypeAdapter2 = (app.ui.adapter3.MultiTypeAdapter) o;
        ((Number) o1).intValue();
        CategoryEntity categoryEntity2 = (CategoryEntity) o2;
        if (multiTypeAdapter2 == null) {
            q0.q.c.i.f("$receiver");
            throw null;
        } else if (categoryEntity2 != null) {
            return R.layout.item_category;
        } else {
            q0.q.c.i.f("<anonymous parameter 1>");
            throw null;
        }
    }
}

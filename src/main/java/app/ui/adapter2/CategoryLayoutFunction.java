/*
 * Chooses the row layout for CategoryAdapter from the entry's id: an empty id gives the layout
 * with a nested sub category list, and any other id gives the plain category row. It uses the same
 * empty-id test as CategoryItemBinder, so the binder looks for the nested list only in rows built
 * from that layout.
 */
package app.ui.adapter2;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.entity.CategoryEntity;

public final class CategoryLayoutFunction extends q0.q.c.j implements q0.q.b.q {
    public static final CategoryLayoutFunction INSTANCE = new CategoryLayoutFunction();

    public CategoryLayoutFunction() {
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
            return categoryEntity2.getId().length() == 0 ? R.layout.item_category_with_sub_list : R.layout.item_category;
        } else {
            q0.q.c.i.f("data");
            throw null;
        }
    }
}

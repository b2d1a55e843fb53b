/*
 * Records a chosen category on one CategoryPickerAdapter and makes that adapter rebind all its
 * rows so the highlight moves. Given a view holder, a position and an entry, it stores the entry
 * as selectedCategory and then calls notifyDataSetChanged. This order matters because the rebound
 * rows read the field.
 */
package app.ui.adapter2;

import cn.rentetra.moneybox.entity.CategoryEntity;

public final class CategorySelectionHandler extends q0.q.c.j implements q0.q.b.q {
    public final CategoryPickerAdapter subAdapter;

    public CategorySelectionHandler(CategoryPickerAdapter categoryPickerAdapter) {
        super(3);
        this.subAdapter = categoryPickerAdapter;
    }

    @Override // q0.q.b.q
    public Object j(Object o, Object o1, Object o2) {
        app.ui.adapter3.MultiTypeAdapter.ItemViewHolder itemViewHolder = (app.ui.adapter3.MultiTypeAdapter.ItemViewHolder) o;
        ((Number) o1).intValue();
        CategoryEntity categoryEntity2 = (CategoryEntity) o2;
        if (itemViewHolder == null) {
            q0.q.c.i.f("<anonymous parameter 0>");
            throw null;
        } else if (categoryEntity2 != null) {
            CategoryPickerAdapter categoryPickerAdapter = this.subAdapter;
            categoryPickerAdapter.selectedCategory = categoryEntity2;
            categoryPickerAdapter.notifyDataSetChanged();
            return q0.l.a;
        } else {
            q0.q.c.i.f("data");
            throw null;
        }
    }
}

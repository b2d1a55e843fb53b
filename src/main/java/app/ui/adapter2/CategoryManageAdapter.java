/*
 * Lists categories for management, pairing a single row layout with the shared, field-less
 * CategoryManageBinder and keeping no selection state.
 */
package app.ui.adapter2;

import cn.rentetra.moneybox.entity.CategoryEntity;

public final class CategoryManageAdapter extends app.ui.adapter3.MultiTypeAdapter<CategoryEntity> {
    public CategoryManageAdapter() {
        this.typeResolver = CategoryManageLayoutFunction.INSTANCE;
        registerViewHolderBinder(q0.q.c.u.a(CategoryEntity.class), CategoryManageBinder.INSTANCE);
    }
}

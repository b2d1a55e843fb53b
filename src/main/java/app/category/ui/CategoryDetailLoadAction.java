/*
 * Zero-argument action that asks the activity's CategoryViewModel to delete the bills of the
 * selected category and returns whatever that call returns.
 */
package app.category.ui;

import cn.rentetra.moneybox.entity.CategoryEntity;
import cn.rentetra.moneybox.page.category.CategoryDetailActivity;

import app.viewmodel.CategoryViewModel;

import q0.q.b.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoryDetailLoadAction extends Lambda implements Function0 {
    public final CategoryDetailActivity activity;

    @Override
    public Object invoke() {
        CategoryViewModel viewModel = CategoryDetailActivity.accessViewModel(activity);
        CategoryEntity selected = activity.selectedCategory;
        // With no selected category the id passed is null, leaving that case to the view model.
        return viewModel.deleteCategoryBills(selected != null ? selected.getId() : null);
    }

    public CategoryDetailLoadAction(CategoryDetailActivity activity) {
        super(0);
        this.activity = activity;
    }
}

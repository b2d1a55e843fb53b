/*
 * Zero-argument action that asks the fragment's CategoryViewModel to delete the bills of the
 * selected category and returns that call's result.
 */
package app.category.ui;

import cn.rentetra.moneybox.entity.CategoryEntity;
import cn.rentetra.moneybox.page.category.CategoryManageFragment;

import app.viewmodel.CategoryViewModel;

import q0.q.b.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoryManageLoadAction extends Lambda implements Function0 {
    public final CategoryManageFragment fragment;

    @Override
    public Object invoke() {
        CategoryViewModel viewModel = CategoryManageFragment.accessViewModel(fragment);
        CategoryEntity selected = fragment.selectedCategory;
        // With no selected category the id passed is null, leaving that case to the view model.
        return viewModel.deleteCategoryBills(selected != null ? selected.getId() : null);
    }

    public CategoryManageLoadAction(CategoryManageFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

/*
 * Opens the activity's category transfer dialog with its source category set. The dialog taken
 * from transferDialog has fromCategory assigned, and then the dialog from transferDialog is shown
 * through the activity's support fragment manager.
 */
package app.category.ui;

import cn.rentetra.moneybox.base.BaseDialogFragment;
import cn.rentetra.moneybox.entity.CategoryEntity;
import cn.rentetra.moneybox.page.category.CategoryDetailActivity;
import cn.rentetra.moneybox.widget.dialog.CategoryTransferDialog;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import q0.q.b.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoryDetailTransferAction extends Lambda implements Function0 {
    public final CategoryDetailActivity activity;

    @Override
    public Object invoke() {
        CategoryTransferDialog dialog = (CategoryTransferDialog) this.activity.transferDialog.getValue();
        CategoryDetailActivity host = this.activity;
        CategoryEntity selected = host.selectedCategory;
        // Falls back to currentCategory when nothing is selected, so the dialog still gets a
        // source unless both are null.
        dialog.fromCategory = selected == null ? host.currentCategory : selected;
        BaseDialogFragment shownDialog = (CategoryTransferDialog) this.activity.transferDialog.getValue();
        FragmentManager manager = this.activity.getSupportFragmentManager();
        shownDialog.showDialog(manager);
        return Unit.INSTANCE;
    }

    public CategoryDetailTransferAction(CategoryDetailActivity activity) {
        super(0);
        this.activity = activity;
    }
}

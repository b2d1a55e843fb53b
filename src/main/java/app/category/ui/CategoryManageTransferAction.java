/*
 * Prepares and shows the fragment's category transfer dialog. The selected category becomes the
 * dialog's source, and the dialog is then shown through the fragment's child fragment manager.
 */
package app.category.ui;

import cn.rentetra.moneybox.base.BaseDialogFragment;
import cn.rentetra.moneybox.page.category.CategoryManageFragment;
import cn.rentetra.moneybox.widget.dialog.CategoryTransferDialog;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import q0.q.b.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoryManageTransferAction extends Lambda implements Function0 {
    public final CategoryManageFragment fragment;

    @Override
    public Object invoke() {
        CategoryTransferDialog dialog = (CategoryTransferDialog) fragment.transferDialog.getValue();
        CategoryManageFragment host = fragment;
        // There is no fallback here, so a null selection is passed on unchanged.
        dialog.fromCategory = host.selectedCategory;
        BaseDialogFragment shownDialog = (CategoryTransferDialog) host.transferDialog.getValue();
        // The child fragment manager ties the dialog to this fragment rather than to its activity.
        FragmentManager manager = fragment.getChildFragmentManager();
        shownDialog.showDialog(manager);
        return Unit.INSTANCE;
    }

    public CategoryManageTransferAction(CategoryManageFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

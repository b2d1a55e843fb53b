/*
 * Starts a category transfer from the dialog's picks. The source and target category ids, each
 * null when that side is empty, go with the view model into a new TransferCategoryContinuation.
 * That object is passed to n.Y1, whose result is returned.
 */
package app.transfer;

import cn.rentetra.moneybox.entity.CategoryEntity;
import cn.rentetra.moneybox.widget.dialog.CategoryTransferDialog;

import app.viewmodel.CategoryViewModel;
import app.viewmodel.TransferCategoryContinuation;

import j0.a.s0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import n0.b.k.n;

public final class CommitCategoryTransferAction extends Lambda<Object> implements Function0<Object> {

    public final CategoryTransferDialog owner;

    public CommitCategoryTransferAction(CategoryTransferDialog categoryTransferDialog) {
        super(0);
        this.owner = categoryTransferDialog;
    }

    @Override
    public Object invoke() {
        CategoryViewModel categoryViewModel = owner.getViewModel();
        CategoryEntity categoryEntity = owner.fromCategory;
        String str = null;
        String id = categoryEntity != null ? categoryEntity.getId() : null;
        CategoryEntity categoryEntity2 = owner.toCategory;
        if (categoryEntity2 != null) {
            str = categoryEntity2.getId();
        }
        // Ids are passed source first, then target, as in the asset action.
        return n.Y1(n.x1(categoryViewModel), s0_2.b_3, null, new TransferCategoryContinuation(categoryViewModel, id, str, null), 2, null);
    }

}

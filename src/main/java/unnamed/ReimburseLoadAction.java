/*
 * Calls updateReimburse on the ReimburseFragment's view model for one ReimburseItem, passing true
 * for kind 0 and false for kind 1. It returns that call's result as is, rather than Unit.
 */
package unnamed;

import cn.rentetra.moneybox.page.reimburse.ReimburseFragment;

import app.entity.ReimburseItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReimburseLoadAction extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object item;

    public ReimburseLoadAction(int kind, Object owner, Object item) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // toEntity runs on each invoke, not at construction, so a later change to the item
                // is seen by the next call.
                return ReimburseFragment.viewModelOf((ReimburseFragment) this.owner).updateReimburse(true, ((ReimburseItem) this.item).toEntity());
            case 1:
                return ReimburseFragment.viewModelOf((ReimburseFragment) this.owner).updateReimburse(false, ((ReimburseItem) this.item).toEntity());
            default:
                // Kinds other than 0 and 1 end in throw null, raising a NullPointerException.
                throw null;
        }
    }
}

/*
 * Deletes the bill held by the detail activity through its view model's deleteBill. owner.bill is
 * read when the callback runs, not when it is constructed.
 */
package app.bill.callbacks;

import cn.rentetra.moneybox.entity.HomeBillEntity;
import cn.rentetra.moneybox.page.bill.BillDetailActivity;

import app.viewmodel.AppViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BillDetailSaveAction extends Lambda<Object> implements Function0<Object> {

    public final BillDetailActivity owner;

    public BillDetailSaveAction(BillDetailActivity billDetailActivity) {
        super(0);
        this.owner = billDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AppViewModel viewModelOf = BillDetailActivity.viewModelOf(this.owner);
        HomeBillEntity homeBillEntity = this.owner.bill;
        // owner.bill must be set before this runs. A null bill throws NullPointerException through
        // Intrinsics.throwNpe, and the trailing throw null only satisfies Java's reachability
        // check.
        if (homeBillEntity != null) {
            return viewModelOf.deleteBill(homeBillEntity.toBillEntity());
        }
        Intrinsics.throwNpe();
        throw null;
    }
}

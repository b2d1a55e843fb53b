/*
 * Deletes one bill from the filter screen by converting the home-bill entry captured at
 * construction with toBillEntity. The result goes to deleteBill on the screen's view model, and
 * that call's result is returned.
 */
package app.bill.callbacks;

import cn.rentetra.moneybox.entity.HomeBillEntity;
import cn.rentetra.moneybox.page.bill.BillFilterActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BillFilterSaveAction extends Lambda<Object> implements Function0<Object> {

    public final HomeBillEntity entity;
    public final BillFilterActivity owner;

    public BillFilterSaveAction(BillFilterActivity billFilterActivity, HomeBillEntity homeBillEntity) {
        super(0);
        this.owner = billFilterActivity;
        this.entity = homeBillEntity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return BillFilterActivity.viewModelOf(this.owner).deleteBill(this.entity.toBillEntity());
    }
}

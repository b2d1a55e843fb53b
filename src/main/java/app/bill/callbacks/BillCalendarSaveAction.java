/*
 * Deletes one bill from the calendar screen. The captured home-bill entry is converted with
 * toBillEntity and passed to deleteBill on the screen's view model, and this callback returns
 * whatever that call returns.
 */
package app.bill.callbacks;

import cn.rentetra.moneybox.entity.HomeBillEntity;
import cn.rentetra.moneybox.page.bill.BillCalendarActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BillCalendarSaveAction extends Lambda<Object> implements Function0<Object> {

    public final HomeBillEntity entity;
    public final BillCalendarActivity owner;

    public BillCalendarSaveAction(BillCalendarActivity billCalendarActivity, HomeBillEntity homeBillEntity) {
        super(0);
        this.owner = billCalendarActivity;
        this.entity = homeBillEntity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return BillCalendarActivity.viewModelOf(this.owner).deleteBill(this.entity.toBillEntity());
    }
}

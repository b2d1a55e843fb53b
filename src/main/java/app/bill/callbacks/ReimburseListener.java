/*
 * Applies a reimbursement pick to the bill-add activity by storing the entity's id and showing its
 * name in the reimburse text view.
 */
package app.bill.callbacks;

import android.widget.TextView;
import cn.rentetra.moneybox.page.bill.BillAddActivity;

import app.ViewIds;

import cn.rentetra.moneybox.entity.ReimburseEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReimburseListener extends Lambda<Unit> implements Function1<ReimburseEntity, Unit> {

    public final BillAddActivity owner;

    public ReimburseListener(BillAddActivity billAddActivity) {
        super(1);
        this.owner = billAddActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(ReimburseEntity reimburseEntity) {
        // Null is accepted and clears both the id and the shown text. Unlike the asset callback
        // there is no placeholder, so TextView shows empty text.
        this.owner.reimburseId = reimburseEntity != null ? reimburseEntity.entityId : null;
        TextView textView = (TextView) this.owner.findCachedView(ViewIds.tvReimburse);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvReimburse");
        textView.setText(reimburseEntity != null ? reimburseEntity.name : null);
        return Unit.INSTANCE;
    }
}

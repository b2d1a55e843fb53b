/*
 * Runs one of three actions on a HomeBillEntity for a ReimburseDetailActivity, chosen by the kind
 * fixed at construction. Each branch first rejects a null entity through Kotlin's
 * checkNotNullParameter, which throws a NullPointerException naming "it". Kind 0 passes the entity
 * under "entity" with BillDetailActivity.class to n.v3. Kind 1 does the same with
 * BillAddActivity.class, and kind 2 calls the activity's static confirmDeleteBill. Any other kind
 * throws a NullPointerException.
 */
package unnamed;

import android.os.Bundle;

import cn.rentetra.moneybox.entity.HomeBillEntity;
import cn.rentetra.moneybox.page.bill.BillAddActivity;
import cn.rentetra.moneybox.page.bill.BillDetailActivity;
import cn.rentetra.moneybox.page.reimburse.ReimburseDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import n0.b.k.n;

public final class ReimburseDetailEntityAction extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public ReimburseDetailEntityAction(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        if (kind == 0) {
            HomeBillEntity homeBillEntity = (HomeBillEntity) obj;
            if (homeBillEntity == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            ReimburseDetailActivity reimburseDetailActivity = ((ReimburseDetailActivity) this.target);
            Bundle bundle = new Bundle();
            bundle.putParcelable("entity", homeBillEntity);
            n.v3(reimburseDetailActivity, BillDetailActivity.class, bundle, null, 4);
            return Unit.INSTANCE;
        } else if (kind == 1) {
            // No type check here: any non-null entity, whatever its type, is passed on with
            // BillAddActivity.class.
            HomeBillEntity homeBillEntity2 = (HomeBillEntity) obj;
            if (homeBillEntity2 == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            ReimburseDetailActivity reimburseDetailActivity2 = ((ReimburseDetailActivity) this.target);
            Bundle bundle2 = new Bundle();
            bundle2.putParcelable("entity", homeBillEntity2);
            n.v3(reimburseDetailActivity2, BillAddActivity.class, bundle2, null, 4);
            return Unit.INSTANCE;
        } else if (kind == 2) {
            HomeBillEntity homeBillEntity3 = (HomeBillEntity) obj;
            // The null test is written the other way round from kinds 0 and 1, with the same
            // outcome: a non-null entity proceeds and a null one throws below.
            if (homeBillEntity3 != null) {
                ReimburseDetailActivity.confirmDeleteBill(((ReimburseDetailActivity) this.target), homeBillEntity3);
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        } else {
            throw null;
        }
    }
}

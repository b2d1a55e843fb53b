/*
 * Runs one of three actions on a HomeBillEntity for a BillFilterActivity, chosen by the kind fixed
 * at construction. Kind 0 passes the entity under "entity" with BillDetailActivity.class to n.v3.
 * Kind 1 screens the entity's type, then either does the same with BillAddActivity.class or passes
 * a fixed message to n.H3. Kind 2 calls the activity's confirmDelete. Target must be a
 * BillFilterActivity and the argument a HomeBillEntity or null; other kinds throw a
 * NullPointerException.
 */
package unnamed;

import android.os.Bundle;

import cn.rentetra.moneybox.entity.HomeBillEntity;
import cn.rentetra.moneybox.page.bill.BillAddActivity;
import cn.rentetra.moneybox.page.bill.BillDetailActivity;
import cn.rentetra.moneybox.page.bill.BillFilterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import n0.b.k.n;

/**
 * The generic parameters type invoke as returning Unit, and every branch that completes returns
 * Unit.INSTANCE.
 */
public final class BillFilterEntityAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int kind;
    public final Object target;

    public BillFilterEntityAction(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(Object obj) {
        int kind = this.kind;
        if (kind == 0) {
            BillFilterActivity billFilterActivity = ((BillFilterActivity) this.target);
            HomeBillEntity homeBillEntity = (HomeBillEntity) obj;
            Bundle bundle = new Bundle();
            bundle.putParcelable("entity", homeBillEntity);
            n.v3(billFilterActivity, BillDetailActivity.class, bundle, null, 4);
            return Unit.INSTANCE;
        } else if (kind == 1) {
            HomeBillEntity entity = (HomeBillEntity) obj;
            // A null entity or a null type leaves type null, which passes all three checks, so
            // such a row reaches the edit branch and the Bundle carries the possibly null entity.
            // Example: type 2 passes the checks for 10 and 11, fails the third and gets the
            // message branch.
            Integer type = entity != null ? entity.getType() : null;
            // transfer (10), account change (11) and reimbursement / bad debt (2) entries can't be edited
            if (type == null || type.intValue() != 10) {
                if (type == null || type.intValue() != 11) {
                    if (type == null || type.intValue() != 2) {
                        BillFilterActivity billFilterActivity2 = ((BillFilterActivity) this.target);
                        Bundle bundle2 = new Bundle();
                        bundle2.putParcelable("entity", entity);
                        n.v3(billFilterActivity2, BillAddActivity.class, bundle2, null, 4);
                    } else {
                        BillFilterActivity billFilterActivity3 = ((BillFilterActivity) this.target);
                        n.H3(billFilterActivity3, "\u62a5\u9500\u574f\u8d26\u6d41\u6c34\u6682\u4e0d\u652f\u6301\u4fee\u6539");
                    }
                } else {
                    BillFilterActivity billFilterActivity4 = ((BillFilterActivity) this.target);
                    n.H3(billFilterActivity4, "\u8d26\u6237\u53d8\u52a8\u6d41\u6c34\u6682\u4e0d\u652f\u6301\u4fee\u6539");
                }
            } else {
                BillFilterActivity billFilterActivity5 = ((BillFilterActivity) this.target);
                n.H3(billFilterActivity5, "\u8f6c\u8d26\u6d41\u6c34\u6682\u4e0d\u652f\u6301\u4fee\u6539");
            }
            return Unit.INSTANCE;
        } else if (kind == 2) {
            ((BillFilterActivity) this.target).confirmDelete((HomeBillEntity) obj);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}

/*
 * Runs one of three actions on a HomeBillEntity for an AssetCreditDetailActivity, picked by the
 * kind fixed at construction. Kind 0 puts the entity in a Bundle under "entity" and passes it with
 * BillDetailActivity.class to n.v3. Kind 1 first screens the entity's type, then either does the
 * same with BillAddActivity.class or passes a fixed message to n.H3. Kind 2 hands the entity to
 * the activity's static showDeleteBillConfirm. Every branch casts target to
 * AssetCreditDetailActivity and the argument to HomeBillEntity, and any other kind throws a
 * NullPointerException through throw null.
 */
package unnamed;

import android.os.Bundle;

import cn.rentetra.moneybox.entity.HomeBillEntity;
import cn.rentetra.moneybox.page.asset.AssetCreditDetailActivity;
import cn.rentetra.moneybox.page.bill.BillAddActivity;
import cn.rentetra.moneybox.page.bill.BillDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import n0.b.k.n;

public final class AssetCreditDetailEntityAction extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public AssetCreditDetailEntityAction(int kind, Object target) {
        // Declares arity 1 to Kotlin's Lambda base, matching the one-argument invoke.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        if (kind == 0) {
            AssetCreditDetailActivity assetCreditDetailActivity = ((AssetCreditDetailActivity) this.target);
            HomeBillEntity homeBillEntity = (HomeBillEntity) obj;
            Bundle bundle = new Bundle();
            bundle.putParcelable("entity", homeBillEntity);
            n.v3(assetCreditDetailActivity, BillDetailActivity.class, bundle, null, 4);
            return Unit.INSTANCE;
        } else if (kind == 1) {
            HomeBillEntity entity = (HomeBillEntity) obj;
            // A null entity or a null type leaves type null, so all three checks below pass and
            // the row reaches the edit branch, where the Bundle carries whatever entity was given,
            // null included. Example: type 11 passes the first check, fails the second and ends at
            // the n.H3 call in the middle else.
            Integer type = entity != null ? entity.getType() : null;
            // transfer (10), account change (11) and reimbursement / bad debt (2) entries can't be edited
            if (type == null || type.intValue() != 10) {
                if (type == null || type.intValue() != 11) {
                    if (type == null || type.intValue() != 2) {
                        AssetCreditDetailActivity assetCreditDetailActivity2 = ((AssetCreditDetailActivity) this.target);
                        Bundle bundle2 = new Bundle();
                        bundle2.putParcelable("entity", entity);
                        n.v3(assetCreditDetailActivity2, BillAddActivity.class, bundle2, null, 4);
                    } else {
                        AssetCreditDetailActivity assetCreditDetailActivity3 = ((AssetCreditDetailActivity) this.target);
                        n.H3(assetCreditDetailActivity3, "\u62a5\u9500\u574f\u8d26\u6d41\u6c34\u6682\u4e0d\u652f\u6301\u4fee\u6539");
                    }
                } else {
                    AssetCreditDetailActivity assetCreditDetailActivity4 = ((AssetCreditDetailActivity) this.target);
                    n.H3(assetCreditDetailActivity4, "\u8d26\u6237\u53d8\u52a8\u6d41\u6c34\u6682\u4e0d\u652f\u6301\u4fee\u6539");
                }
            } else {
                AssetCreditDetailActivity assetCreditDetailActivity5 = ((AssetCreditDetailActivity) this.target);
                n.H3(assetCreditDetailActivity5, "\u8f6c\u8d26\u6d41\u6c34\u6682\u4e0d\u652f\u6301\u4fee\u6539");
            }
            return Unit.INSTANCE;
        } else if (kind == 2) {
            AssetCreditDetailActivity.showDeleteBillConfirm(((AssetCreditDetailActivity) this.target), (HomeBillEntity) obj);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}

/*
 * Each call reads the kind fixed at construction and casts target to GalvolorDetailActivity and
 * the argument to HomeBillEntity. The view branch puts the entity in a Bundle under "entity" and
 * passes it with BillDetailActivity.class to n.v3. The edit branch screens the type first, then
 * either passes BillAddActivity.class the same way or passes a fixed message to n.H3. The delete
 * branch goes through the activity's static confirmDelete. Since kind and target are final, one
 * instance always repeats the same action.
 */
package unnamed;

import android.os.Bundle;

import cn.rentetra.moneybox.entity.HomeBillEntity;
import cn.rentetra.moneybox.page.bill.BillAddActivity;
import cn.rentetra.moneybox.page.bill.BillDetailActivity;
import cn.rentetra.moneybox.page.galvolor.GalvolorDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import n0.b.k.n;

/**
 * Row actions for the galvolor detail screen, chosen by kind: 0 shows the bill detail, 1 opens it
 * for editing and 2 confirms deletion. Other kinds throw a NullPointerException. The activity
 * comes from the holder's this$0.
 */
public final class GalvolorDetailEntityAction extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public GalvolorDetailEntityAction(int kind, Object target) {
        // Declares arity 1 to Kotlin's Lambda base, matching the one-argument invoke.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        if (kind == 0) {
            GalvolorDetailActivity galvolorDetailActivity = ((GalvolorDetailActivity) this.target);
            HomeBillEntity homeBillEntity = (HomeBillEntity) obj;
            Bundle bundle = new Bundle();
            bundle.putParcelable("entity", homeBillEntity);
            n.v3(galvolorDetailActivity, BillDetailActivity.class, bundle, null, 4);
            return Unit.INSTANCE;
        } else if (kind == 1) {
            HomeBillEntity entity = (HomeBillEntity) obj;
            // A null entity or a null type leaves type null; every comparison then passes, so such
            // a row reaches n.v3 with BillAddActivity.class. Example: type 5 passes all three
            // checks and goes to that call, while type 2 passes two and stops at the third.
            Integer type = entity != null ? entity.getType() : null;
            // transfer (10), account change (11) and reimbursement / bad debt (2) entries can't be edited
            if (type == null || type.intValue() != 10) {
                if (type == null || type.intValue() != 11) {
                    if (type == null || type.intValue() != 2) {
                        GalvolorDetailActivity galvolorDetailActivity2 = ((GalvolorDetailActivity) this.target);
                        Bundle bundle2 = new Bundle();
                        bundle2.putParcelable("entity", entity);
                        n.v3(galvolorDetailActivity2, BillAddActivity.class, bundle2, null, 4);
                    } else {
                        GalvolorDetailActivity galvolorDetailActivity3 = ((GalvolorDetailActivity) this.target);
                        n.H3(galvolorDetailActivity3, "\u62a5\u9500\u574f\u8d26\u6d41\u6c34\u6682\u4e0d\u652f\u6301\u4fee\u6539");
                    }
                } else {
                    GalvolorDetailActivity galvolorDetailActivity4 = ((GalvolorDetailActivity) this.target);
                    n.H3(galvolorDetailActivity4, "\u8d26\u6237\u53d8\u52a8\u6d41\u6c34\u6682\u4e0d\u652f\u6301\u4fee\u6539");
                }
            } else {
                GalvolorDetailActivity galvolorDetailActivity5 = ((GalvolorDetailActivity) this.target);
                n.H3(galvolorDetailActivity5, "\u8f6c\u8d26\u6d41\u6c34\u6682\u4e0d\u652f\u6301\u4fee\u6539");
            }
            return Unit.INSTANCE;
        } else if (kind == 2) {
            GalvolorDetailActivity.confirmDelete(((GalvolorDetailActivity) this.target), (HomeBillEntity) obj);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}

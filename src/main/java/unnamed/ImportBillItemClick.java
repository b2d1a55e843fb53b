/*
 * Handles the bill-row callbacks of ImportBillActivity. Kind 0 opens BillDetailActivity, and 1
 * opens BillAddActivity unless the type forbids editing. Kind 2 hands the bill to the activity's
 * static showDeleteDialog. Only the edit branch looks at whether the argument is null; kinds 0 and
 * 2 pass whatever they receive straight on.
 */
package unnamed;

import android.os.Bundle;

import cn.rentetra.moneybox.entity.HomeBillEntity;
import cn.rentetra.moneybox.page.bill.BillAddActivity;
import cn.rentetra.moneybox.page.bill.BillDetailActivity;
import cn.rentetra.moneybox.page.eximport.ImportBillActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImportBillItemClick extends Lambda implements Function1 {
    public final int kind;
    public final Object owner;

    public ImportBillItemClick(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Integer type;
        switch (this.kind) {
            case 0:
                HomeBillEntity it = (HomeBillEntity) obj;
                ImportBillActivity activity = ((ImportBillActivity) this.owner);
                Bundle extras = new Bundle();
                // The argument goes under "entity" as received, null included.
                extras.putParcelable("entity", it);
                n0.b.k.n.v3(activity, BillDetailActivity.class, extras, null, 4);
                return Unit.INSTANCE;
            case 1:
                HomeBillEntity it2 = (HomeBillEntity) obj;
                if (it2 != null) {
                    // A null bill leaves type null for the checks below.
                    type = it2.getType();
                } else {
                    type = null;
                }
                // The checks run in the order 10, 11, 2. A null type makes every condition true
                // and so falls through to BillAddActivity with a null "entity". For example, type
                // 11 passes the first test, fails the second and shows its message; type 5 reaches
                // BillAddActivity.
                if (type == null || type.intValue() != 10) {
                    if (type == null || type.intValue() != 11) {
                        if (type == null || type.intValue() != 2) {
                            ImportBillActivity activity2 = ((ImportBillActivity) this.owner);
                            Bundle extras2 = new Bundle();
                            extras2.putParcelable("entity", it2);
                            n0.b.k.n.v3(activity2, BillAddActivity.class, extras2, null, 4);
                        } else {
                            n0.b.k.n.H3(((ImportBillActivity) this.owner), "报销坏账流水暂不支持修改");
                        }
                    } else {
                        ImportBillActivity importBillActivity = ((ImportBillActivity) this.owner);
                        n0.b.k.n.H3(importBillActivity, "账户变动流水暂不支持修改");
                    }
                } else {
                    n0.b.k.n.H3(((ImportBillActivity) this.owner), "转账流水暂不支持修改");
                }
                return Unit.INSTANCE;
            case 2:
                ImportBillActivity.showDeleteDialog(((ImportBillActivity) this.owner), (HomeBillEntity) obj);
                return Unit.INSTANCE;
            default:
                // Kinds other than 0–2 end in throw null, raising a NullPointerException.
                throw null;
        }
    }
}

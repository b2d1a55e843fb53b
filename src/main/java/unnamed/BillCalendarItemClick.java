/*
 * Handles the three bill-row callbacks of BillCalendarActivity, chosen by kind: 0 opens the bill
 * in BillDetailActivity, and 1 opens BillAddActivity unless the bill's type blocks editing. Kind 2
 * hands the bill to the activity's delete confirmation. The kind is fixed at construction, and
 * each invoke receives the tapped HomeBillEntity as its argument.
 */
package unnamed;

import android.os.Bundle;

import cn.rentetra.moneybox.entity.HomeBillEntity;
import cn.rentetra.moneybox.page.bill.BillAddActivity;
import cn.rentetra.moneybox.page.bill.BillCalendarActivity;
import cn.rentetra.moneybox.page.bill.BillDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BillCalendarItemClick extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke. Values other than 0, 1 and 2 reach the default, where throw
     * null raises a NullPointerException.
     */
    public final int kind;
    public final Object owner;

    public BillCalendarItemClick(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        String msg;
        switch (this.kind) {
            case 0:
                HomeBillEntity it2 = (HomeBillEntity) it;
                if (it2 != null) {
                    BillCalendarActivity activity = ((BillCalendarActivity) this.owner);
                    Bundle extras = new Bundle();
                    extras.putParcelable("entity", it2);
                    // The bill travels under the key "entity" in the Bundle handed to n0.b.k.n.v3,
                    // along with the activity and the target class.
                    n0.b.k.n.v3(activity, BillDetailActivity.class, extras, null, 4);
                    return Unit.INSTANCE;
                }
                // A null argument ends here in every branch. q0.q.c.i.f gets the parameter name
                // "it", and if that call returns, throw null raises a NullPointerException.
                q0.q.c.i.f("it");
                throw null;
            case 1:
                HomeBillEntity it3 = (HomeBillEntity) it;
                if (it3 != null) {
                    // The outer switch refuses type 2. Other types fall to the inner switch, which
                    // refuses 10 and 11, each with its own fixed message via n0.b.k.n.H3. For
                    // example, type 10 misses case 2, hits inner case 10 and shows its message.
                    // Type 3 misses both and opens BillAddActivity.
                    switch (it3.getType()) {
                        case 2:
                            msg = "报销坏账流水暂不支持修改";
                            n0.b.k.n.H3(((BillCalendarActivity) this.owner), msg);
                            break;
                        default:
                            switch (it3.getType()) {
                                case 10:
                                    msg = "转账流水暂不支持修改";
                                    n0.b.k.n.H3(((BillCalendarActivity) this.owner), msg);
                                    break;
                                case 11:
                                    msg = "账户变动流水暂不支持修改";
                                    n0.b.k.n.H3(((BillCalendarActivity) this.owner), msg);
                                    break;
                                default:
                                    BillCalendarActivity activity2 = ((BillCalendarActivity) this.owner);
                                    Bundle extras2 = new Bundle();
                                    extras2.putParcelable("entity", it3);
                                    n0.b.k.n.v3(activity2, BillAddActivity.class, extras2, null, 4);
                                    break;
                            }
                    }
                    return Unit.INSTANCE;
                }
                q0.q.c.i.f("it");
                throw null;
            case 2:
                HomeBillEntity it4 = (HomeBillEntity) it;
                if (it4 != null) {
                    // Deletion is left to the activity's static confirmDeleteBill.
                    BillCalendarActivity.confirmDeleteBill(((BillCalendarActivity) this.owner), it4);
                    return Unit.INSTANCE;
                }
                q0.q.c.i.f("it");
                throw null;
            default:
                throw null;
        }
    }
}

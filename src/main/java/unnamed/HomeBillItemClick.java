/*
 * Handles the three bill-row callbacks of HomeFragment, with the same type rules as the calendar
 * screen but routed through the fragment. Kind 0 opens BillDetailActivity, 1 opens BillAddActivity
 * unless the type forbids editing, and 2 shows the fragment's delete dialog. The tapped
 * HomeBillEntity arrives as the invoke argument, and a null argument ends every branch in an
 * exception.
 */
package unnamed;

import android.os.Bundle;

import cn.rentetra.moneybox.entity.HomeBillEntity;
import cn.rentetra.moneybox.page.bill.BillAddActivity;
import cn.rentetra.moneybox.page.bill.BillDetailActivity;
import cn.rentetra.moneybox.page.main.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomeBillItemClick extends Lambda implements Function1 {
    public final int kind;
    public final Object owner;

    public HomeBillItemClick(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                HomeBillEntity it2 = (HomeBillEntity) it;
                if (it2 != null) {
                    HomeFragment fragment = ((HomeFragment) this.owner);
                    Bundle extras = new Bundle();
                    extras.putParcelable("entity", it2);
                    // The bill is passed under "entity" to n0.b.k.n.w3, together with the fragment
                    // and the target class.
                    n0.b.k.n.w3(fragment, BillDetailActivity.class, extras, null, 4);
                    return Unit.INSTANCE;
                }
                // q0.q.c.i.f receives the parameter name "it"; if that call returns, throw null
                // raises a NullPointerException.
                q0.q.c.i.f("it");
                throw null;
            case 1:
                HomeBillEntity it3 = (HomeBillEntity) it;
                if (it3 != null) {
                    String msg = null;
                    // The outer switch refuses type 2 and the inner one refuses 10 and 11, each
                    // with its own fixed message via n0.b.k.n.I3. Type 11, for instance, passes
                    // the outer default and stops at inner case 11. Type 1 reaches
                    // BillAddActivity.
                    switch (it3.getType()) {
                        case 2:
                            msg = "报销坏账流水暂不支持修改";
                            n0.b.k.n.I3(((HomeFragment) this.owner), msg);
                            break;
                        default:
                            switch (it3.getType()) {
                                case 10:
                                    msg = "转账流水暂不支持修改";
                                    n0.b.k.n.I3(((HomeFragment) this.owner), msg);
                                    break;
                                case 11:
                                    msg = "账户变动流水暂不支持修改";
                                    n0.b.k.n.I3(((HomeFragment) this.owner), msg);
                                    break;
                                default:
                                    HomeFragment fragment2 = ((HomeFragment) this.owner);
                                    Bundle extras2 = new Bundle();
                                    extras2.putParcelable("entity", it3);
                                    n0.b.k.n.w3(fragment2, BillAddActivity.class, extras2, null, 4);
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
                    // The fragment's static showDeleteDialog takes over from here.
                    HomeFragment.showDeleteDialog(((HomeFragment) this.owner), it4);
                    return Unit.INSTANCE;
                }
                q0.q.c.i.f("it");
                throw null;
            default:
                // Kinds other than 0–2 end in throw null, raising a NullPointerException.
                throw null;
        }
    }
}

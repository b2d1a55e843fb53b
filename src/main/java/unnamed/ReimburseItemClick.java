/*
 * Handles the three callbacks of a reimbursement row in ReimburseFragment. Kind 0 opens
 * ReimburseDetailActivity for the row, 1 passes it to the fragment's editReimburse, and 2 passes
 * it to deleteReimburse. The row's ReimburseItem is the invoke argument, and a null item ends
 * every branch in an exception.
 */
package unnamed;

import android.os.Bundle;

import cn.rentetra.moneybox.page.reimburse.ReimburseDetailActivity;
import cn.rentetra.moneybox.page.reimburse.ReimburseFragment;

import app.entity.ReimburseItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReimburseItemClick extends Lambda implements Function1 {
    public final int kind;
    public final Object owner;

    public ReimburseItemClick(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                ReimburseItem it2 = (ReimburseItem) it;
                if (it2 != null) {
                    ReimburseFragment fragment = ((ReimburseFragment) this.owner);
                    Bundle data = new Bundle();
                    // The detail screen receives the item's id under "reimburseId" and its name
                    // under "title", not the item itself.
                    data.putString("reimburseId", it2.itemId);
                    data.putString("title", it2.itemName);
                    // This opener is n0.b.k.n.u3 with the number 100, where the other bill and row
                    // handlers use v3 or w3 with null and 4.
                    n0.b.k.n.u3(fragment, ReimburseDetailActivity.class, data, 100);
                    return Unit.INSTANCE;
                }
                // q0.q.c.i.f gets "it"; if that call returns, throw null raises a
                // NullPointerException.
                q0.q.c.i.f("it");
                throw null;
            case 1:
                ReimburseItem it3 = (ReimburseItem) it;
                if (it3 != null) {
                    ReimburseFragment.editReimburse(((ReimburseFragment) this.owner), it3);
                    return Unit.INSTANCE;
                }
                q0.q.c.i.f("it");
                throw null;
            case 2:
                ReimburseItem it4 = (ReimburseItem) it;
                if (it4 != null) {
                    ReimburseFragment.deleteReimburse(((ReimburseFragment) this.owner), it4);
                    return Unit.INSTANCE;
                }
                q0.q.c.i.f("it");
                throw null;
            default:
                // Kinds other than 0–2 end in throw null.
                throw null;
        }
    }
}

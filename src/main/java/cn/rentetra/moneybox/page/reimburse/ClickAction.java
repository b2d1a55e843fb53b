/*
 * Click handler that ReimburseActivity registers on its two tab labels and its add button; invoke
 * picks an action by kind and acts on owner, which every branch casts to ReimburseActivity.
 */
package cn.rentetra.moneybox.page.reimburse;

import n0.b.k.n;

import kotlin.Unit;
import q0.q.b.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClickAction extends Lambda implements Function0 {
    // 0: show unfinished tab, 1: show finished tab, 2: open the add page
    public final int kind;
    public final Object owner;

    public ClickAction(int i, Object owner2) {
        super(0);
        this.kind = i;
        this.owner = owner2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // Any kind other than 0, 1 or 2 reaches throw null, which fails with a
        // NullPointerException.
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    n.v3((ReimburseActivity) this.owner, ReimburseAddActivity.class, null, 100, 2);
                    return Unit.INSTANCE;
                }
                throw null;
            }
            ReimburseActivity.switchTab((ReimburseActivity) this.owner, true);
            return Unit.INSTANCE;
        }
        ReimburseActivity.switchTab((ReimburseActivity) this.owner, false);
        return Unit.INSTANCE;
    }
}

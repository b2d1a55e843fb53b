/*
 * Runs one of two actions for a budget row, with a DeleteButtonBinder as target and the captured
 * ItemViewHolder as holder. Both kinds take the BudgetDo from the binder's adapter and close the
 * row's SwipeMenuLayout. They differ only in the final call: kind 0 passes the binder's owner and
 * the budget to BudgetActivity.showEditSheet, and kind 1 passes them to showDeleteDialog. Any
 * other kind throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import cn.rentetra.moneybox.page.common.BudgetActivity;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import app.ViewIds;
import app.entity.BudgetDo;
import app.budget.ui.DeleteButtonBinder;
import app.ui.adapter.SectionAdapter.ItemViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BudgetSwipeAction extends Lambda implements Function0 {
    public final int kind;
    public final Object target;
    public final Object holder;

    public BudgetSwipeAction(int kind, Object target, Object holder) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind == 0) {
            // The budget is read by getItemPosition before smoothClose() is called on the swipe layout. The
            // delete branch below keeps the same order.
            BudgetDo item = (BudgetDo) ((DeleteButtonBinder) this.target).adapter.getItem(((ItemViewHolder) this.holder).getItemPosition());
            View view = ((ItemViewHolder) this.holder).itemView;
            // Kotlin's null check: a null itemView throws here, before findViewById runs.
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            ((SwipeMenuLayout) view.findViewById(ViewIds.swipeLayout)).smoothClose();
            BudgetActivity.showEditSheet(((DeleteButtonBinder) this.target).owner, item);
            return Unit.INSTANCE;
        } else if (kind == 1) {
            // Same lookup and close steps as kind 0; only the BudgetActivity call at the end
            // differs.
            BudgetDo item2 = (BudgetDo) ((DeleteButtonBinder) this.target).adapter.getItem(((ItemViewHolder) this.holder).getItemPosition());
            View view2 = ((ItemViewHolder) this.holder).itemView;
            Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");
            ((SwipeMenuLayout) view2.findViewById(ViewIds.swipeLayout)).smoothClose();
            BudgetActivity.showDeleteDialog(((DeleteButtonBinder) this.target).owner, item2);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}

/*
 * Acts as a two-argument function that takes a section item holder, finds the item's content
 * layout and delete button, and passes each to n.v2 with a BudgetSwipeAction. Each action carries
 * this binder and the holder, with tag 0 for the content area and tag 1 for the delete button.
 */
package app.budget.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ViewIds;
import cn.rentetra.moneybox.page.common.BudgetActivity;
import app.ui.adapter.SectionAdapter.ItemViewHolder;
import app.ui.adapter2.BudgetAdapter;

import n0.b.k.n;

import kotlin.Unit;
import q0.q.b.Function2;
import kotlin.jvm.internal.Lambda;

import unnamed.BudgetSwipeAction;

/**
 * super(2) records an arity of two, matching the two arguments invoke takes.
 */
public class DeleteButtonBinder extends Lambda implements Function2 {
    public final BudgetAdapter adapter;
    public final BudgetActivity owner;

    @Override
    public Object invoke(Object holderArg, Object viewArg) {
        ItemViewHolder holder = (ItemViewHolder) holderArg;
        View itemView = holder.itemView;
        ConstraintLayout content = (ConstraintLayout) itemView.findViewById(ViewIds.clContent);
        if (content != null) {
            // The two views get different tags so their actions can be told apart, while both
            // share this binder and the same holder.
            n.v2(content, 0L, new BudgetSwipeAction(0, this, holder), 1);
        }
        View itemView1 = holder.itemView;
        ImageView deleteButton = (ImageView) itemView1.findViewById(ViewIds.btDelete);
        if (deleteButton != null) {
            n.v2(deleteButton, 0L, new BudgetSwipeAction(1, this, holder), 1);
        }
        // Returns Unit so the result fits invoke's Object return type.
        return Unit.INSTANCE;
    }

    public DeleteButtonBinder(BudgetAdapter adapter, BudgetActivity owner) {
        super(2);
        this.adapter = adapter;
        this.owner = owner;
    }
}

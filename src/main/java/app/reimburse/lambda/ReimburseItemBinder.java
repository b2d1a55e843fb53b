/*
 * Wires the three tappable parts of a reimburse detail row, given a section item view holder and a
 * view. The content area, edit button and delete button each get a ReimburseBillItemAction built
 * with index 0, 1 or 2, this binder and the holder. A row lacking any of these views is accepted,
 * and that part stays unwired.
 */
package app.reimburse.lambda;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import cn.rentetra.moneybox.page.reimburse.ReimburseDetailActivity;
import app.ui.adapter2.HomeBillAdapter4;
import app.ui.adapter.SectionAdapter;

import n0.b.k.n;

import unnamed.ReimburseBillItemAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReimburseItemBinder extends Lambda implements Function2 {
    /**
     * The adapter and host are held in public fields of the binder that each action receives.
     */
    public final HomeBillAdapter4 adapter;
    public final ReimburseDetailActivity host;

    public ReimburseItemBinder(HomeBillAdapter4 adapter, ReimburseDetailActivity host) {
        super(2);
        this.adapter = adapter;
        this.host = host;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // A holder of another type throws ClassCastException, while null passes the cast and
        // reaches the check below.
        RecyclerView.ViewHolder itemViewHolder = (SectionAdapter.ItemViewHolder) o;
        View view = (View) o1;
        // A null holder throws naming "$receiver" and a null view throws naming "it". Only the
        // holder's itemView is searched for the row parts.
        if (itemViewHolder == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        } else if (view != null) {
            View view2 = itemViewHolder.itemView;
            // itemView is read again and null-checked before each lookup.
            Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");
            ConstraintLayout constraintLayout = (ConstraintLayout) view2.findViewById(ViewIds.clContent);
            // Each part is null-checked, so a row without a content area, edit or delete button
            // skips that part instead of throwing.
            if (constraintLayout != null) {
                // Index 0 marks the content area, 1 the edit button and 2 the delete button.
                n.v2(constraintLayout, 0L, new ReimburseBillItemAction(0, this, itemViewHolder), 1);
            }
            View view3 = itemViewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view3, "itemView");
            ImageView imageView = (ImageView) view3.findViewById(ViewIds.btEdit);
            if (imageView != null) {
                n.v2(imageView, 0L, new ReimburseBillItemAction(1, this, itemViewHolder), 1);
            }
            View view4 = itemViewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view4, "itemView");
            ImageView imageView2 = (ImageView) view4.findViewById(ViewIds.btDelete);
            if (imageView2 != null) {
                n.v2(imageView2, 0L, new ReimburseBillItemAction(2, this, itemViewHolder), 1);
            }
            return Unit.INSTANCE;
        } else {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }
}

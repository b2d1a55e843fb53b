/*
 * Fills one ReimburseItem row with its icon, item name, an optional remark and a two-line amount
 * text, looking each view up by id in the holder's item view. The single INSTANCE, which has no
 * fields, is shared by every ReimburseAdapter.
 */
package app.ui.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ViewIds;

import app.entity.ReimburseItem;

import app.ui.adapter3.MultiTypeAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.b.k.n;

@SuppressWarnings("WeakerAccess")
public final class ReimburseBinder extends Lambda<Unit> implements Function5<MultiTypeAdapter<?>, MultiTypeAdapter.ItemViewHolder, Integer, ReimburseItem, List<? extends Object>, Unit> {
    public static final ReimburseBinder INSTANCE = new ReimburseBinder();
    public ReimburseBinder() {
        super(5);
    }

    @Override
    public Unit invoke(MultiTypeAdapter<?> adapter, MultiTypeAdapter.ItemViewHolder holder, Integer position, ReimburseItem item, List<? extends Object> list) {
        View itemView = holder.itemView;
        ImageView imageView = itemView.findViewById(ViewIds.ivIcon);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "ivIcon");
        n.j2(imageView, item.icon, 0, 0, 6);

        TextView nameView = itemView.findViewById(ViewIds.tvName);
        Intrinsics.checkExpressionValueIsNotNull(nameView, "tvName");
        nameView.setText(item.itemName);

        TextView tvRemark = itemView.findViewById(ViewIds.tvRemark);
        Intrinsics.checkExpressionValueIsNotNull(tvRemark, "tvRemark");
        tvRemark.setText(item.remark == null ? "" : item.remark);

        TextView remarkView = itemView.findViewById(ViewIds.tvRemark);
        Intrinsics.checkExpressionValueIsNotNull(remarkView, "tvRemark");
        // A null or empty remark hides the view and any other text shows it; both branches are set
        // so the result depends only on this item.
        remarkView.setVisibility(!(item.remark == null || item.remark.length() == 0) ? View.VISIBLE : View.GONE);

        TextView tvExpense = itemView.findViewById(ViewIds.tvExpense);
        Intrinsics.checkExpressionValueIsNotNull(tvExpense, "tvExpense");
        // Line one gives totalCost after 已报:, and line two gives amount after 总报:. Each value is
        // boxed as a Double and passed through n.I1.
        StringBuilder expenseStringBuilder = new StringBuilder().append("已报: ")
                .append(n.I1(Double.valueOf(item.totalCost))).append("\n总报: ");
        expenseStringBuilder.append(n.I1(Double.valueOf(item.amount)));
        tvExpense.setText(expenseStringBuilder.toString());

        return Unit.INSTANCE;
    }
}

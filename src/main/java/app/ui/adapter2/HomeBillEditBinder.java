/*
 * Binds one HomeBillEntity row for the editable bill list, writing the icon, a name prefixed with
 * 报销-, a signed money string, the time, an optional remark and a reimbursement icon. getIncome
 * decides the sign, the money text color and the reimbursement icon tint, using the two colors the
 * adapter passed in.
 */
package app.ui.adapter2;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ViewIds;

import app.ui.adapter.SectionAdapter;

import cn.rentetra.moneybox.entity.HomeBillEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.b.k.n;

import app.widget.DateExtKt;

public final class HomeBillEditBinder extends Lambda<Unit> implements Function5<SectionAdapter<?>, SectionAdapter.ItemViewHolder, Integer, HomeBillEntity, List<? extends Object>, Unit> {
    /**
     * Color ints for the money text and the reimbursement tint; income rows use incomeColor, all
     * others expenseColor.
     */
    public final int incomeColor;
    public final int expenseColor;

    public HomeBillEditBinder(int incomeColor, int expenseColor) {
        super(5);
        this.incomeColor = incomeColor;
        this.expenseColor = expenseColor;
    }

    @Override
    public Unit invoke(SectionAdapter<?> adapter, SectionAdapter.ItemViewHolder holder, Integer position, HomeBillEntity item, List<? extends Object> list) {
        View itemView = holder.itemView;
        // Income rows get a plus sign and all other rows a minus.
        String income = item.getIncome() ? "+" : "-";
        ImageView iconView = itemView.findViewById(ViewIds.ivIcon);
        Intrinsics.checkExpressionValueIsNotNull(iconView, "ivIcon");
        n.j2(iconView, item.getCategoryIcon(), 0, 0, 6);
        TextView nameView = itemView.findViewById(ViewIds.tvName);
        Intrinsics.checkExpressionValueIsNotNull(nameView, "tvName");
        StringBuilder sb = new StringBuilder().append("报销-");
        String categoryName = item.getCategoryName();
        // A null category name leaves only the prefix 报销-; a name X gives 报销-X.
        sb.append(categoryName == null ? "" : categoryName);
        nameView.setText(sb.toString());
        TextView tvMoney = itemView.findViewById(ViewIds.tvMoney);
        Intrinsics.checkExpressionValueIsNotNull(tvMoney, "tvMoney");
        // Builds ￥, a space, the sign and the n.I1 result for the money boxed as a Double, so an
        // income row's text starts with ￥ +.
        tvMoney.setText("￥ " + income + n.I1(Double.valueOf(item.getMoney())));
        TextView timeView = itemView.findViewById(ViewIds.tvTime);
        Intrinsics.checkExpressionValueIsNotNull(timeView, "tvTime");
        timeView.setText(DateExtKt.formatMillis(item.getTime(), "yyyy-MM-dd HH:mm", null, 2));
        TextView remarkView = itemView.findViewById(ViewIds.tvRemark);
        Intrinsics.checkExpressionValueIsNotNull(remarkView, "tvRemark");
        String remark = item.getRemark();
        remarkView.setText(remark == null ? "" : remark);

        remarkView = itemView.findViewById(ViewIds.tvRemark);
        Intrinsics.checkExpressionValueIsNotNull(remarkView, "tvRemark");
        // Both branches are set, so visibility depends only on this item: a null or empty remark
        // hides the view and any other text shows it.
        remarkView.setVisibility(!(item.getRemark() == null || item.getRemark().length() == 0) ? View.VISIBLE : View.GONE);
        TextView tvMoneyView = itemView.findViewById(ViewIds.tvMoney);
        tvMoneyView.setTextColor(item.getIncome() ? incomeColor : expenseColor);

        ImageView ivReimburse = itemView.findViewById(ViewIds.ivReimburse);
        Intrinsics.checkExpressionValueIsNotNull(ivReimburse, "ivReimburse");
        // Unlike HomeBillSectionBinder, this binder shows the reimbursement icon on every row.
        ivReimburse.setVisibility(View.VISIBLE);
        ivReimburse = itemView.findViewById(ViewIds.ivReimburse);
        Intrinsics.checkExpressionValueIsNotNull(ivReimburse, "ivReimburse");
        ivReimburse.setImageTintList(ColorStateList.valueOf(item.getIncome() ? incomeColor : expenseColor));

        return Unit.INSTANCE;
    }
}

/*
 * Binds one HomeBillEntity row for HomeBillAdapter4. Every row shows the fixed
 * ic_bill_reimburse_finish icon and the fixed name 报销坏账, whatever the item holds. Money, time and
 * remark come from the item. getIncome picks the sign, the money color and the reimbursement icon
 * tint from the two colors the adapter supplies.
 */
package app.ui.adapter2;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ViewIds;

import app.ui.adapter.SectionAdapter;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.entity.HomeBillEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.b.k.n;

import app.widget.DateExtKt;

public final class HomeBillSectionBinder extends Lambda<Unit> implements Function5<SectionAdapter<?>, SectionAdapter.ItemViewHolder, Integer, HomeBillEntity, List<? extends Object>, Unit> {
    /**
     * incomeColor applies when getIncome is true, expenseColor otherwise.
     */
    public final int incomeColor;
    public final int expenseColor;

    public HomeBillSectionBinder(int incomeColor, int expenseColor) {
        super(5);
        this.incomeColor = incomeColor;
        this.expenseColor = expenseColor;
    }

    @Override
    public Unit invoke(SectionAdapter<?> adapter, SectionAdapter.ItemViewHolder holder, Integer position, HomeBillEntity item, List<? extends Object> list) {
        View itemView = holder.itemView;
        String income = item.getIncome() ? "+" : "-";
        ((ImageView) itemView.findViewById(ViewIds.ivIcon)).setImageResource(R.drawable.ic_bill_reimburse_finish);
        TextView nameView = itemView.findViewById(ViewIds.tvName);
        Intrinsics.checkExpressionValueIsNotNull(nameView, "tvName");
        nameView.setText("报销坏账");
        TextView tvMoney = itemView.findViewById(ViewIds.tvMoney);
        Intrinsics.checkExpressionValueIsNotNull(tvMoney, "tvMoney");
        // Unlike the edit binder, there is no space after ￥, so an expense row's text starts with
        // ￥- followed by the n.I1 result for the money.
        tvMoney.setText("￥" + income + n.I1(Double.valueOf(item.getMoney())));
        TextView timeView = itemView.findViewById(ViewIds.tvTime);
        Intrinsics.checkExpressionValueIsNotNull(timeView, "tvTime");
        timeView.setText(DateExtKt.formatMillis(item.getTime(), "yyyy-MM-dd HH:mm", null, 2));
        TextView remarkView = itemView.findViewById(ViewIds.tvRemark);
        Intrinsics.checkExpressionValueIsNotNull(remarkView, "tvRemark");
        remarkView.setText(item.getRemark() == null ? "" : item.getRemark());
        remarkView = itemView.findViewById(ViewIds.tvRemark);
        Intrinsics.checkExpressionValueIsNotNull(remarkView, "tvRemark");
        // A null or empty remark hides the view and any other text shows it; both branches are set
        // so nothing carries over from earlier binds of this view.
        remarkView.setVisibility(!(item.getRemark() == null || item.getRemark().length() == 0) ? View.VISIBLE : View.GONE);
        TextView tvMoneyView = itemView.findViewById(ViewIds.tvMoney);
        tvMoneyView.setTextColor(item.getIncome() ? incomeColor : expenseColor);

        ImageView ivReimburse = itemView.findViewById(ViewIds.ivReimburse);
        Intrinsics.checkExpressionValueIsNotNull(ivReimburse, "ivReimburse");
        // Only items whose getType equals 5 show the reimbursement icon; every other type hides
        // it.
        ivReimburse.setVisibility(item.getType() == 5 ? View.VISIBLE : View.GONE);
        ivReimburse = itemView.findViewById(ViewIds.ivReimburse);
        Intrinsics.checkExpressionValueIsNotNull(ivReimburse, "ivReimburse");
        // The tint is applied whether or not the icon is visible.
        ivReimburse.setImageTintList(ColorStateList.valueOf(item.getIncome() ? incomeColor : expenseColor));
        return Unit.INSTANCE;
    }
}

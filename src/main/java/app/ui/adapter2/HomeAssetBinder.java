/*
 * Fills one row of the home asset list. Rows whose id is null or empty are group headers showing
 * the group name and a total. Other rows branch on type: the credit-card branch (10), the debt
 * summary (40), and a plain-account branch for any other type. Balances are money plus totalIncome
 * minus totalOutcome, and every amount is passed through n.I1 after a yuan sign.
 */
package app.ui.adapter2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ViewIds;

import cn.rentetra.moneybox.entity.HomeAssetEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;

import n0.b.k.n;

public final class HomeAssetBinder extends Lambda implements Function5 {

    public static final HomeAssetBinder INSTANCE = new HomeAssetBinder();

    @Override
    public Object invoke(Object adapter, Object holder, Object position, Object data, Object payloads) {
        View itemView = ((app.ui.adapter3.MultiTypeAdapter.ItemViewHolder) holder).itemView;
        HomeAssetEntity entity = (HomeAssetEntity) data;
        String id = entity.id;
        // This test must agree with the id test in HomeAssetLayoutSelector, so each branch binds
        // the layout that selector chose for the same entity.
        if (id != null && id.length() != 0) {
            // Both icons are cleared first because a recycled row can still hold a previous item's
            // image. The null checks let this run on a layout that has only one of the two views.
            ImageView ivIcon = (ImageView) itemView.findViewById(ViewIds.ivIcon);
            if (ivIcon != null) {
                ivIcon.setImageResource(0);
            }
            ImageView ivCreditIcon = (ImageView) itemView.findViewById(ViewIds.ivCreditIcon);
            if (ivCreditIcon != null) {
                ivCreditIcon.setImageResource(0);
            }
            // For example, money 1000, totalIncome 200 and totalOutcome 500 give 700.
            double money = entity.money + entity.totalIncome - entity.totalOutcome;
            switch (entity.type) {
                case 10: {
                    // 信用卡
                    TextView tvCreditName = (TextView) itemView.findViewById(ViewIds.tvCreditName);
                    tvCreditName.setText(entity.name);
                    TextView tvRepayDay = (TextView) itemView.findViewById(ViewIds.tvRepayDay);
                    Long repayTime = entity.repayTime;
                    // A null repay time prints as day 1, but the visibility step below hides the
                    // view in that case.
                    tvRepayDay.setText(new StringBuilder()
                            .append(repayTime != null ? repayTime.longValue() : 1L)
                            .append(" 号还款")
                            .toString());
                    TextView tvCreditMoney = (TextView) itemView.findViewById(ViewIds.tvCreditMoney);
                    // Leaves out money: with income 300 and outcome 800 it passes -500.
                    tvCreditMoney.setText(new StringBuilder("¥ ")
                            .append(n.I1(Double.valueOf(entity.totalIncome - entity.totalOutcome)))
                            .toString());
                    TextView tvUsableMoney = (TextView) itemView.findViewById(ViewIds.tvUsableMoney);
                    // Available credit is clamped at zero: money 1000 with a net of -1200 gives
                    // -200, so 0 is shown.
                    tvUsableMoney.setText(new StringBuilder("可用: ¥ ")
                            .append(n.I1(Double.valueOf(money <= 0 ? 0.0 : money)))
                            .toString());
                    ImageView creditIcon = (ImageView) itemView.findViewById(ViewIds.ivCreditIcon);
                    Context context = itemView.getContext();
                    creditIcon.setImageResource(n.o1(context, entity.icon, null, 2));
                    Long repayDay = entity.repayTime;
                    tvRepayDay.setVisibility((repayDay != null ? repayDay.longValue() : 0L) > 0L
                            ? View.VISIBLE : View.GONE);
                    View ivCreditInclude = itemView.findViewById(ViewIds.ivCreditInclude);
                    // The marker shows only when the account is not included.
                    ivCreditInclude.setVisibility(entity.include ? View.GONE : View.VISIBLE);
                    break;
                }
                case 40: {
                    // 借贷
                    TextView tvTotalIn = (TextView) itemView.findViewById(ViewIds.tvTotalIn);
                    // The debt summary shows the two totals separately and derives no net balance.
                    tvTotalIn.setText(new StringBuilder("¥ ")
                            .append(n.I1(Double.valueOf(entity.totalIncome)))
                            .toString());
                    TextView tvTotalOut = (TextView) itemView.findViewById(ViewIds.tvTotalOut);
                    tvTotalOut.setText(new StringBuilder("¥ ")
                            .append(n.I1(Double.valueOf(entity.totalOutcome)))
                            .toString());
                    break;
                }
                default: {
                    // 实体账户
                    TextView tvName = (TextView) itemView.findViewById(ViewIds.tvName);
                    tvName.setText(entity.name);
                    TextView tvMoney = (TextView) itemView.findViewById(ViewIds.tvMoney);
                    tvMoney.setText(new StringBuilder("¥ ")
                            .append(n.I1(Double.valueOf(money)))
                            .toString());
                    ImageView icon = (ImageView) itemView.findViewById(ViewIds.ivIcon);
                    Context context = itemView.getContext();
                    icon.setImageResource(n.o1(context, entity.icon, null, 2));
                    View ivInclude = itemView.findViewById(ViewIds.ivInclude);
                    ivInclude.setVisibility(entity.include ? View.GONE : View.VISIBLE);
                    break;
                }
            }
        } else {
            // For the credit group (type 10) the header leaves out money, so totalIncome 0 and
            // totalOutcome 300 show -300 whatever money is. Other groups use money plus income
            // minus outcome.
            double money = (entity.type == 10 ? entity.totalIncome : entity.money + entity.totalIncome)
                    - entity.totalOutcome;
            TextView tvType = (TextView) itemView.findViewById(ViewIds.tvType);
            tvType.setText(entity.name);
            TextView tvMoney = (TextView) itemView.findViewById(ViewIds.tvMoney);
            tvMoney.setText(new StringBuilder("¥ ")
                    .append(n.I1(Double.valueOf(money)))
                    .toString());
        }
        return Unit.INSTANCE;
    }

    public HomeAssetBinder() {
        super(5);
    }

}

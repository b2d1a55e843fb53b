/*
 * Fills one home-bill row from a HomeBillEntity, choosing icon, title and amount styling by the
 * entity's numeric type. Types below 5 are ordinary or type-2 bills colored by income or expense.
 * Type 10 and type 11 get fixed icons, unsigned amounts and a title-text color. Every other type
 * at 5 or above uses the category, and type 5 also gets a "报销-" prefix and the reimburse icon. A
 * shared tail then sets time, remark and asset text on every path. Because views are recycled,
 * each branch sets visibility explicitly for both cases.
 */
package app.ui.adapter2;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ViewIds;
import app.ui.adapter.SimpleAdapter;
import app.widget.DateExtKt;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.entity.HomeBillEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeBillBinder extends Lambda<Unit> implements Function4<SimpleAdapter<?>, SimpleAdapter.SimpleItemHolder, Integer, HomeBillEntity, Unit> {

    /**
     * Color ints applied to amounts and to the reimburse tint when the entity is income or
     * expense, respectively.
     */
    public final int incomeModelColor;
    public final int expenseModelColor;

    public HomeBillBinder(int incomeModelColor, int expenseModelColor) {
        super(4);
        this.incomeModelColor = incomeModelColor;
        this.expenseModelColor = expenseModelColor;
    }

    @Override
    public Unit invoke(SimpleAdapter<?> $receiver, SimpleAdapter.SimpleItemHolder holder, Integer position, HomeBillEntity data) {
        // Only data is checked; a null entity throws a NullPointerException naming "data" before
        // any view is touched.
        if (data == null) {
            Intrinsics.checkNotNullParameter(null, "data");
            throw null;
        }
        View itemView = holder.itemView;
        // Sign prefix used by the income/expense paths; for example income=false and type 3 gives
        // "￥ -" followed by the formatted money.
        String previewMoney = (data.getIncome() ? "+" : "-");
        if (data.getType() < 5) {
            // Type 2 skips the category and shows a fixed icon and the fixed title "报销坏账".
            if (data.getType() == 2) {
                ImageView ivIcon = itemView.findViewById(ViewIds.ivIcon);
                ivIcon.setImageResource(R.drawable.ic_bill_reimburse_finish);
                TextView tvName = itemView.findViewById(ViewIds.tvName);
                Intrinsics.checkExpressionValueIsNotNull(tvName, "tvName");
                tvName.setText("报销坏账");
            } else {
                ImageView ivModel = itemView.findViewById(ViewIds.ivIcon);
                Intrinsics.checkExpressionValueIsNotNull(ivModel, "ivIcon");
                n0.b.k.n.j2(ivModel, data.getCategoryIcon(), 0, 0, 6);
                TextView tvName2 = itemView.findViewById(ViewIds.tvName);
                Intrinsics.checkExpressionValueIsNotNull(tvName2, "tvName");
                String categoryName = data.getCategoryName();
                tvName2.setText(categoryName != null ? categoryName : "");
            }
            TextView tvMoney = itemView.findViewById(ViewIds.tvMoney);
            Intrinsics.checkExpressionValueIsNotNull(tvMoney, "tvMoney");
            tvMoney.setText("￥ " + previewMoney + n0.b.k.n.I1(Double.valueOf(data.getMoney())));
            ((TextView) itemView.findViewById(ViewIds.tvMoney)).setTextColor(data.getIncome() ? incomeModelColor : expenseModelColor);
            // Asset text and divider are shown only when assetId is non-empty; "^ true" negates
            // the empty test. The shared tail below sets these views again, with the same result
            // for types under 5.
            TextView tvAsset = itemView.findViewById(ViewIds.tvAsset);
            Intrinsics.checkExpressionValueIsNotNull(tvAsset, "tvAsset");
            String assetName = data.getAssetName();
            tvAsset.setText(assetName != null ? assetName : "");
            TextView tvAsset2 = itemView.findViewById(ViewIds.tvAsset);
            Intrinsics.checkExpressionValueIsNotNull(tvAsset2, "tvAsset");
            String assetId = data.getAssetId();
            tvAsset2.setVisibility((assetId == null || assetId.length() == 0) ^ true ? View.VISIBLE : View.GONE);
            View divider = itemView.findViewById(ViewIds.divider);
            Intrinsics.checkExpressionValueIsNotNull(divider, "divider");
            String assetId2 = data.getAssetId();
            divider.setVisibility((assetId2 == null || assetId2.length() == 0) ^ true ? View.VISIBLE : View.GONE);
        } else {
            // Dispatch for types 5 and up: 10 and 11 have their own icon and title, and every
            // other value falls to default.
            switch (data.getType()) {
                case 10:
                    ImageView ivIcon = itemView.findViewById(ViewIds.ivIcon);
                    ivIcon.setImageResource(R.drawable.ic_transfer);
                    TextView tvName = itemView.findViewById(ViewIds.tvName);
                    Intrinsics.checkExpressionValueIsNotNull(tvName, "tvName");
                    // A null asset name is concatenated as the text "null" here, unlike the other
                    // paths, which replace null with "".
                    tvName.setText("转账(" + data.getAssetName() + "->" + data.getReferenceAssetName() + ')');
                    TextView tvMoney = (TextView) itemView.findViewById(ViewIds.tvMoney);
                    Intrinsics.checkExpressionValueIsNotNull(tvMoney, "tvMoney");
                    // Transfers and balance changes show no sign and use a color built from
                    // R.color.textTitle instead of the income/expense colors.
                    tvMoney.setText("￥ " + n0.b.k.n.I1(Double.valueOf(data.getMoney())));
                    ((TextView) itemView.findViewById(ViewIds.tvMoney)).setTextColor(v0.a.h.a.c.a(itemView.getContext(), v0.a.n.c.a(R.color.textTitle)));
                    break;
                case 11:
                    ImageView ivIcon2 = itemView.findViewById(ViewIds.ivIcon);
                    ivIcon2.setImageResource(R.drawable.ic_asset_change);
                    TextView tvName2 = itemView.findViewById(ViewIds.tvName);
                    Intrinsics.checkExpressionValueIsNotNull(tvName2, "tvName");
                    tvName2.setText("余额变动");
                    TextView tvMoney2 = (TextView) itemView.findViewById(ViewIds.tvMoney);
                    Intrinsics.checkExpressionValueIsNotNull(tvMoney2, "tvMoney");
                    tvMoney2.setText("￥ " + n0.b.k.n.I1(Double.valueOf(data.getMoney())));
                    ((TextView) itemView.findViewById(ViewIds.tvMoney)).setTextColor(v0.a.h.a.c.a(itemView.getContext(), v0.a.n.c.a(R.color.textTitle)));
                    break;
                default:
                    ImageView ivIcon3 = itemView.findViewById(ViewIds.ivIcon);
                    Intrinsics.checkExpressionValueIsNotNull(ivIcon3, "ivIcon");
                    n0.b.k.n.j2(ivIcon3, data.getCategoryIcon(), 0, 0, 6);
                    TextView tvName3 = itemView.findViewById(ViewIds.tvName);
                    Intrinsics.checkExpressionValueIsNotNull(tvName3, "tvName");
                    // Only type 5 gets the "报销-" prefix; for example type 5 with category "餐饮"
                    // shows "报销-餐饮", and type 7 shows "餐饮".
                    tvName3.setText((data.getType() == 5 ? "报销-" : "") + (data.getCategoryName() != null ? data.getCategoryName() : ""));
                    TextView tvMoney3 = itemView.findViewById(ViewIds.tvMoney);
                    Intrinsics.checkExpressionValueIsNotNull(tvMoney3, "tvMoney");
                    tvMoney3.setText("￥ " + previewMoney + n0.b.k.n.I1(Double.valueOf(data.getMoney())));
                    ((TextView) itemView.findViewById(ViewIds.tvMoney)).setTextColor(data.getIncome() ? incomeModelColor : expenseModelColor);
                    break;
            }
            View ivReimburse = itemView.findViewById(ViewIds.ivReimburse);
            Intrinsics.checkExpressionValueIsNotNull(ivReimburse, "ivReimburse");
            // The reimburse marker is shown only for type 5 but is tinted on every path of this
            // branch, so a reused view keeps a consistent tint once shown.
            ivReimburse.setVisibility(data.getType() == 5 ? View.VISIBLE : View.GONE);
            ImageView ivReimburse2 = (ImageView) itemView.findViewById(ViewIds.ivReimburse);
            Intrinsics.checkExpressionValueIsNotNull(ivReimburse2, "ivReimburse");
            ivReimburse2.setImageTintList(ColorStateList.valueOf(data.getIncome() ? incomeModelColor : expenseModelColor));
        }
        TextView tvTime = itemView.findViewById(ViewIds.tvTime);
        Intrinsics.checkExpressionValueIsNotNull(tvTime, "tvTime");
        // Formats the bill time in milliseconds with the pattern yyyy-MM-dd HH:mm.
        tvTime.setText(DateExtKt.formatMillis(data.getTime(), "yyyy-MM-dd HH:mm", null, 2));
        TextView tvRemark = itemView.findViewById(ViewIds.tvRemark);
        Intrinsics.checkExpressionValueIsNotNull(tvRemark, "tvRemark");
        String remark = data.getRemark();
        // A null remark is shown as empty text, and the view is hidden unless the remark is
        // non-empty.
        tvRemark.setText(remark != null ? remark : "");
        TextView tvRemark2 = itemView.findViewById(ViewIds.tvRemark);
        Intrinsics.checkExpressionValueIsNotNull(tvRemark2, "tvRemark");
        String remark2 = data.getRemark();
        tvRemark2.setVisibility((remark2 == null || remark2.length() == 0) ^ true ? View.VISIBLE : View.GONE);
        TextView tvAsset = itemView.findViewById(ViewIds.tvAsset);
        Intrinsics.checkExpressionValueIsNotNull(tvAsset, "tvAsset");
        String assetName = data.getAssetName();
        tvAsset.setText(assetName != null ? assetName : "");
        TextView tvAsset2 = itemView.findViewById(ViewIds.tvAsset);
        Intrinsics.checkExpressionValueIsNotNull(tvAsset2, "tvAsset");
        String assetId = data.getAssetId();
        // Final asset visibility: visible only when assetId is non-empty and the type is neither
        // 10 nor 11. For example, type 10 with assetId "a1" ends GONE.
        tvAsset2.setVisibility((assetId == null || assetId.length() == 0) ^ true && data.getType() != 10 && data.getType() != 11 ? View.VISIBLE : View.GONE);
        View divider = itemView.findViewById(ViewIds.divider);
        Intrinsics.checkExpressionValueIsNotNull(divider, "divider");
        TextView tvAsset3 = itemView.findViewById(ViewIds.tvAsset);
        Intrinsics.checkExpressionValueIsNotNull(tvAsset3, "tvAsset");
        // The divider copies tvAsset's visibility, so it must run after tvAsset is set; reading it
        // earlier would pick up a recycled row's stale state.
        divider.setVisibility(tvAsset3.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }

}

/*
 * Renders a day-grouped bill list in which each HomeBillEntity becomes either a day header or a
 * bill row. The type resolver picks the header layout for entries with an empty id, and the single
 * registered binder repeats that test. Headers show a relative day name with the day's income and
 * outcome totals. Bill rows branch on the numeric type into types below 5, transfers (10), balance
 * changes (11) and all remaining types. The income and expense colors passed to the constructor
 * are captured by the binder for amount text and the reimburse-marker tint, while click wiring is
 * installed separately through HomeBillClickHandler as the item view initializer.
 */
package app.ui.adapter2;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ViewIds;
import app.ui.adapter3.MultiTypeAdapter;
import app.util.AppUtils;
import app.widget.DateExtKt;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.entity.HomeBillEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import unnamed.BillSwipeAction;

public final class HomeBillAdapter3 extends MultiTypeAdapter<HomeBillEntity> {

    /**
     * Caller-supplied callbacks held for the row click actions; nothing in this class invokes them
     * directly, and the constructor narrows their wildcard types with unchecked casts.
     */
    public final Function1<HomeBillEntity, Unit> onItemClick;
    public final Function1<HomeBillEntity, Unit> onEdit;
    public final Function1<HomeBillEntity, Unit> onDelete;

    /**
     * incomeColor and expenseColor are color ints, not resource ids, because they go straight into
     * setTextColor and ColorStateList.valueOf; nothing here checks the callbacks for null.
     */
    public HomeBillAdapter3(
            int incomeColor,
            int expenseColor,
            Function1<? super HomeBillEntity, Unit> onItemClick,
            Function1<? super HomeBillEntity, Unit> onEdit,
            Function1<? super HomeBillEntity, Unit> onDelete) {
        this.onItemClick = (Function1<HomeBillEntity, Unit>) onItemClick;
        this.onEdit = (Function1<HomeBillEntity, Unit>) onEdit;
        this.onDelete = (Function1<HomeBillEntity, Unit>) onDelete;
        // Entries without an id are the per-day header rows
        typeResolver = (adapter, position, item) ->
        {
            // getId() must not be null here, since length() is called on it; any non-empty id,
            // even one character long, selects the bill-row layout.
            return item.getId().length() == 0 ? R.layout.item_home_bill_header : R.layout.item_home_bill;
        };

        registerViewHolderBinder(Reflection.getOrCreateKotlinClass(HomeBillEntity.class), (adapter, holder, position, item, payloads) -> {
            View itemView = ((ItemViewHolder) holder).itemView;
            ImageView ivIcon = itemView.findViewById(ViewIds.ivIcon);
            // The binder first clears ivIcon so that a view reused from another entry cannot keep
            // that entry's drawable; the null check lets a layout without ivIcon pass.
            if (ivIcon != null) {
                ivIcon.setImageDrawable(null);
            }
            // This is the same empty-id test as the type resolver, so this branch only runs on the
            // header layout, and its early return keeps all bill-row code from touching it.
            if (item.getId().length() == 0) {
                TextView tvDate = itemView.findViewById(ViewIds.tvDate);
                // The Intrinsics checks throw if findViewById returns null, so the header layout
                // must contain tvDate, and bill layouts must contain every view checked below.
                Intrinsics.checkExpressionValueIsNotNull(tvDate, "tvDate");
                // Only headers use the relative day name; bill rows show their time as HH:mm
                // instead.
                tvDate.setText(DateExtKt.relativeDayName(item.getTime(), null, 2));

                TextView tvMoney = itemView.findViewById(ViewIds.tvMoney);
                // The header line puts a fixed label before each total, income first and outcome
                // second, with both totals passed through formatMoney and joined by ", ".
                tvMoney.setText(new StringBuilder("收:")
                        .append(AppUtils.formatMoney(item.getTotalIncome()))
                        .append(", 支:")
                        .append(AppUtils.formatMoney(item.getTotalOutCome()))
                        .toString());
                return Unit.INSTANCE;
            }
            // Branch order matters: types 0 to 4 take the first branch, exactly 10 and 11 have
            // their own branches, and every other value, including 5 to 9 and 12 or more, falls to
            // the final branch.
            int type = item.getType();
            if (type < 5) {
                // The sign comes from the income flag, not from the type, so an income bill reads
                // "￥+" followed by the formatted amount and any other bill reads "￥-".
                String money = item.getIncome() ? "+" : "-";
                // Type 2 gets a fixed drawable and a fixed name instead of the category's icon and
                // name; the other types below 5 use the category, with a null category name shown
                // as empty text.
                if (item.getType() == 2) {
                    ImageView ivIcon1 = itemView.findViewById(ViewIds.ivIcon);
                    ivIcon1.setImageResource(R.drawable.ic_bill_reimburse_finish);
                    TextView tvName = itemView.findViewById(ViewIds.tvName);
                    Intrinsics.checkExpressionValueIsNotNull(tvName, "tvName");
                    tvName.setText("报销坏账");
                } else {
                    ImageView ivIcon1 = itemView.findViewById(ViewIds.ivIcon);
                    Intrinsics.checkExpressionValueIsNotNull(ivIcon1, "ivIcon");
                    AppUtils.loadIcon(ivIcon1, item.getCategoryIcon(), 0, 0, 6);
                    TextView tvName = itemView.findViewById(ViewIds.tvName);
                    Intrinsics.checkExpressionValueIsNotNull(tvName, "tvName");
                    String categoryName = item.getCategoryName();
                    tvName.setText(categoryName == null ? "" : categoryName);
                }
                TextView tvMoney = itemView.findViewById(ViewIds.tvMoney);
                Intrinsics.checkExpressionValueIsNotNull(tvMoney, "tvMoney");
                tvMoney.setText("￥" + money + AppUtils.formatMoney(item.getMoney()));

                TextView tvTime = itemView.findViewById(ViewIds.tvTime);
                Intrinsics.checkExpressionValueIsNotNull(tvTime, "tvTime");
                tvTime.setText(DateExtKt.formatMillis(item.getTime(), "HH:mm", null, 2));
                TextView tvRemark = itemView.findViewById(ViewIds.tvRemark);
                Intrinsics.checkExpressionValueIsNotNull(tvRemark, "tvRemark");
                String remark = item.getRemark();
                // The remark text is set first, and then the same label is hidden when the remark
                // is null or empty, so an empty remark takes no space in the row.
                tvRemark.setText(remark == null ? "" : remark);
                TextView tvRemark2 = itemView.findViewById(ViewIds.tvRemark);
                Intrinsics.checkExpressionValueIsNotNull(tvRemark2, "tvRemark");

                String remark2 = item.getRemark();

                tvRemark2.setVisibility(!(remark2 == null || remark2.length() == 0) ? View.VISIBLE : View.GONE);

                TextView tvAsset = itemView.findViewById(ViewIds.tvAsset);
                Intrinsics.checkExpressionValueIsNotNull(tvAsset, "tvAsset");
                String assetName = item.getAssetName();
                tvAsset.setText(assetName == null ? "" : assetName);
                TextView tvAsset2 = itemView.findViewById(ViewIds.tvAsset);
                Intrinsics.checkExpressionValueIsNotNull(tvAsset2, "tvAsset");

                String assetId = item.getAssetId();

                // The asset label and the divider below are both shown only when the asset id is
                // non-empty; the asset name itself may still be null and then shows as empty text.
                tvAsset2.setVisibility(!(assetId == null || assetId.length() == 0) ? View.VISIBLE : View.GONE);
                TextView tvDivider = itemView.findViewById(ViewIds.divider);
                Intrinsics.checkExpressionValueIsNotNull(tvDivider, "divider");

                String assetId2 = item.getAssetId();

                tvDivider.setVisibility(!(assetId2 == null || assetId2.length() == 0) ? View.VISIBLE : View.GONE);
                TextView tvMoney2 = itemView.findViewById(ViewIds.tvMoney);
                // The amount color follows the income flag, using the constructor's incomeColor or
                // expenseColor.
                tvMoney2.setTextColor(item.getIncome() ? incomeColor : expenseColor);
                // Rows of types 0 to 4 always hide the reimburse marker.
                itemView.findViewById(ViewIds.ivReimburse).setVisibility(View.GONE);
            } else if (type == 10) {
                ImageView ivIcon3 = itemView.findViewById(ViewIds.ivIcon);
                ivIcon3.setImageResource(R.drawable.ic_transfer);
                TextView tvName = itemView.findViewById(ViewIds.tvName);
                // A transfer row names both assets, source first and then the reference asset. For
                // example, names A and B give the fixed prefix followed by "A->B)". A null name is
                // appended by StringBuilder as the text "null".
                StringBuilder stringBuilder = new StringBuilder("转账(");
                stringBuilder.append(item.getAssetName())
                        .append("->")
                        .append(item.getReferenceAssetName())
                        .append(')');
                tvName.setText(stringBuilder.toString());
                TextView tvMoney3 = itemView.findViewById(ViewIds.tvMoney);
                Intrinsics.checkExpressionValueIsNotNull(tvMoney3, "tvMoney");
                // The transfer amount carries no plus or minus sign, and its color comes from the
                // textTitle resource rather than from the income flag.
                tvMoney3.setText("￥" + AppUtils.formatMoney(item.getMoney()));
                TextView tvMoney4 = itemView.findViewById(ViewIds.tvMoney);
                tvMoney4.setTextColor(v0.a.h.a.c.a(itemView.getContext(), v0.a.n.c.a(R.color.textTitle)));
                TextView tvTime2 = itemView.findViewById(ViewIds.tvTime);
                Intrinsics.checkExpressionValueIsNotNull(tvTime2, "tvTime");
                tvTime2.setText(DateExtKt.formatMillis(item.getTime(), "HH:mm", null, 2));
                TextView tvRemark3 = itemView.findViewById(ViewIds.tvRemark);
                Intrinsics.checkExpressionValueIsNotNull(tvRemark3, "tvRemark");
                String remark3 = item.getRemark();
                tvRemark3.setText(remark3 == null ? "" : remark3);
                TextView tvRemark4 = itemView.findViewById(ViewIds.tvRemark);
                Intrinsics.checkExpressionValueIsNotNull(tvRemark4, "tvRemark");

                String remark4 = item.getRemark();

                tvRemark4.setVisibility(!(remark4 == null || remark4.length() == 0) ? View.VISIBLE : View.GONE);

                TextView tvAsset3 = itemView.findViewById(ViewIds.tvAsset);
                Intrinsics.checkExpressionValueIsNotNull(tvAsset3, "tvAsset");
                String assetName3 = item.getAssetName();
                tvAsset3.setText(assetName3 == null ? "" : assetName3);
                TextView tvAssets3 = itemView.findViewById(ViewIds.tvAsset);
                Intrinsics.checkExpressionValueIsNotNull(tvAssets3, "tvAsset");

                String assetId3 = item.getAssetId();
                boolean hasAsset3 = !(assetId3 == null || assetId3.length() == 0);
                // Here the type is always 10, so this test is false and the asset label is hidden
                // whatever the asset id; the divider then copies that hidden state.
                tvAssets3.setVisibility(hasAsset3 && item.getType() != 10 && item.getType() != 11 ?
                        View.VISIBLE : View.GONE);

                View tvDivider2 = itemView.findViewById(ViewIds.divider);
                // The divider reads back tvAsset's visibility, so this step must run after the
                // line that sets it.
                tvDivider2.setVisibility(itemView.findViewById(ViewIds.tvAsset).getVisibility() == View.VISIBLE ?
                        View.VISIBLE : View.GONE);

                ImageView ivReimburse = itemView.findViewById(ViewIds.ivReimburse);
                // Type 5 cannot reach this branch, so the marker ends up hidden, although its tint
                // is still set from the income flag.
                ivReimburse.setVisibility(item.getType() == 5 ? View.VISIBLE : View.GONE);
                ImageView ivReimburse2 = itemView.findViewById(ViewIds.ivReimburse);

                ivReimburse2.setImageTintList(ColorStateList.valueOf(item.getIncome() ? incomeColor : expenseColor));
            } else if (type == 11) {
                ImageView ivIcon2 = itemView.findViewById(ViewIds.ivIcon);
                ivIcon2.setImageResource(R.drawable.ic_asset_change);
                TextView tvName2 = itemView.findViewById(ViewIds.tvName);
                Intrinsics.checkExpressionValueIsNotNull(tvName2, "tvName");
                tvName2.setText("余额变动");
                TextView tvMoney5 = itemView.findViewById(ViewIds.tvMoney);
                StringBuilder stringBuilder2 = new StringBuilder("￥ ");
                stringBuilder2.append(AppUtils.formatMoney(item.getMoney()));
                tvMoney5.setText(stringBuilder2.toString());
                TextView tvMoney6 = itemView.findViewById(ViewIds.tvMoney);
                tvMoney6.setTextColor(v0.a.h.a.c.a(itemView.getContext(), v0.a.n.c.a(R.color.textTitle)));
                TextView tvTime3 = itemView.findViewById(ViewIds.tvTime);
                Intrinsics.checkExpressionValueIsNotNull(tvTime3, "tvTime");
                tvTime3.setText(DateExtKt.formatMillis(item.getTime(), "HH:mm", null, 2));
                TextView tvRemark5 = itemView.findViewById(ViewIds.tvRemark);
                Intrinsics.checkExpressionValueIsNotNull(tvRemark5, "tvRemark");
                String remark5 = item.getRemark();
                tvRemark5.setText(remark5 == null ? "" : remark5);
                TextView tvRemark6 = itemView.findViewById(ViewIds.tvRemark);
                Intrinsics.checkExpressionValueIsNotNull(tvRemark6, "tvRemark");

                String remark6 = item.getRemark();

                tvRemark6.setVisibility(!(remark6 == null || remark6.length() == 0) ? View.VISIBLE : View.GONE);

                TextView tvAsset5 = itemView.findViewById(ViewIds.tvAsset);
                Intrinsics.checkExpressionValueIsNotNull(tvAsset5, "tvAsset");
                String assetName5 = item.getAssetName();
                tvAsset5.setText(assetName5 == null ? "" : assetName5);
                TextView tvAssets5 = itemView.findViewById(ViewIds.tvAsset);
                Intrinsics.checkExpressionValueIsNotNull(tvAssets5, "tvAsset");

                String assetId5 = item.getAssetId();
                boolean hasAsset5 = !(assetId5 == null || assetId5.length() == 0);
                // As in the transfer branch, the type here is always 11, so the asset label is
                // hidden, and the divider below follows it.
                tvAssets5.setVisibility(hasAsset5 && item.getType() != 10 && item.getType() != 11 ?
                        View.VISIBLE : View.GONE);

                View tvDivider3 = itemView.findViewById(ViewIds.divider);
                tvDivider3.setVisibility(itemView.findViewById(ViewIds.tvAsset).getVisibility() == View.VISIBLE ?
                        View.VISIBLE : View.GONE);

                ImageView ivReimburse3 = itemView.findViewById(ViewIds.ivReimburse);
                // Type 5 never reaches this branch either, so the marker stays hidden.
                ivReimburse3.setVisibility(item.getType() == 5 ? View.VISIBLE : View.GONE);
                ImageView ivReimburse4 = itemView.findViewById(ViewIds.ivReimburse);

                ivReimburse4.setImageTintList(ColorStateList.valueOf(item.getIncome() ? incomeColor : expenseColor));
            } else {
                TextView tvName3 = itemView.findViewById(ViewIds.tvName);
                // Only type 5 gets the prefix before the category name; with a null category name
                // the title is just the prefix for type 5, or empty text otherwise.
                StringBuilder stringBuilder4 = new StringBuilder()
                        .append(item.getType() == 5 ? "报销-" : "");
                String categoryName = item.getCategoryName();
                stringBuilder4.append(categoryName == null ? "" : categoryName);
                tvName3.setText(stringBuilder4.toString());

                ImageView ivIcon4 = itemView.findViewById(ViewIds.ivIcon);
                Intrinsics.checkExpressionValueIsNotNull(ivIcon4, "ivIcon");
                AppUtils.loadIcon(ivIcon4, item.getCategoryIcon(), 0, 0, 6);

                TextView tvMoney10 = itemView.findViewById(ViewIds.tvMoney);
                Intrinsics.checkExpressionValueIsNotNull(tvMoney10, "tvMoney");

                String money4 = item.getIncome() ? "+" : "-";

                tvMoney10.setText("￥" + money4 + AppUtils.formatMoney(item.getMoney()));
                TextView tvMoney11 = itemView.findViewById(ViewIds.tvMoney);
                tvMoney11.setTextColor(item.getIncome() ? incomeColor : expenseColor);
                TextView tvTime5 = itemView.findViewById(ViewIds.tvTime);
                Intrinsics.checkExpressionValueIsNotNull(tvTime5, "tvTime");
                tvTime5.setText(DateExtKt.formatMillis(item.getTime(), "HH:mm", null, 2));
                TextView tvRemark11 = itemView.findViewById(ViewIds.tvRemark);
                Intrinsics.checkExpressionValueIsNotNull(tvRemark11, "tvRemark");
                String remark9 = item.getRemark();
                tvRemark11.setText(remark9 == null ? "" : remark9);
                TextView tvRemark12 = itemView.findViewById(ViewIds.tvRemark);
                Intrinsics.checkExpressionValueIsNotNull(tvRemark12, "tvRemark");

                String remark10 = item.getRemark();

                tvRemark12.setVisibility(!(remark10 == null || remark10.length() == 0) ? View.VISIBLE : View.GONE);

                TextView tvAsset11 = itemView.findViewById(ViewIds.tvAsset);
                Intrinsics.checkExpressionValueIsNotNull(tvAsset11, "tvAsset");
                String assetName11 = item.getAssetName();
                tvAsset11.setText(assetName11 == null ? "" : assetName11);
                // hasAsset11 becomes true only for an asset id that is neither null nor empty.
                boolean hasAsset11 = false;

                String assetId11 = item.getAssetId();
                if (assetId11 != null && assetId11.length() != 0) {
                    hasAsset11 = true;
                }
                TextView tvAsset12 = itemView.findViewById(ViewIds.tvAsset);
                // The type in this branch is never 10 or 11, so the visibility depends only on
                // hasAsset11.
                tvAsset12.setVisibility(hasAsset11 && item.getType() != 10 && item.getType() != 11 ?
                        View.VISIBLE : View.GONE);
                TextView tvDivider6 = itemView.findViewById(ViewIds.divider);

                TextView tvAsset13 = itemView.findViewById(ViewIds.tvAsset);
                Intrinsics.checkExpressionValueIsNotNull(tvAsset13, "tvAsset");

                // The divider mirrors tvAsset, which is set just above, so these two steps must
                // stay in this order.
                tvDivider6.setVisibility(tvAsset13.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                ImageView ivReimburse5 = itemView.findViewById(ViewIds.ivReimburse);
                // For type 5 the marker is shown and tinted with incomeColor or expenseColor
                // according to the income flag; other types hide it but still set the tint.
                ivReimburse5.setVisibility(item.getType() == 5 ? View.VISIBLE : View.GONE);
                ImageView ivReimburse6 = itemView.findViewById(ViewIds.ivReimburse);

                ivReimburse6.setImageTintList(ColorStateList.valueOf(item.getIncome() ? incomeColor : expenseColor));
            }
            return Unit.INSTANCE;

        });
        // Click wiring lives in this item view initializer rather than in the binder above.
        itemViewInitializer = new HomeBillClickHandler();
    }

    /**
     * An arity-2 function used as the item view initializer: the first argument is the
     * ItemViewHolder and the second is ignored. The content area, edit button and delete button
     * are each looked up in the holder's view and wired only if present, with BillSwipeAction
     * codes 0, 1 and 2, each given this adapter and the holder.
     */
    final class HomeBillClickHandler extends Lambda implements Function2 {

        public HomeBillClickHandler() {
            super(2);
        }

        @Override
        public Object invoke(Object receiver, Object u) {
            View itemView = ((ItemViewHolder) receiver).itemView;
            ConstraintLayout clContent = itemView.findViewById(ViewIds.clContent);
            if (clContent != null) {
                long interval = 0;

                AppUtils.setSafeClick(clContent, interval, new BillSwipeAction(0, HomeBillAdapter3.this, (ItemViewHolder) receiver), 1);
            }
            View itemView2 = ((ItemViewHolder) receiver).itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView2, "itemView");
            ImageView btEdit = itemView2.findViewById(ViewIds.btEdit);
            if (btEdit != null) {
                long interval = 0;

                AppUtils.setSafeClick(btEdit, interval, new BillSwipeAction(1, HomeBillAdapter3.this, (ItemViewHolder) receiver), 1);
            }
            View itemView3 = ((ItemViewHolder) receiver).itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView3, "itemView");
            ImageView btDelete = itemView3.findViewById(ViewIds.btDelete);
            if (btDelete != null) {
                long interval = 0;

                AppUtils.setSafeClick(btDelete, interval, new BillSwipeAction(2, HomeBillAdapter3.this, (ItemViewHolder) receiver), 1);
            }
            return Unit.INSTANCE;
        }
    }


}

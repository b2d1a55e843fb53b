/*
 * Reacts to the three LiveData streams of AssetCreditDetailActivity, with $id choosing the
 * handler. An asset emission fills the balance, quota and day fields, and a bill page is submitted
 * to the activity's adapter. A loading-state value either opens the has-bills dialog or reports
 * the delete result and closes the page. Each case casts target to the activity, so it must be
 * one.
 */
package cn.rentetra.moneybox.page.asset;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import app.ViewIds;
import app.ui.adapter2.HomeBillAdapter2;

import cn.rentetra.moneybox.entity.HomeAssetEntity;

import kotlin.jvm.internal.Intrinsics;

import n0.b.k.n;
import androidx.lifecycle.Lifecycle;

/** Observer of the detail page; {@code $id} selects asset, bill page or delete result handling. */
public final class AssetObserver<T> implements Observer<T> {
    public final int $id;
    public final Object target;

    public AssetObserver(int i, Object obj) {
        this.$id = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(T data) {
        switch (this.$id) {
            case 0:
                final HomeAssetEntity it = (HomeAssetEntity) data;
                AssetCreditDetailActivity assetCreditDetailActivity = (AssetCreditDetailActivity) this.target;
                // Stored before the null check, so a null emission clears the asset that the menu
                // and click handlers read.
                assetCreditDetailActivity.asset = it;
                if (it != null) {
                    TextView prefixMoney = (TextView) assetCreditDetailActivity._$_findCachedViewById(ViewIds.prefixMoney);
                    Intrinsics.checkNotNullExpressionValue(prefixMoney, "prefixMoney");
                    StringBuilder sb = new StringBuilder();
                    sb.append("当前");
                    // The balance is totalIncome minus totalOutcome; zero or below picks the debt
                    // label, and above zero picks the overpayment label. For example, income 100
                    // and outcome 250 give -150, so the debt label is shown and -150.0 is passed
                    // to n.I1 for the amount.
                    sb.append(it.totalIncome - it.totalOutcome <= 0 ? "欠款" : "溢缴款");
                    prefixMoney.setText(sb.toString());
                    TextView tvMoney = (TextView) ((AssetCreditDetailActivity) this.target)._$_findCachedViewById(ViewIds.tvMoney);
                    Intrinsics.checkNotNullExpressionValue(tvMoney, "tvMoney");
                    tvMoney.setText("¥ " + n.I1(Double.valueOf(it.totalIncome - it.totalOutcome)));
                    TextView tvQuota = (TextView) ((AssetCreditDetailActivity) this.target)._$_findCachedViewById(ViewIds.tvQuota);
                    Intrinsics.checkNotNullExpressionValue(tvQuota, "tvQuota");
                    tvQuota.setText("¥ " + n.I1(Double.valueOf(it.money)));
                    TextView tvAccountDay = (TextView) ((AssetCreditDetailActivity) this.target)._$_findCachedViewById(ViewIds.tvAccountDay);
                    Intrinsics.checkNotNullExpressionValue(tvAccountDay, "tvAccountDay");
                    Long l = it.accountTime;
                    // A null or non-positive day shows the unset text; for example, accountTime 5
                    // shows 每月5日. The repay day below follows the same rule with the comparison
                    // written the other way round.
                    tvAccountDay.setText((l != null ? l.longValue() : 0L) <= 0 ? "未设置" : "每月" + it.accountTime + "日");
                    TextView tvRepayDay = (TextView) ((AssetCreditDetailActivity) this.target)._$_findCachedViewById(ViewIds.tvRepayDay);
                    Intrinsics.checkNotNullExpressionValue(tvRepayDay, "tvRepayDay");
                    Long l2 = it.repayTime;
                    tvRepayDay.setText((l2 != null ? l2.longValue() : 0L) > 0 ? "每月" + it.repayTime + "日" : "未设置");
                    return;
                }
                return;
            case 1:
                final PagingData pagingData = (PagingData) data;
                // This may be the call that first builds the adapter.
                PagingDataAdapter adapter = (HomeBillAdapter2) ((AssetCreditDetailActivity) this.target).adapter$delegate.getValue();
                Lifecycle lifecycle = ((AssetCreditDetailActivity) this.target).getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                // Submitting with the activity's lifecycle ties the paging work to that lifecycle.
                adapter.submitData(lifecycle, pagingData);
                return;
            case 2:
                Boolean it2 = (Boolean) data;
                // A null value keeps the page open and offers to transfer or delete the asset's
                // bills.
                if (it2 == null) {
                    AssetCreditDetailActivity.access$showHasBillsDialog((AssetCreditDetailActivity) this.target);
                    return;
                }
                StringBuilder sb2 = new StringBuilder();
                sb2.append("删除");
                sb2.append(it2.booleanValue() ? "成功" : "失败");
                // Both true and false end the activity after the message.
                n.H3((AssetCreditDetailActivity) this.target, sb2.toString());
                ((AssetCreditDetailActivity) this.target).finish();
                return;
            default:
                // Any other id throws a NullPointerException.
                throw null;
        }
    }
}

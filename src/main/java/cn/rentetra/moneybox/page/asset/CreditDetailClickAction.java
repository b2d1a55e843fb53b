/*
 * Runs the click handlers of the credit detail page as zero-argument functions, with id picking
 * the handler and target being the AssetCreditDetailActivity they act on. Handlers read the
 * activity's assetId and asset at click time, so they see the latest emission. Each returns Unit.
 */
package cn.rentetra.moneybox.page.asset;

import android.os.Bundle;

import cn.rentetra.moneybox.entity.HomeAssetEntity;
import cn.rentetra.moneybox.page.bill.BillAddActivity;
import cn.rentetra.moneybox.page.bill.BillFilterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import n0.b.k.n;

/** Click handlers of the credit detail page, selected by {@code id}. */
public final class CreditDetailClickAction extends Lambda implements Function0 {
    /**
     * 0 opens the bill filter, 1 adds a bill, 2 handles the account day, 3 the repay day, and 4
     * adds a bill with mode 1; any other value throws when invoked.
     */
    public final int id;
    public final Object target;

    @Override
    public final Object invoke() {
        int i = id;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            throw null;
                        }
                        AssetCreditDetailActivity activity = (AssetCreditDetailActivity) target;
                        Bundle bundle = new Bundle();
                        // Same as id 1, with "mode" also set to 1.
                        bundle.putString("assetId", ((AssetCreditDetailActivity) target).assetId);
                        bundle.putInt("mode", 1);
                        n.v3(activity, BillAddActivity.class, bundle, null, 4);
                        return Unit.INSTANCE;
                    }
                    HomeAssetEntity entity = ((AssetCreditDetailActivity) target).asset;
                    Long repayTime;
                    long longValue;
                    // A missing asset or repay day counts as 0, so the edit page opens only while
                    // the day is unset; once the day is set, the click does nothing.
                    if (entity != null && (repayTime = entity.repayTime) != null) {
                        longValue = repayTime;
                    } else {
                        longValue = 0L;
                    }
                    if (longValue <= 0L) {
                        AssetCreditDetailActivity.access$openEditPage((AssetCreditDetailActivity) target);
                    }
                    return Unit.INSTANCE;
                }
                HomeAssetEntity entity = ((AssetCreditDetailActivity) target).asset;
                Long accountTime;
                long longValue;
                // Same rule, applied to the account day.
                if (entity != null && (accountTime = entity.accountTime) != null) {
                    longValue = accountTime;
                } else {
                    longValue = 0L;
                }
                if (longValue <= 0L) {
                    AssetCreditDetailActivity.access$openEditPage((AssetCreditDetailActivity) target);
                }
                return Unit.INSTANCE;
            }
            AssetCreditDetailActivity activity = (AssetCreditDetailActivity) target;
            Bundle bundle = new Bundle();
            // Only the asset id is passed, which is null if the intent had none.
            bundle.putString("assetId", ((AssetCreditDetailActivity) target).assetId);
            n.v3(activity, BillAddActivity.class, bundle, null, 4);
            return Unit.INSTANCE;
        }
        AssetCreditDetailActivity activity = (AssetCreditDetailActivity) target;
        Bundle bundle = new Bundle();
        HomeAssetEntity entity = ((AssetCreditDetailActivity) target).asset;
        // Converted with toAssetEntity; null while the asset has not loaded.
        bundle.putParcelable("asset", entity != null ? entity.toAssetEntity() : null);
        n.v3(activity, BillFilterActivity.class, bundle, null, 4);
        return Unit.INSTANCE;
    }

    public CreditDetailClickAction(int i, Object o) {
        // Arity 0 matches the Function0 interface.
        super(0);
        id = i;
        target = o;
    }
}

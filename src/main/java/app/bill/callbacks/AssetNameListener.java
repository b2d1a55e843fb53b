/*
 * Handles an asset pick on the bill-add screen by storing the chosen asset's id on the owning
 * activity and showing the asset's name in the asset text view. A null asset clears the id and
 * shows a fixed placeholder label instead of a name.
 */
package app.bill.callbacks;

import android.widget.TextView;
import cn.rentetra.moneybox.page.bill.BillAddActivity;

import app.ViewIds;

import cn.rentetra.moneybox.entity.AssetEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AssetNameListener extends Lambda<Unit> implements Function1<AssetEntity, Unit> {

    public final BillAddActivity owner;

    public AssetNameListener(BillAddActivity billAddActivity) {
        super(1);
        this.owner = billAddActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(AssetEntity assetEntity) {
        // A null asset stores a null assetId rather than keeping the previous value.
        this.owner.assetId = assetEntity != null ? assetEntity.getId() : null;
        TextView textView = (TextView) this.owner.findCachedView(ViewIds.tvAsset);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvAsset");
        String name = assetEntity != null ? assetEntity.getName() : null;
        textView.setText(name != null ? name : "不计入资产");
        return Unit.INSTANCE;
    }
}

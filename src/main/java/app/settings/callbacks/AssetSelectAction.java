/*
 * Applies an asset choice on the bill settings screen. It stores the chosen asset's id as the
 * default asset and shows the asset's name in tvAsset.
 */
package app.settings.callbacks;

import android.widget.TextView;

import cn.rentetra.moneybox.entity.AssetEntity;
import cn.rentetra.moneybox.page.settings.BillSettingActivity;

import app.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AssetSelectAction extends Lambda implements Function1 {
    public final BillSettingActivity host;

    public AssetSelectAction(BillSettingActivity host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object invoke(Object o) {
        String str;
        AssetEntity assetEntity = (AssetEntity) o;
        BillSettingActivity billSettingActivity = this.host;
        // A null asset or a null id leaves str2 as "", so the stored value is never null.
        String str2 = "";
        if (!(assetEntity == null || (str = assetEntity.getId()) == null)) {
            str2 = str;
        }
        // properties[1] is the index that goes with defaultAssetId.
        billSettingActivity.defaultAssetId$delegate.setValue(billSettingActivity, BillSettingActivity.properties[1], str2);
        TextView textView = (TextView) this.host.findCachedView(ViewIds.tvAsset);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvAsset");
        String name;
        // The same null cases show a fixed fallback label, so choosing no asset still updates the
        // text.
        if (assetEntity == null || (name = assetEntity.getName()) == null) {
            name = "不计入资产";
        }
        textView.setText(name);
        return Unit.INSTANCE;
    }
}

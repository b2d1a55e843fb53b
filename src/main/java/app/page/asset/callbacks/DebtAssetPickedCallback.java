/*
 * Handles an asset picked on the debt add screen. It stores the asset, even a null one, as the
 * owner's selectedAsset and shows its name in tvAsset.
 */
package app.page.asset.callbacks;

import android.widget.TextView;

import app.ViewIds;
import cn.rentetra.moneybox.page.asset.AssetDebtAddActivity;
import cn.rentetra.moneybox.entity.AssetEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DebtAssetPickedCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AssetDebtAddActivity owner;

    public DebtAssetPickedCallback(AssetDebtAddActivity assetDebtAddActivity) {
        super(1);
        this.owner = assetDebtAddActivity;
    }

    @Override
    public Unit invoke(Object o) {
        AssetEntity assetEntity = (AssetEntity) o;
        // The asset is stored before the label is touched, so a null pick clears any earlier
        // selection.
        owner.selectedAsset = assetEntity;
        TextView textView = (TextView) owner.findCachedView(ViewIds.tvAsset);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvAsset");
        // Both a null asset and an asset with a null name leave tvAsset showing empty text.
        String str = "";
        if (assetEntity != null) {
            String name = assetEntity.getName();
            if (name != null) {
                str = name;
            }
        }
        textView.setText(str);
        return Unit.INSTANCE;
    }
}

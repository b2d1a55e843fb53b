/*
 * Handles an asset picked for the owner's outAsset in the transfer fragment. If the pick's id
 * matches the current inAsset's id, the owner and a fixed message go to n.I3 and the method
 * returns with nothing changed. Otherwise the pick is stored as outAsset, tvAssetOut shows its
 * name, and ivAssetOut gets the n.o1 result for its icon.
 */
package app.page.asset.callbacks;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.ViewIds;
import cn.rentetra.moneybox.page.asset.AssetTransferFragment;
import cn.rentetra.moneybox.entity.AssetEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import n0.b.k.n;

public final class TransferOutPickedCallback extends Lambda implements Function1 {
    public final AssetTransferFragment owner;

    public TransferOutPickedCallback(AssetTransferFragment assetTransferFragment) {
        super(1);
        this.owner = assetTransferFragment;
    }

    @Override
    public Object invoke(Object o) {
        AssetEntity assetEntity = (AssetEntity) o;
        String id = assetEntity != null ? assetEntity.getId() : null;
        AssetEntity inAsset = owner.inAsset;
        // Null ids compare equal too. A null pick while inAsset is null, or two assets with no id,
        // are treated as the same account and refused.
        if (Intrinsics.areEqual((Object) id, inAsset != null ? inAsset.getId() : null)) {
            n.I3(owner, "转出和转入不能是同一个账户");
            return Unit.INSTANCE;
        }
        owner.outAsset = assetEntity;
        TextView textView = (TextView) owner.findCachedView(ViewIds.tvAssetOut);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvAssetOut");
        textView.setText(assetEntity != null ? assetEntity.getName() : null);
        ImageView imageView = (ImageView) owner.findCachedView(ViewIds.ivAssetOut);
        Context context = owner.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        String icon = assetEntity != null ? assetEntity.getIcon() : null;
        // A null icon is replaced by the empty string before it goes to n.o1.
        if (icon == null) {
            icon = "";
        }
        imageView.setImageResource(n.o1(context, icon, (String) null, 2));
        return Unit.INSTANCE;
    }
}

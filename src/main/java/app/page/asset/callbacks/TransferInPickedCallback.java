/*
 * Handles an asset picked for the owner's inAsset in the transfer fragment. A pick whose id equals
 * the current outAsset's id is refused: the owner and a fixed message are passed to n.I3, and the
 * method returns with nothing changed. Otherwise the pick is stored as inAsset, its name is shown
 * in tvAssetIn, and the n.o1 result for its icon is set on ivAssetIn.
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

public final class TransferInPickedCallback extends Lambda implements Function1 {
    public final AssetTransferFragment owner;

    public TransferInPickedCallback(AssetTransferFragment assetTransferFragment) {
        super(1);
        this.owner = assetTransferFragment;
    }

    @Override
    public Object invoke(Object o) {
        AssetEntity assetEntity = (AssetEntity) o;
        String id = assetEntity != null ? assetEntity.getId() : null;
        AssetEntity outAsset = owner.outAsset;
        // Both ids may be null and still compare equal. A null pick while outAsset is null, or two
        // assets without ids, count as the same account and are refused.
        if (Intrinsics.areEqual((Object) id, outAsset != null ? outAsset.getId() : null)) {
            n.I3(owner, "转出和转入不能是同一个账户");
            return Unit.INSTANCE;
        }
        owner.inAsset = assetEntity;
        TextView textView = (TextView) owner.findCachedView(ViewIds.tvAssetIn);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvAssetIn");
        textView.setText(assetEntity != null ? assetEntity.getName() : null);
        ImageView imageView = (ImageView) owner.findCachedView(ViewIds.ivAssetIn);
        Context context = owner.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        String icon = assetEntity != null ? assetEntity.getIcon() : null;
        // A missing icon becomes the empty string before n.o1 is called.
        if (icon == null) {
            icon = "";
        }
        imageView.setImageResource(n.o1(context, icon, (String) null, 2));
        return Unit.INSTANCE;
    }
}

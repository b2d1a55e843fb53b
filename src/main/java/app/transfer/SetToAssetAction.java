/*
 * Applies a picked target asset to the transfer dialog. It stores the asset as toAsset, then shows
 * its name and icon in the to-side views. A null asset is accepted: toAsset becomes null, and the
 * views get a fixed label and an empty icon name.
 */
package app.transfer;

import android.content.Context;
import cn.rentetra.moneybox.widget.dialog.AssetTransferDialog;
import android.widget.ImageView;
import android.widget.TextView;

import app.ViewIds;

import cn.rentetra.moneybox.entity.AssetEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import n0.b.k.n;
import cn.rentetra.moneybox.widget.dialog.AssetTransferDialog;

public final class SetToAssetAction extends Lambda<Unit> implements Function1<AssetEntity, Unit> {

    public final AssetTransferDialog owner;

    public SetToAssetAction(AssetTransferDialog assetTransferDialog) {
        super(1);
        this.owner = assetTransferDialog;
    }

    @Override
    public Unit invoke(AssetEntity assetEntity) {
        owner.toAsset = assetEntity;
        TextView textView = (TextView) owner.findView(ViewIds.tvToName);
        String str;
        // The fixed label is used when there is no asset or the asset's name is null.
        if (assetEntity == null || (str = assetEntity.getName()) == null) {
            str = "不计入资产";
        }
        textView.setText(str);
        ImageView imageView = (ImageView) owner.findView(ViewIds.ivToIcon);
        Context requireContext = owner.requireContext();
        String str2;
        if (assetEntity == null || (str2 = assetEntity.getIcon()) == null) {
            str2 = "";
        }
        // The icon name, or an empty string, goes with the context to n.o1, and the int it returns
        // is used as the drawable resource id.
        imageView.setImageResource(n.o1(requireContext, str2, null, 2));
        return Unit.INSTANCE;
    }

}

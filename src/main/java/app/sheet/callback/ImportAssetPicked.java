/*
 * Callback for picking an asset on the import confirmation sheet. The asset is stored in
 * selectedAsset, its name goes into tvAssetName, and a resource from n.o1 is set on ivAssetIcon. A
 * null asset is accepted: it clears the name label and passes an empty icon name.
 */
package app.sheet.callback;

import android.content.Context;
import cn.rentetra.moneybox.widget.sheet.ImportConfirmSheet;
import android.widget.ImageView;
import android.widget.TextView;

import app.ViewIds;
import cn.rentetra.moneybox.entity.AssetEntity;
import cn.rentetra.moneybox.widget.sheet.ImportConfirmSheet;
import n0.b.k.n;

import q0.q.b.Function1;
import q0.q.c.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ImportAssetPicked extends Lambda implements Function1 {

    public final ImportConfirmSheet owner;

    @Override
    public Object invoke(Object o) {
        invoke((AssetEntity) o);
        return Unit.INSTANCE;
    }

    public final void invoke(AssetEntity assetEntity) {
        owner.selectedAsset = assetEntity;
        TextView tvAssetName = (TextView) owner.findCachedView(ViewIds.tvAssetName);
        Intrinsics.b(tvAssetName, "tvAssetName");
        // Unlike the filter sheet, no fallback label is used here, so setText(null) leaves the
        // label empty.
        tvAssetName.setText(assetEntity != null ? assetEntity.getName() : null);
        ImageView ivAssetIcon = (ImageView) owner.findCachedView(ViewIds.ivAssetIcon);
        Context requireContext = owner.requireContext();
        Intrinsics.b(requireContext, "requireContext()");
        String icon;
        // Both a null asset and a null icon fall back to the empty name.
        if (assetEntity == null || (icon = assetEntity.getIcon()) == null) {
            icon = "";
        }
        ivAssetIcon.setImageResource(n.o1(requireContext, icon, null, 2));
    }

    public ImportAssetPicked(ImportConfirmSheet importConfirmSheet) {
        super(1);
        this.owner = importConfirmSheet;
    }
}

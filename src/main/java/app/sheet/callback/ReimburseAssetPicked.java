/*
 * Callback for picking an asset on the reimburse finish sheet. selectedAsset is set first; then
 * tvAssetName shows the asset's name and ivAssetIcon gets a resource id from n.o1 for the asset's
 * icon name.
 */
package app.sheet.callback;

import android.content.Context;
import cn.rentetra.moneybox.widget.sheet.ReimburseFinishSheet;
import android.widget.ImageView;
import android.widget.TextView;

import app.ViewIds;
import cn.rentetra.moneybox.entity.AssetEntity;
import n0.b.k.n;

import q0.q.b.Function1;
import q0.q.c.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReimburseAssetPicked extends Lambda implements Function1 {

    public final ReimburseFinishSheet owner;

    @Override
    public Object invoke(Object o) {
        invoke((AssetEntity) o);
        return Unit.INSTANCE;
    }

    public final void invoke(AssetEntity assetEntity) {
        owner.selectedAsset = assetEntity;
        TextView tvAssetName = (TextView) owner.findCachedView(ViewIds.tvAssetName);
        Intrinsics.b(tvAssetName, "tvAssetName");
        // A null asset or a null name leaves the label empty, since no fallback text is set here.
        tvAssetName.setText(assetEntity != null ? assetEntity.getName() : null);
        ImageView ivAssetIcon = (ImageView) owner.findCachedView(ViewIds.ivAssetIcon);
        Context requireContext = owner.requireContext();
        Intrinsics.b(requireContext, "requireContext()");
        String icon;
        // The icon falls back to an empty name, so n.o1 always receives a non-null string.
        if (assetEntity == null || (icon = assetEntity.getIcon()) == null) {
            icon = "";
        }
        ivAssetIcon.setImageResource(n.o1(requireContext, icon, null, 2));
    }

    public ReimburseAssetPicked(ReimburseFinishSheet reimburseFinishSheet) {
        super(1);
        this.owner = reimburseFinishSheet;
    }
}

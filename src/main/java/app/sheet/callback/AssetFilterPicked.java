/*
 * Callback run when an asset is picked in the bill filter sheet: it stores the choice in the
 * sheet's asset field, then refreshes the asset name label and icon from it. A null asset is a
 * valid pick. In that case the label shows a fixed fallback text, an empty icon name is used, and
 * the icon view is still made visible.
 */
package app.sheet.callback;

import android.content.Context;
import cn.rentetra.moneybox.widget.sheet.BillFilterSheet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ViewIds;
import cn.rentetra.moneybox.entity.AssetEntity;
import n0.b.k.n;

import q0.q.b.Function1;
import q0.q.c.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AssetFilterPicked extends Lambda implements Function1 {

    public final BillFilterSheet owner;

    /**
     * Generic entry point for a lambda of arity 1. It casts the argument to AssetEntity, so any
     * other type fails with a ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        invoke((AssetEntity) o);
        return Unit.INSTANCE;
    }

    public final void invoke(AssetEntity assetEntity) {
        owner.asset = assetEntity;
        TextView tvAsset = (TextView) owner.findCachedView(ViewIds.tvAsset);
        Intrinsics.b(tvAsset, "tvAsset");
        String name;
        // The fallback label covers two cases: no asset at all, and an asset whose name is null.
        if (assetEntity == null || (name = assetEntity.getName()) == null) {
            name = "不计入资产";
        }
        tvAsset.setText(name);
        ImageView ivAsset = (ImageView) owner.findCachedView(ViewIds.ivAsset);
        Intrinsics.b(ivAsset, "ivAsset");
        ivAsset.setVisibility(View.VISIBLE);
        ImageView ivAsset2 = (ImageView) owner.findCachedView(ViewIds.ivAsset);
        Context requireContext = owner.requireContext();
        Intrinsics.b(requireContext, "requireContext()");
        String icon;
        if (assetEntity == null || (icon = assetEntity.getIcon()) == null) {
            icon = "";
        }
        // icon resource looked up by the asset's icon name
        ivAsset2.setImageResource(n.o1(requireContext, icon, null, 2));
    }

    public AssetFilterPicked(BillFilterSheet billFilterSheet) {
        super(1);
        this.owner = billFilterSheet;
    }
}

/*
 * Item-click handler for the asset type list: it forwards the tapped AssetTypeEntity to the
 * sheet's onSelected listener, if one is set, and then dismisses the sheet.
 */
package app.sheet.callback;

import cn.rentetra.moneybox.entity.AssetTypeEntity;
import cn.rentetra.moneybox.widget.sheet.AssetTypeSheet;

import q0.q.b.Function1;
import q0.q.b.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AssetTypeChosen extends Lambda implements Function3 {

    public final AssetTypeSheet owner;

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        invoke((app.ui.adapter3.MultiTypeAdapter.ItemViewHolder) o, ((Number) o2).intValue(), (AssetTypeEntity) o3);
        return Unit.INSTANCE;
    }

    /**
     * Dismissal runs after the listener call and even when no listener is set, so every tap closes
     * the sheet.
     */
    public final void invoke(app.ui.adapter3.MultiTypeAdapter.ItemViewHolder holder, int position, AssetTypeEntity data) {
        kotlin.jvm.functions.Function1<? super AssetTypeEntity, Unit> onFilter = owner.onSelected;
        if (onFilter != null) {
            onFilter.invoke(data);
        }
        owner.dismiss();
    }

    public AssetTypeChosen(AssetTypeSheet assetTypeSheet) {
        super(3);
        this.owner = assetTypeSheet;
    }
}

package app.ui.adapter2;

import cn.rentetra.moneybox.entity.AssetEntity;

import kotlin.jvm.internal.Reflection;

public final class AssetAdapter extends f.a.a.a.a.a<AssetEntity> {

    /**
     * All items use item_asset_debt and are bound by AssetBinder.
     */
    public AssetAdapter() {
        i_2 = AssetLayoutSelector.INSTANCE;
        e(Reflection.getOrCreateKotlinClass(AssetEntity.class), AssetBinder.INSTANCE);
    }

}

package app.ui.adapter2;

import cn.rentetra.moneybox.entity.HomeAssetEntity;

import kotlin.jvm.internal.Reflection;

public final class HomeAssetAdapter extends f.a.a.a.a.a<HomeAssetEntity> {

    /**
     * Layout comes from HomeAssetLayoutSelector and binding from HomeAssetBinder, for
     * HomeAssetEntity items.
     */
    public HomeAssetAdapter() {
        i_2 = HomeAssetLayoutSelector.INSTANCE;
        e(Reflection.getOrCreateKotlinClass(HomeAssetEntity.class), HomeAssetBinder.INSTANCE);
    }

}

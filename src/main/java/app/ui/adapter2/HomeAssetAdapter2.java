package app.ui.adapter2;

import app.ui.adapter3.MultiTypeAdapter;

import cn.rentetra.moneybox.entity.HomeAssetEntity;

import kotlin.jvm.internal.Reflection;

/**
 * Assets to pick from, drawn like the asset page's rows.
 */
public final class HomeAssetAdapter2 extends MultiTypeAdapter<HomeAssetEntity> {

    public HomeAssetAdapter2() {
        typeResolver = HomeAssetLayoutSelector.INSTANCE;
        registerViewHolderBinder(Reflection.getOrCreateKotlinClass(HomeAssetEntity.class), HomeAssetBinder.INSTANCE);
    }
}

/*
 * Sets up the home asset list adapter: HomeAssetLayoutSelector chooses each row's layout and
 * HomeAssetBinder fills it.
 */
package app.ui.adapter2;

import cn.rentetra.moneybox.entity.HomeAssetEntity;

import kotlin.jvm.internal.Reflection;

public final class HomeAssetAdapter extends app.ui.adapter3.MultiTypeAdapter<HomeAssetEntity> {

    public HomeAssetAdapter() {
        typeResolver = HomeAssetLayoutSelector.INSTANCE;
        registerViewHolderBinder(Reflection.getOrCreateKotlinClass(HomeAssetEntity.class), HomeAssetBinder.INSTANCE);
    }

}

/*
 * Sets up the list adapter for debt rows: AssetLayoutSelector chooses each row's layout and
 * AssetBinder fills its views.
 */
package app.ui.adapter2;

import cn.rentetra.moneybox.entity.AssetEntity;

import kotlin.jvm.internal.Reflection;

public final class AssetAdapter extends app.ui.adapter3.MultiTypeAdapter<AssetEntity> {

    public AssetAdapter() {
        typeResolver = AssetLayoutSelector.INSTANCE;
        registerViewHolderBinder(Reflection.getOrCreateKotlinClass(AssetEntity.class), AssetBinder.INSTANCE);
    }

}

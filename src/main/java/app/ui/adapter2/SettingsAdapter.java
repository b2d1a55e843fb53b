/*
 * Sets up the settings list adapter: SettingsLayoutSelector chooses each row's layout and
 * SettingsBinder fills it.
 */
package app.ui.adapter2;

import cn.rentetra.moneybox.entity.SettingsEntity;

import kotlin.jvm.internal.Reflection;

public final class SettingsAdapter extends app.ui.adapter3.MultiTypeAdapter<SettingsEntity> {

    public SettingsAdapter() {
        typeResolver = SettingsLayoutSelector.INSTANCE;
        registerViewHolderBinder(Reflection.getOrCreateKotlinClass(SettingsEntity.class), SettingsBinder.INSTANCE);
    }

}

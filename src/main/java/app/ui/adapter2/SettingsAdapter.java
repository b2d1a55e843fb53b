package app.ui.adapter2;

import cn.rentetra.moneybox.entity.SettingsEntity;

import kotlin.jvm.internal.Reflection;

public final class SettingsAdapter extends f.a.a.a.a.a<SettingsEntity> {

    /**
     * Every row uses item_me_settings and is bound by SettingsBinder.
     */
    public SettingsAdapter() {
        i_2 = SettingsLayoutSelector.INSTANCE;
        e(Reflection.getOrCreateKotlinClass(SettingsEntity.class), SettingsBinder.INSTANCE);
    }

}

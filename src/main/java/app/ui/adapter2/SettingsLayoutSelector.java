/*
 * Chooses the row layout for SettingsAdapter: the same settings-row layout for every position and
 * item.
 */
package app.ui.adapter2;

import cn.rentetra.moneybox.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SettingsLayoutSelector extends Lambda implements Function3 {

    public static final SettingsLayoutSelector INSTANCE = new SettingsLayoutSelector();

    @Override
    public Object invoke(Object adapter, Object position, Object data) {
        return R.layout.item_me_settings;
    }

    public SettingsLayoutSelector() {
        super(3);
    }

}

/*
 * Handles ThemeActivity's night mode switch (type 0) and follow-system switch (type 1), casting
 * owner to ThemeActivity in each branch. Flipping the night switch applies a skin and turns
 * following off. Turning following on stores it, brings the applied skin in line with the system
 * night bits and moves the night switch to match. The static syncingNightSwitch flag is shared by
 * both listener instances, letting the type 1 instance move the night switch while the type 0
 * instance ignores it.
 */
package cn.rentetra.moneybox.page.settings;

import android.content.res.Resources;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import v0.a.m.b;

public final class ThemeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    // 0: night mode switch, 1: follow system night mode switch
    public final int type;
    public final Object owner;
    // True while the follow-system branch sets the night switch to match the system state
    private static boolean syncingNightSwitch;

    public ThemeSwitchListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        String skin;
        int type = this.type;
        boolean nightActive = false;
        if (type == 0) {
            if (syncingNightSwitch) {
                return;
            }
            // Checked applies "night"; unchecked goes back to the stored skin name, for example
            // "tq", or the empty name of the first theme.
            if (isChecked) {
                skin = "night";
            } else {
                skin = ThemeActivity.access$getSkinNameOf((ThemeActivity) this.owner);
            }
            v0.a.b.k.c(skin, 1);
            SwitchCompat switchCompat = (SwitchCompat) ((ThemeActivity) this.owner)._$_findCachedViewById(ViewIds.swNightModeSetting);
            Intrinsics.checkExpressionValueIsNotNull(switchCompat, "swNightModeSetting");
            // A manual choice ends following: if the follow switch was on, this fires type 1 with
            // false, storing nightModeFollow false and the "不随系统变化" text.
            switchCompat.setChecked(false);
        } else if (type == 1) {
            ThemeActivity activity = (ThemeActivity) this.owner;
            activity.nightModeFollow$delegate.setValue(activity, ThemeActivity.$$delegatedProperties[0], isChecked);
            TextView textView = (TextView) ((ThemeActivity) this.owner)._$_findCachedViewById(ViewIds.tvNightModeSetting);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tvNightModeSetting");
            StringBuilder sb = new StringBuilder();
            sb.append("当前深色模式");
            sb.append(isChecked ? "跟随系统变化" : "不随系统变化");
            textView.setText(sb.toString());
            if (isChecked) {
                Resources resources = ((ThemeActivity) this.owner).getResources();
                Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
                // Night bits of the system UI mode; 32 means night mode is on
                int nightMode = resources.getConfiguration().uiMode & 48;
                // System in night mode: "night" is applied unless already current. Otherwise a
                // current "night" is replaced by the stored skin; a skin that already matches is
                // left alone.
                if (nightMode == 32) {
                    b skinPreference = b.d;
                    Intrinsics.checkExpressionValueIsNotNull(skinPreference, "SkinPreference.getInstance()");
                    if (!Intrinsics.areEqual(skinPreference.a(), "night")) {
                        v0.a.b.k.d("night", null, 1);
                    }
                } else {
                    b skinPreference = b.d;
                    Intrinsics.checkExpressionValueIsNotNull(skinPreference, "SkinPreference.getInstance()");
                    if (Intrinsics.areEqual(skinPreference.a(), "night")) {
                        v0.a.b.k.c(ThemeActivity.access$getSkinNameOf((ThemeActivity) this.owner), 1);
                    }
                }
                SwitchCompat switchCompat2 = (SwitchCompat) ((ThemeActivity) this.owner)._$_findCachedViewById(ViewIds.swNightMode);
                Intrinsics.checkExpressionValueIsNotNull(switchCompat2, "swNightMode");
                if (nightMode == 32) {
                    nightActive = true;
                }
                // Without the flag, moving the night switch would run type 0, which applies a skin
                // again and unchecks the follow switch just turned on; finally clears the flag
                // even if setChecked throws. Example: system dark and night switch off, so it is
                // set true and type 0 returns at once.
                syncingNightSwitch = true;
                try {
                    switchCompat2.setChecked(nightActive);
                } finally {
                    syncingNightSwitch = false;
                }
            }
        } else {
            throw null;
        }
    }
}

/*
 * Handles a tap on a theme row by marking the row selected in the ThemeAdapter held as
 * preferences. When the i.a check on the activity's current skin name and the chosen one fails, it
 * stores the chosen name on ThemeActivity. Then, unless skinPreference.a() is "night", it passes
 * the name read back from the activity to v0.a.b.k.c.
 */
package app.settings.callbacks;

import cn.rentetra.moneybox.page.settings.ThemeActivity;

import app.entity.ThemeEntity;
import app.ui.adapter2.ThemeAdapter;
import app.ui.adapter3.MultiTypeAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import q0.q.c.i;

public final class ThemeSelectListener extends Lambda implements Function3 {
    public final ThemeAdapter preferences;
    public final ThemeActivity owner;

    @Override
    public Object invoke(final Object o, final Object o1, final Object o2) {
        final MultiTypeAdapter.ItemViewHolder itemViewHolder = (MultiTypeAdapter.ItemViewHolder) o;
        // The three arguments are the row's view holder, its position and its ThemeEntity; a null
        // holder or data ends in an exception.
        final int position = ((Number) o1).intValue();
        final ThemeEntity data = (ThemeEntity) o2;
        if (itemViewHolder == null) {
            i.f("<anonymous parameter 0>");
            throw null;
        }
        if (data == null) {
            i.f("data");
            throw null;
        }
        preferences.select(data.skinName, position);
        final String viewSkinName = ThemeActivity.access$getSkinNameOf(owner);
        if (!i.a(viewSkinName, data.skinName)) {
            ThemeActivity activity = owner;
            activity.skinName$delegate.setValue(activity, ThemeActivity.$$delegatedProperties[1], data.skinName);
            final v0.a.m.b skinPreference = v0.a.m.b.d;
            i.b(skinPreference, "SkinPreference.getInstance()");
            boolean isNightMode = i.a(skinPreference.a(), "night");
            if (!isNightMode) {
                ThemeActivity themeActivity = owner;
                // The name is read back through access$getSkinNameOf after the delegate was
                // written, rather than taken from data.
                v0.a.b.k.c(ThemeActivity.access$getSkinNameOf(themeActivity), 1);
            }
        }
        return Unit.INSTANCE;
    }

    public ThemeSelectListener(final ThemeAdapter preferences, final ThemeActivity owner) {
        super(3);
        this.preferences = preferences;
        this.owner = owner;
    }
}

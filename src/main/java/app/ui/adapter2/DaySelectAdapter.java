/*
 * Adapter for a list of Integers where every row gets the item_day_select layout and is filled by
 * the shared DaySelectBinder.
 */
package app.ui.adapter2;

import app.ui.adapter3.MultiTypeAdapter;

import kotlin.jvm.internal.Reflection;

public final class DaySelectAdapter extends MultiTypeAdapter<Integer> {

    public DaySelectAdapter() {
        typeResolver = DaySelectLayoutFactory.INSTANCE;
        registerViewHolderBinder(Reflection.getOrCreateKotlinClass(Integer.TYPE), DaySelectBinder.INSTANCE);
    }

}

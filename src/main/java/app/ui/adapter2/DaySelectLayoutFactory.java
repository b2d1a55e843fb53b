/*
 * Layout resolver for the day-select adapter: invoke ignores the adapter, the position and the
 * item type, and returns item_day_select for every row.
 */
package app.ui.adapter2;

import app.ui.adapter3.MultiTypeAdapter;

import cn.rentetra.moneybox.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class DaySelectLayoutFactory extends Lambda<Integer> implements Function3<MultiTypeAdapter, Integer, Integer, Integer> {

    public static final DaySelectLayoutFactory INSTANCE = new DaySelectLayoutFactory();

    public DaySelectLayoutFactory() {
        // The 3 is the arity Lambda records, matching invoke's three parameters.
        super(3);
    }

    @Override
    public Integer invoke(MultiTypeAdapter $receiver, Integer adapterPosition, Integer itemType) {
        return R.layout.item_day_select;
    }

}

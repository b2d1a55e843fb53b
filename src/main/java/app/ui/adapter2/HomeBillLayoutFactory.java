/*
 * Layout resolver for HomeBillAdapter2: invoke ignores the adapter, the position and the entity,
 * and always returns item_home_bill.
 */
package app.ui.adapter2;

import app.ui.adapter.SimpleAdapter;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.entity.HomeBillEntity;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class HomeBillLayoutFactory extends Lambda<Integer> implements Function3<SimpleAdapter<?>, Integer, HomeBillEntity, Integer> {

    public static final HomeBillLayoutFactory INSTANCE = new HomeBillLayoutFactory();

    public HomeBillLayoutFactory() {
        super(3);
    }

    @Override
    public Integer invoke(SimpleAdapter<?> $receiver, Integer position, HomeBillEntity data) {
        // Every bill type, including transfers and balance changes, shares this one layout.
        return R.layout.item_home_bill;
    }

}

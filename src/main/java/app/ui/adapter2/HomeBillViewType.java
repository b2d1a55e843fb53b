/*
 * Picks the view type for HomeBillAdapter4 rows: a null adapter or item makes
 * checkNotNullParameter throw a NullPointerException, and otherwise the item_home_bill layout id
 * is returned.
 */
package app.ui.adapter2;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.entity.HomeBillEntity;

import app.ui.adapter.SectionAdapter;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeBillViewType extends Lambda<Integer> implements Function3<SectionAdapter<?>, Integer, HomeBillEntity, Integer> {
    public static final HomeBillViewType INSTANCE = new HomeBillViewType();
    public HomeBillViewType() {
        super(3);
    }

    @Override
    public Integer invoke(SectionAdapter<?> adapter, Integer position, HomeBillEntity item) {
        if (adapter == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        }
        if (item == null) {
            Intrinsics.checkNotNullParameter(null, "<anonymous parameter 1>");
            throw null;
        }
        // The position argument is never read, so every row gets this one layout.
        return R.layout.item_home_bill;
    }
}

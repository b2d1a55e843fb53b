/*
 * Picks the view type for ReimburseAdapter rows: after rejecting a null adapter or item, it
 * returns the item_reimburse layout id regardless of position.
 */
package app.ui.adapter2;

import app.entity.ReimburseItem;

import app.ui.adapter3.MultiTypeAdapter;

import cn.rentetra.moneybox.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReimburseViewType extends Lambda<Integer> implements Function3<MultiTypeAdapter<?>, Integer, ReimburseItem, Integer> {
    public static final ReimburseViewType INSTANCE = new ReimburseViewType();
    public ReimburseViewType() {
        super(3);
    }

    @Override
    public Integer invoke(MultiTypeAdapter<?> adapter, Integer position, ReimburseItem item) {
        if (adapter == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        }
        // As with the adapter check above, a null item makes checkNotNullParameter throw a
        // NullPointerException naming the parameter.
        if (item == null) {
            Intrinsics.checkNotNullParameter(null, "<anonymous parameter 1>");
            throw null;
        }
        return R.layout.item_reimburse;
    }
}

/*
 * Picks the view type for ReimburseSelectAdapter rows: after rejecting a null adapter or item, it
 * returns the item_reimburse_select layout id regardless of position.
 */
package app.ui.adapter2;

import app.ui.adapter3.MultiTypeAdapter;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.entity.GalvolorDo;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReimburseSelectViewType extends Lambda<Integer> implements Function3<MultiTypeAdapter<?>, Integer, GalvolorDo, Integer> {
    public static final ReimburseSelectViewType INSTANCE = new ReimburseSelectViewType();
    public ReimburseSelectViewType() {
        super(3);
    }

    @Override
    public Integer invoke(MultiTypeAdapter<?> adapter, Integer position, GalvolorDo item) {
        // A null argument makes checkNotNullParameter throw a NullPointerException naming the
        // parameter, so no layout id is returned.
        if (adapter == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        }
        if (item == null) {
            Intrinsics.checkNotNullParameter(null, "<anonymous parameter 1>");
            throw null;
        }
        return R.layout.item_reimburse_select;
    }
}

/*
 * Chooses the view type for GalvolorAdapter rows: after rejecting a null adapter or item, it
 * returns the item_galvolor layout id regardless of position, so all rows share one layout.
 */
package app.ui.adapter2;

import app.ui.adapter3.MultiTypeAdapter;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.entity.GalvolorDo;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@SuppressWarnings("WeakerAccess")
public final class GalvolorViewType extends Lambda<Integer> implements Function3<MultiTypeAdapter<?>, Integer, GalvolorDo, Integer> {
    public static final GalvolorViewType INSTANCE = new GalvolorViewType();
    public GalvolorViewType() {
        super(3);
    }

    @Override
    public Integer invoke(MultiTypeAdapter<?> adapter, Integer position, GalvolorDo item) {
        // Each null check throws a NullPointerException naming the parameter before any layout is
        // chosen.
        if (adapter == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        }
        if (item == null) {
            Intrinsics.checkNotNullParameter(null, "<anonymous parameter 1>");
            throw null;
        }
        return R.layout.item_galvolor;
    }
}

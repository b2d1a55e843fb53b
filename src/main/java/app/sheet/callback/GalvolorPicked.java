/*
 * Each tap on a galvolor row ends the selection. The sheet closes whether or not
 * onGalvolorSelected is set, and the listener receives data.toEntity() rather than the row object.
 */
package app.sheet.callback;

import cn.rentetra.moneybox.entity.GalvolorDo;
import cn.rentetra.moneybox.widget.sheet.GalvolorSelectSheet;

import q0.q.b.Function1;
import q0.q.b.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Item-click handler that converts the tapped GalvolorDo to an entity for the onGalvolorPicked
 * listener.
 */
public final class GalvolorPicked extends Lambda implements Function3 {

    public final GalvolorSelectSheet owner;

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        invoke((app.ui.adapter3.MultiTypeAdapter.ItemViewHolder) o, ((Number) o2).intValue(), (GalvolorDo) o3);
        return Unit.INSTANCE;
    }

    public final void invoke(app.ui.adapter3.MultiTypeAdapter.ItemViewHolder holder, int position, GalvolorDo data) {
        kotlin.jvm.functions.Function1 onGalvolorPicked = owner.onGalvolorSelected;
        if (onGalvolorPicked != null) {
            // toEntity is only called when a listener exists, so no conversion happens otherwise.
            onGalvolorPicked.invoke(data.toEntity());
        }
        owner.dismiss();
    }

    /**
     * Arity 3 matches the adapter's holder, position and item arguments.
     */
    public GalvolorPicked(GalvolorSelectSheet galvolorSelectSheet) {
        super(3);
        this.owner = galvolorSelectSheet;
    }
}

/*
 * Handles the swipe actions of one row in the list of GalvolorManageActivity. The owner is a
 * GalvolorItemBinder, which supplies both the host activity and the adapter. The item is the row's
 * view holder, and the row is looked up at its layout position each time invoke runs. Detail and
 * edit hand the entity to n0.b.k.n.v3 under "entity" with the target class, while delete goes to
 * the host's static confirmDelete.
 */
package unnamed;

import android.os.Bundle;

import cn.rentetra.moneybox.entity.GalvolorDo;
import cn.rentetra.moneybox.page.galvolor.GalvolorAddActivity;
import cn.rentetra.moneybox.page.galvolor.GalvolorDetailActivity;
import cn.rentetra.moneybox.page.galvolor.GalvolorManageActivity;

import app.galvolor.lambda.GalvolorItemBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Galvolor row actions by kind: 0 detail, 1 edit, 2 delete confirmation. The row's GalvolorDo is
 * converted with toEntity on every call, so each page or dialog gets the entity form rather than
 * the row object.
 */
public final class GalvolorItemClick extends Lambda implements Function0 {
    public final int kind;
    /**
     * Always cast to GalvolorItemBinder; its host and adapter fields are read on every call.
     */
    public final Object owner;
    /**
     * The row view holder; its layout position selects the adapter item.
     */
    public final Object item;

    public GalvolorItemClick(int kind, Object owner, Object item) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                GalvolorManageActivity activity = ((GalvolorItemBinder) this.owner).host;
                Bundle extras = new Bundle();
                extras.putParcelable("entity", ((GalvolorDo) ((GalvolorItemBinder) this.owner).adapter.getItem(((app.ui.adapter3.MultiTypeAdapter.ItemViewHolder) this.item).getLayoutPosition())).toEntity());
                // Detail and edit differ only in the class passed here: GalvolorDetailActivity
                // here, GalvolorAddActivity in the edit branch.
                n0.b.k.n.v3(activity, GalvolorDetailActivity.class, extras, null, 4);
                return Unit.INSTANCE;
            case 1:
                GalvolorManageActivity activity2 = ((GalvolorItemBinder) this.owner).host;
                Bundle extras2 = new Bundle();
                extras2.putParcelable("entity", ((GalvolorDo) ((GalvolorItemBinder) this.owner).adapter.getItem(((app.ui.adapter3.MultiTypeAdapter.ItemViewHolder) this.item).getLayoutPosition())).toEntity());
                n0.b.k.n.v3(activity2, GalvolorAddActivity.class, extras2, null, 4);
                return Unit.INSTANCE;
            case 2:
                GalvolorItemBinder galvolorItemBinder = (GalvolorItemBinder) this.owner;
                GalvolorManageActivity.confirmDelete(galvolorItemBinder.host, ((GalvolorDo) galvolorItemBinder.adapter.getItem(((app.ui.adapter3.MultiTypeAdapter.ItemViewHolder) this.item).getLayoutPosition())).toEntity());
                return Unit.INSTANCE;
            default:
                // Kinds outside 0–2 end in throw null, raising a NullPointerException.
                throw null;
        }
    }
}

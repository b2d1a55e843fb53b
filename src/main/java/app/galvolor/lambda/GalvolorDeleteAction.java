package app.galvolor.lambda;

import cn.rentetra.moneybox.entity.GalvolorEntity;
import cn.rentetra.moneybox.page.galvolor.GalvolorDetailActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deletes the captured galvolor through the activity's galvolor view model.
 */
public final class GalvolorDeleteAction extends Lambda implements Function0 {
    public final GalvolorDetailActivity activity;
    public final GalvolorEntity entity;

    public GalvolorDeleteAction(GalvolorDetailActivity activity, GalvolorEntity entity) {
        super(0);
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public Object invoke() {
        // The result of deleteGalvolor is returned unchanged to the caller.
        return GalvolorDetailActivity.getViewModel(this.activity).deleteGalvolor(this.entity);
    }
}

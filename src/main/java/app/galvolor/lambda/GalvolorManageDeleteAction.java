/*
 * The entity is fixed at construction, while the view model is read from the activity's
 * galvolorViewModel holder each time invoke runs.
 */
package app.galvolor.lambda;

import cn.rentetra.moneybox.entity.GalvolorEntity;
import cn.rentetra.moneybox.page.galvolor.GalvolorManageActivity;

import app.viewmodel.GalvolorViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deletes the captured galvolor through the manage screen's galvolor view model.
 */
public final class GalvolorManageDeleteAction extends Lambda implements Function0 {
    public final GalvolorManageActivity activity;
    public final GalvolorEntity entity;

    public GalvolorManageDeleteAction(GalvolorManageActivity activity, GalvolorEntity entity) {
        super(0);
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public Object invoke() {
        // getValue() is cast to GalvolorViewModel, and deleteGalvolor's return value is passed
        // back unchanged.
        return ((GalvolorViewModel) this.activity.galvolorViewModel.getValue()).deleteGalvolor(this.entity);
    }
}

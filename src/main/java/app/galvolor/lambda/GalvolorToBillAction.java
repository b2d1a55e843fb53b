/*
 * Deletes one bill from the galvolor detail screen by converting the captured home-bill entity
 * with toBillEntity and passing it to the activity's bill list view model.
 */
package app.galvolor.lambda;

import cn.rentetra.moneybox.entity.HomeBillEntity;
import cn.rentetra.moneybox.page.galvolor.GalvolorDetailActivity;

import app.viewmodel.AppViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GalvolorToBillAction extends Lambda implements Function0 {
    public final GalvolorDetailActivity activity;
    public final HomeBillEntity entity;

    public GalvolorToBillAction(GalvolorDetailActivity activity, HomeBillEntity entity) {
        super(0);
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public Object invoke() {
        // A null entity fails here with NullPointerException, and deleteBill's result is returned
        // unchanged.
        return ((AppViewModel) this.activity.billListViewModel.getValue()).deleteBill(this.entity.toBillEntity());
    }
}

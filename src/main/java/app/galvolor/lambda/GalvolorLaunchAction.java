/*
 * Reads the activity's view model and current entity at call time, not at construction, so it uses
 * whichever galvolor the activity holds when it is invoked.
 */
package app.galvolor.lambda;

import cn.rentetra.moneybox.entity.GalvolorEntity;
import cn.rentetra.moneybox.page.galvolor.GalvolorDetailActivity;

import app.viewmodel.EntryAllBillsCoroutine;
import app.viewmodel.GalvolorViewModel;

import j0.a.s0_2;

import n0.b.k.n;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Starts EntryAllBillsCoroutine for the activity's current galvolor id, using the view model's
 * scope.
 */
public final class GalvolorLaunchAction extends Lambda implements Function0 {
    public final GalvolorDetailActivity activity;

    public GalvolorLaunchAction(GalvolorDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        GalvolorViewModel viewModel = GalvolorDetailActivity.getViewModel(this.activity);
        GalvolorEntity galvolorEntity = this.activity.entity;
        // Checks run in this order: a null entity throws through Intrinsics.throwNpe, then a null
        // view model reaches a bare throw null.
        if (galvolorEntity == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (viewModel != null) {
            String str = galvolorEntity.id;
            // A null id ends in an exception labelled "galvolorId".
            if (str != null) {
                // The job gets the view model and the id string, and whatever n.Y1 returns becomes
                // this function's result.
                return n.Y1(n.x1(viewModel), s0_2.b_3, null, new EntryAllBillsCoroutine(viewModel, str, null), 2, null);
            }
            Intrinsics.checkNotNullParameter(null, "galvolorId");
            throw null;
        } else {
            throw null;
        }
    }
}

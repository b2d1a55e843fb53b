/*
 * Returns the held activity's ViewModelStore when ViewModelLazy resolves GalvolorManageActivity's
 * view model.
 */
package cn.rentetra.moneybox.page.galvolor;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Gives ViewModelLazy the activity's ViewModelStore, so GalvolorViewModel lives and is cleared with
 * this activity.
 */
public final class GalvolorManageStoreProvider extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public GalvolorManageStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Runs on first getValue. ComponentActivity throws IllegalStateException if the activity
        // is not yet attached to its application.
        ViewModelStore store = this.activity.getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(store, "viewModelStore");
        return store;
    }
}

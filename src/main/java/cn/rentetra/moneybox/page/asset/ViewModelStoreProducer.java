/*
 * Produces the ViewModelStore of target for the activity's two ViewModelLazy delegates, id 0 for
 * AssetViewModel and 1 for AppViewModel. Both ids return the same store, so both view models live
 * in the activity's store.
 */
package cn.rentetra.moneybox.page.asset;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Supplies the activity's view model store; {@code id} tells the two users apart. */
public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final int id;
    public final Object target;

    /**
     * Called by ViewModelLazy when the view model is first requested. target must be a
     * ComponentActivity, and any id other than 0 or 1 throws a NullPointerException.
     */
    @Override
    public final Object invoke() {
        int i1 = id;
        if (i1 != 0) {
            if (i1 != 1) {
                throw null;
            }
            ViewModelStore store = ((ComponentActivity) target).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
            return store;
        }
        ViewModelStore store = ((ComponentActivity) target).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }

    public ViewModelStoreProducer(int i1, Object o) {
        super(0);
        id = i1;
        target = o;
    }
}

package cn.rentetra.moneybox.page.galvolor;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the activity's ViewModelStore for ViewModelLazy. Indices 0 and 1 share it, so
 * GalvolorViewModel and AppViewModel are cleared together with this activity. Any other index
 * throws NullPointerException.
 */
public final class GalvolorDetailStoreProvider extends Lambda implements Function0 {

    public final int index;
    public final Object activity;

    public GalvolorDetailStoreProvider(int index, Object activity) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                ViewModelStore store = ((ComponentActivity) this.activity).getViewModelStore();
                Intrinsics.checkExpressionValueIsNotNull(store, "viewModelStore");
                return store;
            case 1:
                ViewModelStore store2 = ((ComponentActivity) this.activity).getViewModelStore();
                Intrinsics.checkExpressionValueIsNotNull(store2, "viewModelStore");
                return store2;
            default:
                throw null;
        }
    }
}

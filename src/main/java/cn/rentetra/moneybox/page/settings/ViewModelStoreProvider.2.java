package cn.rentetra.moneybox.page.settings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's ViewModelStore to ViewModelLazy. Indices 0 and 1 return the same store,
 * any other index throws NullPointerException, and host must be a ComponentActivity.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0<ViewModelStore> {
    public final int index;
    public final Object host;

    public ViewModelStoreProvider(int i, Object obj) {
        super(0);
        this.index = i;
        this.host = obj;
    }

    @Override
    public final ViewModelStore invoke() {
        int i = this.index;
        if (i != 0) {
            if (i == 1) {
                ViewModelStore store = ((ComponentActivity) this.host).getViewModelStore();
                return store;
            }
            throw null;
        }
        ViewModelStore store2 = ((ComponentActivity) this.host).getViewModelStore();
        return store2;
    }
}

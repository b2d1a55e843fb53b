/*
 * Supplies the ViewModelStore for ViewModelLazy. Both indices return the host activity's store, so
 * the AppViewModel and BillViewModel that HomeFragment gets are scoped to the activity rather than
 * the fragment.
 */
package cn.rentetra.moneybox.page.main;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreProvider extends Lambda implements Function0 {

    public StoreProvider(int $each, Object $receiver) {
        super(0);
        this.$each = $each;
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.$each) {
        case 0: {
            // Must run while the fragment is attached, because requireActivity throws
            // IllegalStateException otherwise.
            ComponentActivity activity = ((Fragment) this.this$0).requireActivity();
            ViewModelStore store = activity.getViewModelStore();
            return store;
        }
        case 1: {
            ComponentActivity activity = ((Fragment) this.this$0).requireActivity();
            ViewModelStore store = activity.getViewModelStore();
            return store;
        }
        default:
            throw null;
        }
    }

    public final int $each;

    public final Object this$0;
}

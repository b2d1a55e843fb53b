/*
 * Supplies the view-model factory for ViewModelLazy by returning the host activity's default
 * factory. HomeFragment uses index 0 for AppViewModel and index 1 for BillViewModel, and both
 * branches return the same factory.
 */
package cn.rentetra.moneybox.page.main;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {

    public FactoryProvider(int $each, Object $receiver) {
        super(0);
        this.$each = $each;
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.$each) {
        case 0: {
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // the lazy view model must first be read after attach.
            ComponentActivity activity = ((Fragment) this.this$0).requireActivity();
            ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
            return factory;
        }
        case 1: {
            ComponentActivity activity = ((Fragment) this.this$0).requireActivity();
            ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
            return factory;
        }
        default:
            throw null;
        }
    }

    public final int $each;

    public final Object this$0;
}

/*
 * Gives ViewModelLazy the activity's default ViewModelProvider.Factory the first time a view model
 * is requested. ViewModelProvider uses the factory only when the store does not already hold that
 * view model.
 */
package cn.rentetra.moneybox.page.galvolor;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default ViewModel factory to ViewModelLazy. Index 0 serves
 * GalvolorViewModel and 1 serves AppViewModel, and both get the same factory. Any other index
 * throws NullPointerException.
 */
public final class GalvolorDetailFactoryProvider extends Lambda implements Function0 {

    public final int index;
    /**
     * Typed as Object and cast to ComponentActivity on each call, so a wrong type fails at invoke,
     * not at construction.
     */
    public final Object activity;

    public GalvolorDetailFactoryProvider(int index, Object activity) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                ViewModelProvider.Factory factory = ((ComponentActivity) this.activity).getDefaultViewModelProviderFactory();
                // Throws IllegalStateException if the activity returns a null factory.
                Intrinsics.checkExpressionValueIsNotNull(factory, "defaultViewModelProviderFactory");
                return factory;
            case 1:
                ViewModelProvider.Factory factory2 = ((ComponentActivity) this.activity).getDefaultViewModelProviderFactory();
                Intrinsics.checkExpressionValueIsNotNull(factory2, "defaultViewModelProviderFactory");
                return factory2;
            default:
                throw null;
        }
    }
}

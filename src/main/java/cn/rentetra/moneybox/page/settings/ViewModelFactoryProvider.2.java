package cn.rentetra.moneybox.page.settings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default ViewModel factory to ViewModelLazy. Indices 0 and 1 return the
 * same factory, any other index throws NullPointerException, and host must be a ComponentActivity.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0<ViewModelProvider.Factory> {
    public final int index;
    public final Object host;

    public ViewModelFactoryProvider(int i, Object obj) {
        super(0);
        this.index = i;
        this.host = obj;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        int i = this.index;
        if (i != 0) {
            if (i == 1) {
                ViewModelProvider.Factory factory = ((ComponentActivity) this.host).getDefaultViewModelProviderFactory();
                return factory;
            }
            throw null;
        }
        ViewModelProvider.Factory factory2 = ((ComponentActivity) this.host).getDefaultViewModelProviderFactory();
        return factory2;
    }
}

/*
 * Produces the default ViewModelProvider.Factory of target for the activity's ViewModelLazy
 * delegates. Id 0 serves AssetViewModel and id 1 serves AppViewModel, and both get the same
 * factory.
 */
package cn.rentetra.moneybox.page.asset;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Supplies the activity's default view model factory; {@code id} tells the two users apart. */
public final class ViewModelFactoryProducer extends Lambda implements Function0 {
    public final int id;
    public final Object target;

    /**
     * Called by ViewModelLazy when its value is first requested. target must be a
     * ComponentActivity or the cast fails, and any id other than 0 or 1 throws a
     * NullPointerException.
     */
    @Override
    public final Object invoke() {
        int i1 = id;
        if (i1 != 0) {
            if (i1 != 1) {
                throw null;
            }
            ViewModelProvider.Factory factory = ((ComponentActivity) target).getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
            return factory;
        }
        ViewModelProvider.Factory factory = ((ComponentActivity) target).getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }

    public ViewModelFactoryProducer(int i1, Object o) {
        super(0);
        id = i1;
        target = o;
    }
}

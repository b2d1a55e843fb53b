/*
 * Returns the activity's default ViewModelProvider.Factory when ViewModelLazy resolves
 * GalvolorManageActivity's GalvolorViewModel.
 */
package cn.rentetra.moneybox.page.galvolor;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Typed to ComponentActivity, so a wrong activity type is rejected at compile time, not on invoke.
 */
public final class GalvolorManageFactoryProvider extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public GalvolorManageFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        // Throws IllegalStateException on a null factory.
        Intrinsics.checkExpressionValueIsNotNull(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}

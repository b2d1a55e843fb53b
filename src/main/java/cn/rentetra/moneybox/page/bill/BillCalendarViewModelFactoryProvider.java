/*
 * Returns the default view model factory of the given activity on demand. BillCalendarActivity
 * passes this provider, together with the store provider, when it builds its AppViewModel, so the
 * factory is fetched only when that view model is first resolved.
 */
package cn.rentetra.moneybox.page.bill;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelProvider;

public final class BillCalendarViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public BillCalendarViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory viewModelFactory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkExpressionValueIsNotNull(viewModelFactory, "defaultViewModelProviderFactory");
        return viewModelFactory;
    }
}

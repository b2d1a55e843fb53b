/*
 * Returns the view model store of the given activity on demand. BillCalendarActivity uses it to
 * scope its AppViewModel to that activity, and it is invoked only when the view model is first
 * resolved.
 */
package cn.rentetra.moneybox.page.bill;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStore;

public final class BillCalendarViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public BillCalendarViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}

/*
 * d() returns the given activity's own ViewModelStore, so a view model resolved with it belongs to
 * that activity and not to any fragment.
 */
package cn.rentetra.moneybox.page.eximport;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;

import q0.q.b.a;
import q0.q.c.i;
import q0.q.c.j;

public final class ViewModelStoreProvider extends j implements a {
    public final ComponentActivity activity;

    @Override
    public Object d() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        i.b(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}

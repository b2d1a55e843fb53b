package cn.rentetra.moneybox.page.eximport;

import androidx.activity.ComponentActivity;

import n0.o.u0_2;

import q0.q.b.a;
import q0.q.c.i;
import q0.q.c.j;

/**
 * Takes no arguments. Returns the activity's u() result, which ImportManageActivity uses as the
 * store for its AppViewModel.
 */
public final class ViewModelStoreProvider extends j implements a {
    public final ComponentActivity activity;

    @Override
    public Object d() {
        u0_2 viewModelStore = this.activity.u();
        i.b(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}

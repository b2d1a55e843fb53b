package cn.rentetra.moneybox.page.eximport;

import androidx.activity.ComponentActivity;

import n0.o.q0_2;

import q0.q.b.a;
import q0.q.c.i;
import q0.q.c.j;

/**
 * Takes no arguments. Returns the activity's B() result, which ImportManageActivity passes as the
 * factory when building its AppViewModel.
 */
public final class ViewModelFactoryProvider extends j implements a {
    public final ComponentActivity activity;

    @Override
    public Object d() {
        q0_2 defaultViewModelProviderFactory = this.activity.B();
        i.b(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}

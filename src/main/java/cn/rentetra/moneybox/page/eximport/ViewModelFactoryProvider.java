/*
 * Returns the given activity's default ViewModelProvider.Factory from d(). ImportManageActivity
 * passes it as the factory producer when it resolves its AppViewModel.
 */
package cn.rentetra.moneybox.page.eximport;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;

import q0.q.b.a;
import q0.q.c.i;
import q0.q.c.j;

public final class ViewModelFactoryProvider extends j implements a {
    public final ComponentActivity activity;

    @Override
    public Object d() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        i.b(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}

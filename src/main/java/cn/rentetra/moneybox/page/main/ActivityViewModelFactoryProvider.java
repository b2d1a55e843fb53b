/*
 * d() returns the default ViewModelProvider.Factory of the fragment's host activity.
 * requireActivity() throws IllegalStateException when the fragment is not attached, so d() must
 * only run while it is attached.
 */
package cn.rentetra.moneybox.page.main;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import q0.q.b.a;
import q0.q.c.i;
import q0.q.c.j;

public final class ActivityViewModelFactoryProvider extends j implements a {
    public final Fragment fragment;

    @Override
    public Object d() {
        ComponentActivity requireActivity = this.fragment.requireActivity();
        i.b(requireActivity, "requireActivity()");
        ViewModelProvider.Factory defaultViewModelProviderFactory = requireActivity.getDefaultViewModelProviderFactory();
        i.b(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

    public ActivityViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

/*
 * d() returns the host activity's ViewModelStore, so AssetFragment gets its AssetViewModel from
 * the activity's store, shared with anything else resolving that class there.
 */
package cn.rentetra.moneybox.page.main;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelStore;

import q0.q.b.a;
import q0.q.c.i;
import q0.q.c.j;

public final class ActivityViewModelStoreProvider extends j implements a {
    public final Fragment fragment;

    @Override
    public Object d() {
        ComponentActivity requireActivity = this.fragment.requireActivity();
        i.b(requireActivity, "requireActivity()");
        ViewModelStore viewModelStore = requireActivity.getViewModelStore();
        i.b(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }

    public ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

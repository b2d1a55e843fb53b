/*
 * Returns the wrapped fragment from d(); ReimburseViewModelStoreProvider casts that result to
 * ViewModelStoreOwner to get the dialog's store.
 */
package cn.rentetra.moneybox.widget.dialog;

import androidx.fragment.app.Fragment;

import q0.q.b.a;
import q0.q.c.j;

public final class ReimburseOwnerFragmentProvider extends j implements a {
    public final Fragment fragment;

    public ReimburseOwnerFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object d() {
        return this.fragment;
    }
}

/*
 * Returns the wrapped fragment from d(); ViewModelStoreProvider calls it and casts the result to
 * ViewModelStoreOwner to read its store.
 */
package cn.rentetra.moneybox.widget.dialog;

import androidx.fragment.app.Fragment;

import q0.q.b.a;
import q0.q.c.j;

public final class OwnerFragmentProvider extends j implements a {
    public final Fragment fragment;

    public OwnerFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object d() {
        return this.fragment;
    }
}

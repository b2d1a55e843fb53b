/*
 * Returns the ViewModelStore of whatever ownerProducer.d() gives back. BookSelectDialog pairs it
 * with an OwnerFragmentProvider for itself, so the store it resolves is that dialog's own.
 */
package cn.rentetra.moneybox.widget.dialog;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import q0.q.b.a;
import q0.q.c.j;

public final class ViewModelStoreProvider extends j implements a {
    public final a ownerProducer;

    public ViewModelStoreProvider(a function0) {
        super(0);
        this.ownerProducer = function0;
    }

    @Override
    public Object d() {
        // The owner must implement ViewModelStoreOwner, otherwise this cast throws ClassCastException.
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.d()).getViewModelStore();
        return store;
    }
}

package cn.rentetra.moneybox.widget.dialog;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import q0.q.b.a;
import q0.q.c.j;

public final class ReimburseViewModelStoreProvider extends j implements a {
    public final a ownerProducer;

    public ReimburseViewModelStoreProvider(a function0) {
        super(0);
        this.ownerProducer = function0;
    }

    @Override
    public Object d() {
        // The owner must implement ViewModelStoreOwner, otherwise this cast throws ClassCastException before getViewModelStore()
        // is reached.
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.d()).getViewModelStore();
        return store;
    }
}

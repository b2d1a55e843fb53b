package cn.rentetra.moneybox.widget.dialog;

import n0.o.u0_2;
import n0.o.v0_2;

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
        // The owner must implement v0_2, otherwise this cast throws ClassCastException before u()
        // is reached.
        u0_2 store = ((v0_2) this.ownerProducer.d()).u();
        return store;
    }
}

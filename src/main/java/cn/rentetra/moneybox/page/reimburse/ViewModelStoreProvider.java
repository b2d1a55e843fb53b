package cn.rentetra.moneybox.page.reimburse;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import q0.q.b.Function0;
import q0.q.c.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        // The owner is requested again on every call, and the producer's result must implement
        // ViewModelStoreOwner or the cast fails.
        ViewModelStore store = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
        Intrinsics.b(store, "ownerProducer().viewModelStore");
        return store;
    }
}

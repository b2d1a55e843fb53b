/*
 * Returns the ViewModelStore of whatever owner the wrapped producer yields, and calls the producer
 * again on every invoke.
 */
package cn.rentetra.moneybox.widget.sheet;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AssetSelectViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 producer;

    @Override
    public Object invoke() {
        // The producer's result must be a ViewModelStoreOwner or the cast throws; in
        // AssetSelectSheet it is the sheet itself.
        ViewModelStore store = ((ViewModelStoreOwner) producer.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
        return store;
    }

    public AssetSelectViewModelStoreProvider(Function0 producer) {
        super(0);
        this.producer = producer;
    }
}

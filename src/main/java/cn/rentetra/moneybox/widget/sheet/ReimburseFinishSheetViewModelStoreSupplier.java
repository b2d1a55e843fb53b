/*
 * Function0 that calls the wrapped owner producer, casts the result to ViewModelStoreOwner and
 * returns that owner's ViewModelStore. The cast fails if the producer returns anything that is not
 * a store owner, and a null store throws at the check.
 */
package cn.rentetra.moneybox.widget.sheet;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReimburseFinishSheetViewModelStoreSupplier extends Lambda implements Function0 {
  public final Function0 supplier;

  public ReimburseFinishSheetViewModelStoreSupplier(Function0 supplier) {
    super(0);
    this.supplier = supplier;
  }

  @Override
  public Object invoke() {
    ViewModelStore u = ((ViewModelStoreOwner) this.supplier.invoke()).getViewModelStore();
    Intrinsics.checkExpressionValueIsNotNull(u, "ownerProducer().viewModelStore");
    return u;
  }
}

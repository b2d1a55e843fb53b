/*
 * Function0 that returns the fragment it was built with. It is the owner producer from which the
 * sheet's ViewModelStore is fetched.
 */
package cn.rentetra.moneybox.widget.sheet;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReimburseFinishSheetFragmentSupplier extends Lambda implements Function0 {
  public final Fragment fragment;

  public ReimburseFinishSheetFragmentSupplier(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public Object invoke() {
    return this.fragment;
  }
}

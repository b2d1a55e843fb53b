/*
 * Supplies an activity's ViewModelStore when d() is called, and is paired with
 * ViewModelFactoryProvider for BackupActivity's view model. d() reads only activity, so index and
 * host do not change what it returns.
 */
package cn.rentetra.moneybox.page.settings;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;

import q0.q.b.a;
import q0.q.c.j;

public final class ViewModelStoreProvider extends j implements a {
  public final ComponentActivity activity;

  @Override
  public Object d() {
    ViewModelStore viewModelStore = this.activity.getViewModelStore();
    return viewModelStore;
  }

  public final int index;
  public final Object host;

  public ViewModelStoreProvider(ComponentActivity componentActivity) {
    super(0);
    this.activity = componentActivity;
    this.index = 0;
    this.host = componentActivity;
  }

  /** BillSettingActivity's shape: every index gives the same store of host. */
  public ViewModelStoreProvider(int i, Object obj) {
    super(0);
    this.index = i;
    this.host = obj;
    // obj must be a ComponentActivity, or construction fails with a ClassCastException.
    this.activity = (ComponentActivity) obj;
  }
}

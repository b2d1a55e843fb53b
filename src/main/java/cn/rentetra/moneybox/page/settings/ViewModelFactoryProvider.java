/*
 * Supplies an activity's default ViewModelProvider.Factory when d() is called, and is paired with
 * ViewModelStoreProvider to build BackupActivity's view model. Both constructors set activity,
 * index and host; d() reads only activity, so index does not change the result.
 */
package cn.rentetra.moneybox.page.settings;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;

import q0.q.b.a;
import q0.q.c.j;

public final class ViewModelFactoryProvider extends j implements a {
  public final ComponentActivity activity;

  @Override
  public Object d() {
    ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity
        .getDefaultViewModelProviderFactory();
    return defaultViewModelProviderFactory;
  }

  public final int index;
  public final Object host;

  public ViewModelFactoryProvider(ComponentActivity componentActivity) {
    super(0);
    this.activity = componentActivity;
    this.index = 0;
    this.host = componentActivity;
  }

  /** BillSettingActivity's shape: every index gives the same factory of host. */
  public ViewModelFactoryProvider(int i, Object obj) {
    super(0);
    this.index = i;
    this.host = obj;
    // obj must be a ComponentActivity; any other object fails here with a ClassCastException.
    this.activity = (ComponentActivity) obj;
  }
}

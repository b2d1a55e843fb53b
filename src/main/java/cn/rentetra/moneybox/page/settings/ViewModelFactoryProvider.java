package cn.rentetra.moneybox.page.settings;

import androidx.activity.ComponentActivity;

import n0.o.q0_2;

import q0.q.b.a;
import q0.q.c.j;

/**
 * Supplies the activity's default view-model factory to the holder built in BackupActivity's
 * constructor.
 */
public final class ViewModelFactoryProvider extends j implements a {
  public final ComponentActivity activity;

  @Override
  public Object d() {
    q0_2 defaultViewModelProviderFactory = this.activity
        .getDefaultViewModelProviderFactory();
    return defaultViewModelProviderFactory;
  }

  public ViewModelFactoryProvider(ComponentActivity componentActivity) {
    super(0);
    this.activity = componentActivity;
  }
}

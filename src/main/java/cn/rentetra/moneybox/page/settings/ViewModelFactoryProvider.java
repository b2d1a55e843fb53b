package cn.rentetra.moneybox.page.settings;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;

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
    ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity
        .getDefaultViewModelProviderFactory();
    return defaultViewModelProviderFactory;
  }

  public ViewModelFactoryProvider(ComponentActivity componentActivity) {
    super(0);
    this.activity = componentActivity;
  }
}

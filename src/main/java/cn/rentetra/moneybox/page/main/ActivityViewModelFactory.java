/*
 * Each call to d() returns the default ViewModelProvider.Factory of the activity that hosts the
 * given fragment. StatisticsFragment passes it, together with ActivityViewModelStore, when it
 * builds its AppViewModel delegate.
 */
package cn.rentetra.moneybox.page.main;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import q0.q.b.a;
import q0.q.c.i;
import q0.q.c.j;

public final class ActivityViewModelFactory extends j implements a {
   public final Fragment fragment;

   @Override
   public Object d() {
      // requireActivity() throws while the fragment is detached, so d() may run only after the
      // fragment is attached.
      ComponentActivity activity = this.fragment.requireActivity();
      i.b(activity, "requireActivity()");
      ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
      i.b(factory, "requireActivity().defaultViewModelProviderFactory");
      return factory;
   }

   public ActivityViewModelFactory(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}

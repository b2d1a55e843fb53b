/*
 * Each call to d() returns the ViewModelStore of the activity that hosts the given fragment.
 * StatisticsFragment pairs it with ActivityViewModelFactory for its AppViewModel delegate.
 */
package cn.rentetra.moneybox.page.main;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelStore;

import q0.q.b.a;
import q0.q.c.i;
import q0.q.c.j;

public final class ActivityViewModelStore extends j implements a {
   public final Fragment fragment;

   @Override
   public Object d() {
      // This call throws if the fragment is detached, so d() must run after attach.
      ComponentActivity activity = this.fragment.requireActivity();
      i.b(activity, "requireActivity()");
      ViewModelStore store = activity.getViewModelStore();
      i.b(store, "requireActivity().viewModelStore");
      return store;
   }

   public ActivityViewModelStore(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}

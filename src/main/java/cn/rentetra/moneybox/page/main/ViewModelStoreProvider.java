/*
 * Supplies the ViewModelStore for a ViewModelLazy, for either an activity or a fragment; each
 * constructor sets exactly one of the two fields and leaves the other null.
 */
package cn.rentetra.moneybox.page.main;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public final Fragment fragment;

    public ViewModelStoreProvider(final ComponentActivity activity) {
        super(0);
        this.activity = activity;
        this.fragment = null;
    }

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
        this.activity = null;
    }

    @Override
    public final ViewModelStore invoke() {
        // A fragment gets its host activity's store, so it shares activity-scoped view models;
        // requireActivity throws while the fragment is unattached, so invoke must run after
        // attachment.
        if (fragment != null) {
            ComponentActivity activity = fragment.requireActivity();
            ViewModelStore viewModelStore = activity.getViewModelStore();
            return viewModelStore;
        }
        final ViewModelStore viewModelStore = this.activity.getViewModelStore();
        return viewModelStore;
    }
}

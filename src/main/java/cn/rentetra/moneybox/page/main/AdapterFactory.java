/*
 * Supplies a settings adapter to a lazy property: invoke builds a new SettingsAdapter whose item
 * clicks go to the owning MeFragment's itemClickHandler, so owner must be a MeFragment.
 */
package cn.rentetra.moneybox.page.main;

import app.ui.adapter2.SettingsAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the settings adapters of MeFragment; index 0 is the main list, 1 the common list
public final class AdapterFactory extends Lambda implements Function0 {
    public final int index;
    public final Object owner;

    public AdapterFactory(int index, Object owner) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        SettingsAdapter adapter;
        switch (index) {
            case 0:
                adapter = new SettingsAdapter();
                // The handler is read when invoke runs, not when this factory is built, so it must
                // already be assigned by then.
                adapter.itemClickListener = ((MeFragment) owner).itemClickHandler;
                return adapter;

            case 1:
                adapter = new SettingsAdapter();
                adapter.itemClickListener = ((MeFragment) owner).itemClickHandler;
                return adapter;

            default:
                // Any index other than 0 or 1 ends in a NullPointerException, since throw null
                // raises one.
                throw null;
        }
    }
}

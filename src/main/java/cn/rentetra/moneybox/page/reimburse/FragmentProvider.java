/*
 * Returns the same fragment on every invoke; ReimburseFragment passes itself here so that
 * ViewModelStoreProvider can ask that fragment for its ViewModelStore.
 */
package cn.rentetra.moneybox.page.reimburse;

import androidx.fragment.app.Fragment;

import q0.q.b.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public Object invoke() {
        return this.$this_activityViewModels;
    }
}

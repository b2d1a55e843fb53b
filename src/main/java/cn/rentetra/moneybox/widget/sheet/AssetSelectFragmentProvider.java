/*
 * A zero-argument function that returns the fragment given to its constructor; AssetSelectSheet
 * passes itself so the view model lookup can reach its ViewModelStore.
 */
package cn.rentetra.moneybox.widget.sheet;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AssetSelectFragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment;
    }

    public AssetSelectFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

// Shrunk name of fragment-ktx's default factory producer of a fragment's view models.
package n0.m.d;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;

public final class i0 implements Function0<ViewModelProvider.Factory> {
    private final Fragment fragment;

    public i0(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        return fragment.getDefaultViewModelProviderFactory();
    }
}

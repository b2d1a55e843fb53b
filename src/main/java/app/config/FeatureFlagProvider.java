/*
 * Supplies, for each of four boolean settings, a no-argument factory that wraps the stored
 * preference in a MutableLiveData. The index fixed at construction picks which preference key
 * invoke reads, and each key falls back to true when nothing is stored. FeatureFlags wraps these
 * factories in lazy holders, so each factory runs at most once per holder.
 */
package app.config;

import androidx.lifecycle.MutableLiveData;

import app.widget.Prefs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the live data of one flag, initialised from its preference (default true).
public final class FeatureFlagProvider extends Lambda implements Function0 {

    public static final FeatureFlagProvider SCREEN_CAPTURE = new FeatureFlagProvider(0);
    public static final FeatureFlagProvider CURRENCY_FORMAT = new FeatureFlagProvider(1);
    public static final FeatureFlagProvider SHOW_REIMBURSE = new FeatureFlagProvider(2);
    public static final FeatureFlagProvider SHOW_ASSET_TRANSFER = new FeatureFlagProvider(3);

    public final int index;

    @Override
    public final Object invoke() {
        // Each case builds a fresh live data on every call; sharing one instance per flag is left
        // to the lazy holder that calls this.
        switch (index) {
            case 0:
                return new MutableLiveData<>(Prefs.get("screen_capture_enable", Boolean.TRUE));
            case 1:
                return new MutableLiveData<>(Prefs.get("currency_format", Boolean.TRUE));
            case 2:
                return new MutableLiveData<>(Prefs.get("show_reimburse", Boolean.TRUE));
            case 3:
                return new MutableLiveData<>(Prefs.get("show_asset_transfer", Boolean.TRUE));
            default:
                throw null;
        }
    }

    public FeatureFlagProvider(int index) {
        // The 0 passed to Lambda is the arity: invoke takes no arguments.
        super(0);
        this.index = index;
    }

}

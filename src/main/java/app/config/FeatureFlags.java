/*
 * Holds one lazily created MutableLiveData per flag, each built by the matching
 * FeatureFlagProvider. Every later getValue on a holder returns that same instance, so all
 * observers and writers of a flag share it.
 */
package app.config;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

// Each flag is read from the preferences only on first access.
public final class FeatureFlags {

    public static final FeatureFlags INSTANCE = new FeatureFlags();

    public static final Lazy screenCaptureFlag = LazyKt.lazy(FeatureFlagProvider.SCREEN_CAPTURE);

    public static final Lazy showReimburseFlag = LazyKt.lazy(FeatureFlagProvider.SHOW_REIMBURSE);

    public static final Lazy showAssetTransferFlag = LazyKt.lazy(FeatureFlagProvider.SHOW_ASSET_TRANSFER);

    public static final Lazy currencyFormatFlag = LazyKt.lazy(FeatureFlagProvider.CURRENCY_FORMAT);

    /**
     * Refers to the same Lazy object as screenCaptureFlag, so both names yield one live data, not
     * two.
     */
    public static final Lazy screenCaptureLiveData = screenCaptureFlag;

    public static final MutableLiveData<Boolean> getShowReimburse() {
        // The cast holds because SHOW_REIMBURSE's invoke returns a MutableLiveData; the first call
        // here reads the preference.
        return (MutableLiveData) showReimburseFlag.getValue();
    }

    public static final MutableLiveData<Boolean> getShowAssetTransfer() {
        return (MutableLiveData) showAssetTransferFlag.getValue();
    }

    public static final MutableLiveData<Boolean> getCurrencyFormat() {
        return (MutableLiveData) currencyFormatFlag.getValue();
    }

}

/*
 * One listener class serves all three SecurityActivity switches and picks its branch by type.
 * Every branch casts owner to SecurityActivity and uses SecurityActivity.$$delegatedProperties
 * indexes to reach the stored values. Several branches call setChecked on a switch, which
 * re-enters a SwitchListener with the new state, so one flip can cascade. For example, a refused
 * fingerprint ends as a stored false, and turning fingerprint off without a gesture password also
 * turns app lock off.
 */
package cn.rentetra.moneybox.page.settings;

import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.ViewIds;
import app.config.FeatureFlags;
import app.settings.callbacks.NoopAction;
import app.settings.callbacks.SecurityRefreshAction;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import n0.b.k.n;
import androidx.lifecycle.MutableLiveData;

import q0.m.e_2;

public final class SwitchListener implements CompoundButton.OnCheckedChangeListener {
    // 0: fingerprint switch, 1: screen capture switch, 2: app lock switch
    public final int type;
    /**
     * Held as Object and cast on each use; every branch treats it as the SecurityActivity that
     * attached this listener.
     */
    public final Object owner;

    public SwitchListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int type = this.type;
        if (type == 0) {
            // The isFingerprintEnable(), isHardwareEnable() and isRegisteredFingerprint() checks
            // apply only when turning on; turning off always saves. Any failing check forces the
            // switch off and offers a route to system settings.
            if (isChecked && (!SecurityActivity.access$getFingerprintOf((SecurityActivity) this.owner).isFingerprintEnable()
                    || !SecurityActivity.access$getFingerprintOf((SecurityActivity) this.owner).isHardwareEnable()
                    || !((SecurityActivity) this.owner).getFingerprintIdentify().isRegisteredFingerprint())) {
                // Unchecking here fires this listener again with isChecked false, which takes the
                // else branch and stores fingerEnable false.
                SwitchCompat switchCompat = (SwitchCompat) ((SecurityActivity) this.owner)._$_findCachedViewById(ViewIds.swFingerSwitch);
                Intrinsics.checkExpressionValueIsNotNull(switchCompat, "swFingerSwitch");
                switchCompat.setChecked(false);
                SecurityActivity securityActivity = (SecurityActivity) this.owner;
                if (securityActivity == null) {
                    throw null;
                }
                // "去设置" (go to settings) carries a SecurityRefreshAction on this activity and "取消"
                // (cancel) carries NoopAction; both pairs go to n.p3 with the message and the "提示"
                // title.
                Pair[] actions = new Pair[2];
                SecurityRefreshAction settingsAction = new SecurityRefreshAction(securityActivity);
                actions[0] = new Pair<>("去设置", settingsAction);
                NoopAction noopAction = NoopAction.INSTANCE;
                actions[1] = new Pair<>("取消", noopAction);
                n.p3(securityActivity, "指纹解锁失效，请先到系统设置中设置指纹", e_2.o(actions), "提示", 0, 8);
            } else {
                SecurityActivity securityActivity = (SecurityActivity) this.owner;
                securityActivity.fingerEnable$delegate.setValue(securityActivity, SecurityActivity.$$delegatedProperties[3], isChecked);
                if (!isChecked) {
                    SecurityActivity activity = (SecurityActivity) this.owner;
                    // Type 2 accepts the lock only with a gesture password or fingerprint, so with
                    // lockPwd empty the lock switch is forced off; that fires type 2 with false,
                    // storing lockEnable false and showing the launch-only tip.
                    if (((String) activity.lockPwd$delegate.getValue(activity, SecurityActivity.$$delegatedProperties[0])).length() == 0) {
                        SwitchCompat switchCompat = (SwitchCompat) ((SecurityActivity) this.owner)._$_findCachedViewById(ViewIds.swLockSwitch);
                        Intrinsics.checkExpressionValueIsNotNull(switchCompat, "swLockSwitch");
                        switchCompat.setChecked(false);
                    }
                }
            }
        } else if (type == 1) {
            SecurityActivity securityActivity = (SecurityActivity) this.owner;
            // A checked switch means capture is blocked, so the stored flag is inverted: checked
            // stores false, unchecked stores true, and the same value is posted to
            // FeatureFlags.screenCaptureLiveData for its observers.
            boolean captureEnabled = !isChecked;
            securityActivity.screenCaptureEnable$delegate.setValue(securityActivity, SecurityActivity.$$delegatedProperties[2], captureEnabled);
            FeatureFlags featureFlags = FeatureFlags.INSTANCE;
            ((MutableLiveData) FeatureFlags.screenCaptureLiveData.getValue()).postValue(captureEnabled);
        } else if (type == 2) {
            // Turning the lock on needs a non-empty lockPwd or a true fingerEnable; turning it off
            // skips these checks.
            if (isChecked) {
                SecurityActivity securityActivity = (SecurityActivity) this.owner;
                if (((String) securityActivity.lockPwd$delegate.getValue(securityActivity, SecurityActivity.$$delegatedProperties[0])).length() == 0) {
                    SecurityActivity activity = (SecurityActivity) this.owner;
                    if (!((Boolean) activity.fingerEnable$delegate.getValue(activity, SecurityActivity.$$delegatedProperties[3])).booleanValue()) {
                        n.H3((SecurityActivity) this.owner, "请先设置指纹解锁或手势密码");
                        SwitchCompat switchCompat = (SwitchCompat) ((SecurityActivity) this.owner)._$_findCachedViewById(ViewIds.swLockSwitch);
                        Intrinsics.checkExpressionValueIsNotNull(switchCompat, "swLockSwitch");
                        // This setChecked(false) re-enters this branch with false, which stores
                        // lockEnable false and sets the tip; the return then keeps this outer call
                        // from storing true.
                        switchCompat.setChecked(false);
                        return;
                    }
                }
            }
            SecurityActivity securityActivity = (SecurityActivity) this.owner;
            // Every accepted change reaches here, including those cascaded from the fingerprint
            // branch, so the stored flag and the tip text stay in step with the switch.
            securityActivity.lockEnable$delegate.setValue(securityActivity, SecurityActivity.$$delegatedProperties[1], isChecked);
            TextView textView = (TextView) ((SecurityActivity) this.owner)._$_findCachedViewById(ViewIds.tvLockTip);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tvLockTip");
            textView.setText(isChecked ? "应用进入后台时立即锁住，再次进入应用需要解锁" : "仅在启动时锁住应用");
        } else {
            throw null;
        }
    }
}

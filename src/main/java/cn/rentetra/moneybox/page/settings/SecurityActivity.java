/*
 * Runs the security settings screen: a gesture password row, fingerprint unlock, screen-capture
 * blocking and app lock. Four ReadWriteProperty fields hold the stored values and are read and
 * written through $$delegatedProperties, whose order (0 lockPwd, 1 lockEnable, 2
 * screenCaptureEnbale, 3 fingerEnable) SwitchListener also depends on. initViews attaches the
 * gesture click action and one SwitchListener per switch (type 0 fingerprint, 1 print, 2 lock),
 * and afterInit copies the stored values into the switches. SwitchListener stores each accepted
 * switch change. FingerprintIdentify is initialised in initViews and again on every resume.
 */
package cn.rentetra.moneybox.page.settings;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.ViewIds;
import app.settings.callbacks.GestureStatusUpdater;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.base.BaseBottomSheet;
import cn.rentetra.moneybox.base.BaseToolbarActivity;
import cn.rentetra.moneybox.widget.sheet.GesturePasswordSheet;

import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import n0.b.k.n;

import q0.q.c.l;

public final class SecurityActivity extends BaseToolbarActivity {
    /**
     * Passed as the property argument to every getValue/setValue call; the array position selects
     * the property, so the static block order must stay in step with each index used here and in
     * SwitchListener.
     */
    public static final KProperty[] $$delegatedProperties;
    public HashMap _$_findViewCache;

    public final ReadWriteProperty lockPwd$delegate = n.i(Reflection.getOrCreateKotlinClass(String.class), "", "lock_pwd");
    public final ReadWriteProperty lockEnable$delegate = n.i(Reflection.getOrCreateKotlinClass(Boolean.class), Boolean.FALSE, "lock_enable");
    public final ReadWriteProperty screenCaptureEnable$delegate = n.i(Reflection.getOrCreateKotlinClass(Boolean.class), Boolean.TRUE, "screen_capture_enable");
    public final ReadWriteProperty fingerEnable$delegate = n.i(Reflection.getOrCreateKotlinClass(Boolean.class), Boolean.FALSE, "finger_enable");
    public final Lazy fingerprintIdentify$delegate;
    public final Lazy gestureSheet$delegate;

    static {
        l lockPwdRef = new l(Reflection.getOrCreateKotlinClass(SecurityActivity.class), "lockPwd", "getLockPwd()Ljava/lang/String;");
        Reflection.property1(lockPwdRef);
        l lockEnableRef = new l(Reflection.getOrCreateKotlinClass(SecurityActivity.class), "lockEnable", "getLockEnable()Z");
        Reflection.property1(lockEnableRef);
        l screenCaptureRef = new l(Reflection.getOrCreateKotlinClass(SecurityActivity.class), "screenCaptureEnbale", "getScreenCaptureEnbale()Z");
        Reflection.property1(screenCaptureRef);
        l fingerEnableRef = new l(Reflection.getOrCreateKotlinClass(SecurityActivity.class), "fingerEnable", "getFingerEnable()Z");
        Reflection.property1(fingerEnableRef);
        $$delegatedProperties = new KProperty[]{lockPwdRef, lockEnableRef, screenCaptureRef, fingerEnableRef};
    }

    /**
     * Gives SwitchListener this activity's FingerprintIdentify, the same object
     * getFingerprintIdentify returns.
     */
    public static final FingerprintIdentify access$getFingerprintOf(SecurityActivity securityActivity) {
        return securityActivity.getFingerprintIdentify();
    }

    /**
     * Opens the system settings screen with the android.settings.SETTINGS action; if startActivity
     * throws, for example when no activity handles that action, the exception is printed and the
     * screen stays as it is.
     */
    public static final void access$startSystemSettings(SecurityActivity securityActivity) {
        if (securityActivity != null) {
            try {
                securityActivity.startActivity(new Intent("android.settings.SETTINGS"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            throw null;
        }
    }

    @Override
    public void initViews() {
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.tvGesture);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvGesture");
        final class GestureClickAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Each invocation shows the sheet held by gestureSheet$delegate, whose
                // onPasswordSaved callback is set up in the constructor's GestureSheetProvider.
                BaseBottomSheet sheet = (GesturePasswordSheet) SecurityActivity.this.gestureSheet$delegate.getValue();
                androidx.fragment.app.FragmentManager manager = SecurityActivity.this.getSupportFragmentManager();
                Intrinsics.checkExpressionValueIsNotNull(manager, "supportFragmentManager");
                sheet.showDialog(manager);
                return Unit.INSTANCE;
            }

            public GestureClickAction() {
                super(0);
            }
        }
        n.v2(textView, 0L, new GestureClickAction(), 1);
        TextView textView2 = (TextView) _$_findCachedViewById(ViewIds.tvGesture);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "tvGesture");
        // Only emptiness is checked: an empty lockPwd shows "未设置" (not set), and any other length
        // shows "已设置" (set).
        textView2.setText(((String) this.lockPwd$delegate.getValue(this, $$delegatedProperties[0])).length() == 0 ? "未设置" : "已设置");
        getFingerprintIdentify().initFingerprint();
        // A fingerprint error turns the fingerprint switch off
        getFingerprintIdentify().setExceptionListener(new f.m.a.a.a.b.a.d() {
            @Override
            public final void a(Throwable throwable) {
                // Once SwitchListener is attached, unchecking a checked switch here fires its type
                // 0 branch with false, which stores fingerEnable false and, without a gesture
                // password, also turns the lock switch off.
                SwitchCompat switchCompat = (SwitchCompat) SecurityActivity.this._$_findCachedViewById(ViewIds.swFingerSwitch);
                Intrinsics.checkExpressionValueIsNotNull(switchCompat, "swFingerSwitch");
                switchCompat.setChecked(false);
            }
        });
        ((SwitchCompat) _$_findCachedViewById(ViewIds.swFingerSwitch)).setOnCheckedChangeListener(new SwitchListener(0, this));
        ((SwitchCompat) _$_findCachedViewById(ViewIds.swPrintSwitch)).setOnCheckedChangeListener(new SwitchListener(1, this));
        ((SwitchCompat) _$_findCachedViewById(ViewIds.swLockSwitch)).setOnCheckedChangeListener(new SwitchListener(2, this));
    }

    @Override
    public void afterInit() {
        // If SwitchListener is already attached when a setChecked call here changes a switch, it
        // runs as if the user had flipped it: the print switch stores back the same value, the
        // fingerprint switch reruns its device checks, and the lock switch can bounce back off
        // when neither a gesture password nor fingerprint is set.
        SwitchCompat switchCompat = (SwitchCompat) _$_findCachedViewById(ViewIds.swPrintSwitch);
        Intrinsics.checkExpressionValueIsNotNull(switchCompat, "swPrintSwitch");
        // The print switch is the inverse of screenCaptureEnable: a stored true (capture allowed)
        // leaves the switch off, a stored false turns it on.
        switchCompat.setChecked(!((Boolean) this.screenCaptureEnable$delegate.getValue(this, $$delegatedProperties[2])).booleanValue());
        SwitchCompat switchCompat2 = (SwitchCompat) _$_findCachedViewById(ViewIds.swFingerSwitch);
        Intrinsics.checkExpressionValueIsNotNull(switchCompat2, "swFingerSwitch");
        switchCompat2.setChecked(((Boolean) this.fingerEnable$delegate.getValue(this, $$delegatedProperties[3])).booleanValue());
        SwitchCompat switchCompat3 = (SwitchCompat) _$_findCachedViewById(ViewIds.swLockSwitch);
        Intrinsics.checkExpressionValueIsNotNull(switchCompat3, "swLockSwitch");
        switchCompat3.setChecked(((Boolean) this.lockEnable$delegate.getValue(this, $$delegatedProperties[1])).booleanValue());
    }

    /**
     * Checks the map first and calls findViewById only on a miss, storing the result; a null
     * result is stored as well, so that id is searched again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public final FingerprintIdentify getFingerprintIdentify() {
        return (FingerprintIdentify) this.fingerprintIdentify$delegate.getValue();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls initFingerprint on every resume, not only once in initViews, so SwitchListener's
        // fingerprint checks use state read after the user comes back from another screen such as
        // system settings.
        getFingerprintIdentify().initFingerprint();
    }

    public SecurityActivity() {
        super(R.layout.activity_security);
        final class FingerprintProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new FingerprintIdentify(SecurityActivity.this);
            }

            public FingerprintProvider() {
                super(0);
            }
        }
        this.fingerprintIdentify$delegate = n.a2(new FingerprintProvider());
        final class GestureSheetProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                GesturePasswordSheet.Companion companion = GesturePasswordSheet.Companion;
                GestureStatusUpdater updater = new GestureStatusUpdater(SecurityActivity.this);
                if (companion == null) {
                    throw null;
                }
                GesturePasswordSheet sheet = new GesturePasswordSheet();
                // The updater holds this activity, which gives a password saved in the sheet a
                // route back to this screen.
                sheet.onPasswordSaved = updater;
                return sheet;
            }

            public GestureSheetProvider() {
                super(0);
            }
        }
        this.gestureSheet$delegate = n.a2(new GestureSheetProvider());
    }
}

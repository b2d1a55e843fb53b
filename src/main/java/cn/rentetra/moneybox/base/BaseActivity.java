/*
 * Abstract base activity that inflates the constructor's layout and runs `initViews`,
 * `initListeners`, a skin check and `afterInit` in that order from `onCreate`. A LiveData observer
 * toggles `FLAG_SECURE` for as long as the activity is alive. Two delegated properties, built by
 * `n.i` with keys "follow_sys_night" (default false) and "skin_name" (default ""), drive
 * `applySkinStrategy`, which runs again on every configuration change. `q()` colors the status
 * bar, and `getDelegate` supplies a skin-aware `AppCompatDelegate` cached per activity.
 */
package cn.rentetra.moneybox.base;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.config.FeatureFlags;

import cn.rentetra.moneybox.R;

import java.lang.ref.WeakReference;

import n0.b.k.SkinAppCompatDelegateImpl;
import n0.b.k.n;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import q0.q.c.Intrinsics;
import q0.q.c.Reflection;
import q0.q.c.l;

import v0.a.m.SkinPreference;
import v0.a.n.c;
import v0.a.n.g;

public abstract class BaseActivity extends AppCompatActivity implements g {

    /**
     * Index 0 is passed with `nightModeFollow` and index 1 with `skinName` in `applySkinStrategy`,
     * so the order built below must match those reads.
     */
    public static final q0.u.g[] delegatedProperties;
    public final int layoutRes;
    public final q0.r.a nightModeFollow;
    public final q0.r.a skinName;

    static {
        q0.u.g[] properties = new q0.u.g[2];
        l nightModeRef = new l(Reflection.a(BaseActivity.class), "nightModeFollow", "getNightModeFollow()Z");
        Reflection.b(nightModeRef);
        properties[0] = nightModeRef;
        l skinNameRef = new l(Reflection.a(BaseActivity.class), "skinName", "getSkinName()Ljava/lang/String;");
        Reflection.b(skinNameRef);
        properties[1] = skinNameRef;
        delegatedProperties = properties;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observing with `this` as owner ties the observer to this activity's lifecycle, so it
        // stops on destroy without manual removal.
        MutableLiveData screenCaptureFlag = (MutableLiveData) FeatureFlags.screenCaptureFlag.getValue();

        // Blocks screenshots while screen capture is not allowed.
        screenCaptureFlag.observe(this, new Observer() {

            @Override
            public final void onChanged(Object value) {
                Boolean it = (Boolean) value;
                Activity activity = BaseActivity.this;
                Window window;
                // A false value sets the secure flag and a true value clears it, so the flag
                // follows every change of the LiveData.
                if (!it.booleanValue()) {
                    window = activity.getWindow();
                    window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                } else {
                    window = activity.getWindow();
                    window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }
            }
        });
        // Runs after `super.onCreate` and after the observer is attached, so the layout is set on
        // an already-created activity.
        initContent();
    }

    public void initViews() {
    }

    public void initListeners() {
    }

    public void afterInit() {
    }

    /**
     * The layout must be set before initViews and initListeners look up views. The skin is applied
     * once the views exist, and afterInit runs last.
     */
    public void initContent() {
        setContentView(layoutRes);
        initViews();
        initListeners();
        applySkinStrategy();
        afterInit();
    }

    // Switches to the night skin or the chosen skin when following the system night mode.
    public final void applySkinStrategy() {
        if (((Boolean) nightModeFollow.b(this, delegatedProperties[0])).booleanValue()) {
            Resources resources = getResources();
            // Masking `uiMode` with 48 keeps only the night bits, and 32 means night. For example,
            // 33 & 48 = 32 gives "night", while 17 & 48 = 16 falls back to the `skinName`
            // property.
            String currentMode = (resources.getConfiguration().uiMode & 48) == 32
                    ? "night" : (String) skinName.b(this, delegatedProperties[1]);
            SkinPreference preference = SkinPreference.d;
            String currentSkin = preference.a();
            // `v0.a.b.k.c` is called only when the result differs from `SkinPreference.d.a()`, so
            // repeated configuration changes in the same mode do nothing.
            if (!Intrinsics.areEqual(currentMode, currentSkin)) {
                v0.a.b.k.c(currentMode, 1);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rechecked here so a day/night switch handled by the activity itself picks the matching
        // skin without recreation.
        applySkinStrategy();
    }

    @Override
    public void q() {
        Window w = getWindow();
        w.setStatusBarColor(v0.a.h.a.c.a(this, c.a(R.color.colorPrimaryDark)));
        if (v0.a.h.a.c.a(this, c.a(R.color.textPrimaryTitle)) != -1) {
            // Below API 23 only the color is set and the visibility bits are left alone.
            if (Build.VERSION.SDK_INT < 23) {
                return;
            }
            Window window = getWindow();
            if (window != null) {
                View v = window.getDecorView();
                if (v != null) {
                    // OR with 8192 sets just that bit and keeps every other visibility flag.
                    v.setSystemUiVisibility(v.getSystemUiVisibility() | 8192);
                }
            }
        } else if (Build.VERSION.SDK_INT >= 23) {
            Window window2 = getWindow();
            if (window2 != null) {
                View v2 = window2.getDecorView();
                if (v2 != null) {
                    // -8193 is the bitwise complement of 8192, so the AND clears only that bit and
                    // keeps the rest.
                    v2.setSystemUiVisibility(v2.getSystemUiVisibility() & -8193);
                }
            }
        }
    }

    // Uses a skin-aware delegate, cached per activity.
    @Override
    public AppCompatDelegate getDelegate() {
        // The map holds weak references, so a delegate that has been collected (`get()` returns
        // null) is rebuilt and stored again.
        WeakReference<AppCompatDelegate> weakReference = SkinAppCompatDelegateImpl.j0.get(this);
        AppCompatDelegate it = weakReference == null ? null : weakReference.get();
        if (it == null) {
            // AppCompat first asks for the delegate in attachBaseContext, before the window
            // exists; the delegate attaches to the window itself in onCreate.
            it = new SkinAppCompatDelegateImpl(this, null, this);
            SkinAppCompatDelegateImpl.j0.put(this, new WeakReference<>(it));
        }
        return it;
    }

    /**
     * The layout resource is fixed per subclass at construction and inflated later by
     * `initContent`.
     */
    public BaseActivity(int layoutRes) {
        this.layoutRes = layoutRes;
        Boolean follow = Boolean.FALSE;
        nightModeFollow = n.i(Reflection.a(Boolean.class), follow, "follow_sys_night");
        skinName = n.i(Reflection.a(String.class), "", "skin_name");
    }

}

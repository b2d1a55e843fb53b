// Stand-in for skin-support's SkinActivityLifecycle (skin.support.app, not served by any registry).
package skin.support.app;

import android.app.Activity;
import android.app.Application;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

import skin.support.SkinCompatManager;
import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatSupportable;

/**
 * Installs a SkinCompatDelegate as each new activity's view factory and, on a skin change,
 * re-applies the skin to every open activity, its window background and its skin-aware views.
 */
public class SkinActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    private final Map<Activity, SkinCompatDelegate> mSkinDelegateMap = new WeakHashMap<>();

    public SkinActivityLifecycle(Application application) {
        application.registerActivityLifecycleCallbacks(this);
        SkinCompatManager.getInstance().addObserver(this::applySkin);
    }

    private void applySkin() {
        // Every tracked activity is re-skinned at once, paused or not, while skin-support re-skins
        // only the current activity right away and marks the others to update when they resume.
        for (Map.Entry<Activity, SkinCompatDelegate> entry : new ArrayList<>(mSkinDelegateMap.entrySet())) {
            entry.getValue().applySkin();
            applySkin(entry.getKey());
        }
    }

    private void applySkin(Activity activity) {
        TypedArray a = activity.obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        int windowBackground = a.getResourceId(0, 0);
        a.recycle();
        if (windowBackground != 0 && (windowBackground >>> 24) != 0x01) {
            activity.getWindow().setBackgroundDrawable(SkinCompatResources.getDrawable(activity, windowBackground));
        }
        if (activity instanceof SkinCompatSupportable) {
            ((SkinCompatSupportable) activity).applySkin();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // An activity whose inflater already has a factory keeps it and gets no skin delegate
        // here, while skin-support clears the inflater's factory-set flag by reflection and
        // installs its delegate anyway.
        if (inflater.getFactory() == null) {
            SkinCompatDelegate delegate = new SkinCompatDelegate(activity);
            inflater.setFactory2(delegate);
            mSkinDelegateMap.put(activity, delegate);
        }
        applySkin(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mSkinDelegateMap.remove(activity);
    }
}

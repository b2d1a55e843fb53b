/*
 * Mirrors activity lifecycle into app.activities: each activity is added when created and removed
 * when destroyed, so the collection holds activities created but not yet destroyed, as far as
 * these callbacks report.
 */
package app;

import android.app.Activity;
import android.os.Bundle;

import cn.rentetra.moneybox.App;

import app.lifecycle.ActivityCallbacksAdapter;

public final class ActivityTracker extends ActivityCallbacksAdapter {

    public final App app;

    public ActivityTracker(App app) {
        this.app = app;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        app.activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        app.activities.remove(activity);
    }
}

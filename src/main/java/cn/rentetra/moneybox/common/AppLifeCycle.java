/*
 * Observes lifecycle events and brings up the lock screen when its owner reaches ON_START. It
 * reads three lock preferences. When locking is on and either fingerprint unlock is enabled or a
 * stored password is non-empty, it starts LockActivity in a new task, unless the last tracked
 * activity is LockActivity already. Nothing starts when the tracked activity list is empty.
 */
package cn.rentetra.moneybox.common;

import android.app.Activity;
import android.content.Intent;

import cn.rentetra.moneybox.App;
import cn.rentetra.moneybox.page.common.LockActivity;

import app.widget.Prefs;

import java.util.List;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import q0.q.c.d;
import q0.q.c.Intrinsics;
import q0.q.c.Reflection;

public final class AppLifeCycle implements LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onAppForeground() {
        Prefs prefs = Prefs.INSTANCE;
        boolean fingerEnabled = Prefs.readPref("finger_enable", Boolean.valueOf(false)).booleanValue();
        Prefs prefs2 = Prefs.INSTANCE;
        boolean lockEnabled = Prefs.readPref("lock_enable", Boolean.valueOf(false)).booleanValue();
        Prefs prefs3 = Prefs.INSTANCE;
        String lockPwd = (String) Prefs.readPref("lock_pwd", "");
        // Example: lock_enable true, finger_enable false and lock_pwd "" start nothing; the same
        // settings with lock_pwd "1234" start the lock screen.
        if (lockEnabled && (fingerEnabled || lockPwd.length() > 0)) {
            List list = App.getInstance().activities;
            if (list == null) {
                Intrinsics.f("$this$lastOrNull");
                throw null;
            }
            // The top activity is the last element of App's activities list; an empty list gives
            // null.
            Object lastItem;
            if (list.isEmpty()) {
                lastItem = null;
            } else {
                lastItem = list.get(list.size() - 1);
            }
            Activity activity = (Activity) lastItem;
            if (activity != null) {
                // The check compares the activity's simple class name with "LockActivity", so a
                // second lock screen is not opened on top of the first.
                String simpleName = ((d) Reflection.a(activity.getClass())).a();
                if (simpleName == null || !simpleName.equals("LockActivity")) {
                    Intent intent = new Intent(App.getInstance(), LockActivity.class);
                    // NEW_TASK is needed because startActivity is called on the application object
                    // and not on an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.getInstance().startActivity(intent);
                }
            }
        }
    }
}

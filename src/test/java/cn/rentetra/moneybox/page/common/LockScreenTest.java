/*
 * The test stores a pattern and turns the lock on through Prefs, starts MainActivity, then takes
 * it to the background and back. It then checks that LockActivity was asked for. Robolectric only
 * records that start, so the test builds LockActivity from the recorded intent itself. It draws
 * patterns on it with GesturePasswordTest's helpers.
 */
package cn.rentetra.moneybox.page.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.lifecycle.ProcessLifecycleInitializer;
import androidx.startup.AppInitializer;
import androidx.test.core.app.ApplicationProvider;
import app.ViewIds;
import app.widget.Prefs;
import cn.rentetra.moneybox.page.main.MainActivity;
import java.time.Duration;
import me.zhanghai.android.patternlock.PatternView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static cn.rentetra.moneybox.page.settings.GesturePasswordTest.draw;
import static cn.rentetra.moneybox.page.settings.GesturePasswordTest.pattern;

/** With the lock on, the app coming back to the foreground shows LockActivity; only the stored pattern opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h820dp")
public class LockScreenTest {

    @Test
    public void foregroundShowsLockThatOnlyTheStoredPatternOpens() {
        Application app = ApplicationProvider.getApplicationContext();
        // What lifecycle-process's start-up provider does when a phone starts the app.
        AppInitializer.getInstance(app).initializeComponent(ProcessLifecycleInitializer.class);
        Prefs.put("lock_pwd", pattern(2, 4, 6));
        Prefs.put("lock_enable", true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Drops the activities started during setup, so the next one read is the one started by
        // the return to the foreground.
        shadowOf(app).clearNextStartedActivities();

        main.pause().stop();
        // ProcessLifecycleOwner reports the app as stopped only after a short delay, so the main
        // looper is run on by a second before the activity comes back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.start().resume();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LockActivity.class.getName(), started.getComponent().getClassName());

        LockActivity lock = Robolectric.buildActivity(LockActivity.class, started).setup().get();
        PatternView view = lock.findViewById(ViewIds.plPattern);
        // A wrong pattern shows a toast and leaves the lock open; the stored one finishes it.
        draw(view, 0, 1, 2);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(lock.isFinishing());
        draw(view, 2, 4, 6);
        assertTrue(lock.isFinishing());
    }
}

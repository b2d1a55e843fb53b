/*
 * Application entry point that runs once per process. It publishes itself in the static `ins` (so
 * `getInstance()` returns null until `onCreate` starts), builds the Room database into
 * `AppDatabase.ins`, and attaches a process-wide lifecycle observer. It reads the process name so
 * Bugly uploads crashes only from the main process, then creates `b.k`, `SkinPreference.d` and
 * `v0.a.d.a.d_3` once each. Four view inflaters are registered on `b.k`, a stored skin is
 * restored, and activity tracking is registered last.
 */
package cn.rentetra.moneybox;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.room.Room;
import androidx.room.migration.Migration;

import cn.rentetra.moneybox.common.AppLifeCycle;
import cn.rentetra.moneybox.db.AppDatabase;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;

import app.ActivityTracker;
import app.dao.DatabaseCallback;
import app.dao.DatabaseMigrations;
import app.skin.view.SkinViewInflater;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import androidx.lifecycle.ProcessLifecycleOwner;

import q0.q.c.Intrinsics;

import v0.a.b;
import v0.a.m.SkinPreference;

public final class App extends Application {

    public static App ins;

    public final ArrayList<Activity> activities = new ArrayList<>();

    public static final App getInstance() {
        return ins;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ins = this;

        // Builds the Room database "YoMoneyBox" (schema version 4, from AppDatabase_Impl) with its
        // migrations and callback. The journal mode stays AUTOMATIC: WAL unless the device is low
        // on RAM. The file itself opens on first DAO use.
        DatabaseCallback callback = new DatabaseCallback();
        // Both direct jumps (1→4, 2→4) and single steps are supplied, so Room can find a path from
        // any installed version 1–3 to the current one.
        Migration[] migrations = {DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_1_3,
                DatabaseMigrations.MIGRATION_1_4, DatabaseMigrations.MIGRATION_2_3,
                DatabaseMigrations.MIGRATION_2_4, DatabaseMigrations.MIGRATION_3_4};
        AppDatabase.ins = Room.databaseBuilder(this, AppDatabase.class, "YoMoneyBox")
                .addMigrations(migrations)
                .addCallback(callback)
                .build();

        // The observer is attached to the process lifecycle, so it gets app-wide foreground and
        // background events rather than per-activity ones.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifeCycle());

        Context applicationContext = getApplicationContext();
        String pkg = applicationContext.getPackageName();
        // Reads the current process name from /proc to decide whether this process reports crashes.
        int myPid = android.os.Process.myPid();
        String processName;
        BufferedReader reader = null;
        try {
            // cmdline holds the process name followed by NUL bytes, so `readLine` keeps the NULs
            // and `trim()` strips them. For example, "pkg\0" becomes "pkg", which then equals the
            // package name.
            reader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
            processName = reader.readLine();
            // `readLine` returns null on an empty file, and `isEmpty` accepts null, so
            // `processName` simply stays null.
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
        } catch (Throwable t) {
            t.printStackTrace();
            // An unreadable name becomes null, which the strategy below treats like the main
            // process, so uploading stays enabled.
            processName = null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        CrashReport.UserStrategy mUserStrategy = new CrashReport.UserStrategy(getApplicationContext());
        // Uploads are on only for an unknown name or one equal to the package name; a secondary
        // process such as "pkg:remote" gets false.
        mUserStrategy.setUploadProcess(processName == null || Intrinsics.areEqual(processName, pkg));
        Bugly.init(this, "YOUR_BUGLY_APP_ID", false, mUserStrategy);

        // Double-checked creation: the outer test skips the lock once the field is set, and the
        // inner test stops a thread that waited on the lock from creating a second instance.
        if (b.k == null) {
            synchronized (b.class) {
                if (b.k == null) {
                    b.k = new b(this);
                }
            }
        }
        if (SkinPreference.d == null) {
            synchronized (SkinPreference.class) {
                if (SkinPreference.d == null) {
                    SkinPreference.d = new SkinPreference(getApplicationContext());
                }
            }
        }
        if (v0.a.d.a.d_3 == null) {
            synchronized (v0.a.d.a.class) {
                if (v0.a.d.a.d_3 == null) {
                    v0.a.d.a.d_3 = new v0.a.d.a(this);
                }
            }
        }
        // `b.k` is non-null here because the block above ran first.
        b instance = b.k;
        instance.b(new SkinViewInflater());
        instance.b(new v0.a.d.b());
        instance.b(new v0.a.i.e.a());
        instance.b(new v0.a.g.a.a());
        String skinName = SkinPreference.d.a();
        int skinStrategy = SkinPreference.d.b.getInt("skin-strategy", -1);
        // The stored skin is reapplied only when both the name is non-empty and the strategy
        // differs from the -1 default.
        if (!TextUtils.isEmpty(skinName) && skinStrategy != -1) {
            instance.d(skinName, null, skinStrategy);
        }

        registerActivityLifecycleCallbacks(new ActivityTracker(this));
    }

}

package cn.rentetra.moneybox;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.rentetra.moneybox.common.AppLifeCycle;
import cn.rentetra.moneybox.db.AppDatabase;
import cn.rentetra.moneybox.db.AppDatabase_Impl;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;

import app.ActivityTracker;
import app.dao.AppDatabaseDelegate;
import app.dao.DatabaseCallback;
import app.dao.DatabaseMigrations;
import app.skin.view.SkinViewInflater;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.TreeMap;
import java.util.concurrent.Executor;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.ProcessLifecycleOwner;
import n0.s.DatabaseConfiguration;
import n0.s.InvalidationTracker;
import n0.s.MultiInstanceInvalidationClient;
import n0.s.RoomDatabase;
import n0.s.RoomOpenHelper;
import n0.s.SQLiteCopyOpenHelper;
import n0.s.TransactionExecutor;
import n0.s.v.Migration;
import n0.u.a.SupportSQLiteOpenHelper;
import n0.u.a.f.FrameworkSQLiteOpenHelperFactory;

import q0.q.c.Intrinsics;

import v0.a.b;
import v0.a.m.SkinPreference;

/**
 * Application entry point. onCreate builds the Room database, installs crash reporting and the
 * skin setup, then registers activity tracking.
 */
public final class App extends Application {

    public static App ins;

    public final ArrayList<Activity> activities = new ArrayList<>();

    /**
     * Returns null until onCreate has run.
     */
    public static final App getInstance() {
        return ins;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that anything started later in onCreate can already reach the instance.
        ins = this;

        // Builds the Room database "YoMoneyBox" with its migrations and callback.
        RoomDatabase.MigrationContainer migrationContainer = new RoomDatabase.MigrationContainer();
        DatabaseCallback callback = new DatabaseCallback();
        ArrayList<RoomDatabase.Callback> callbacks = new ArrayList<>();
        callbacks.add(callback);
        // Every pair of versions from 1 to 4 has a migration, so 1, 2 and 3 each have a direct
        // step to 4. The loops below use the fixed count 6, so it must change whenever this array
        // does.
        Migration[] migrations = {DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_1_3,
                DatabaseMigrations.MIGRATION_1_4, DatabaseMigrations.MIGRATION_2_3,
                DatabaseMigrations.MIGRATION_2_4, DatabaseMigrations.MIGRATION_3_4};
        HashSet<Integer> versions = new HashSet<>();
        for (int index = 0; index < 6; index++) {
            Migration migration = migrations[index];
            versions.add(migration.a);
            versions.add(migration.b);
        }
        // Migrations are grouped by start version, then keyed by end version in a TreeMap. A
        // second migration with the same start and end replaces the first one.
        for (int index = 0; index < 6; index++) {
            Migration migration = migrations[index];
            int start = migration.a;
            int end = migration.b;
            TreeMap<Integer, Migration> targetMap = migrationContainer.a.get(start);
            if (targetMap == null) {
                targetMap = new TreeMap<>();
                migrationContainer.a.put(start, targetMap);
            }
            Migration existing = targetMap.get(end);
            if (existing != null) {
                String message = "Overriding migration " + existing + " with " + migration;
            }
            targetMap.put(end, migration);
        }
        RoomDatabase.JournalMode walMode = RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING;
        Executor ioExecutor = ArchTaskExecutor.d;
        FrameworkSQLiteOpenHelperFactory factory = new FrameworkSQLiteOpenHelperFactory();
        // WAL is used only when the ActivityManager is available and the device is not low-RAM.
        // Otherwise TRUNCATE is used.
        ActivityManager activityManager = (ActivityManager) getSystemService("activity");
        DatabaseConfiguration configuration = new DatabaseConfiguration(this, "YoMoneyBox", factory,
                migrationContainer, callbacks, false,
                activityManager != null && !activityManager.isLowRamDevice()
                        ? walMode : RoomDatabase.JournalMode.TRUNCATE,
                ioExecutor, ioExecutor, false, true, false, null, null, null);

        // Derives the generated class name. For cn.rentetra.moneybox.db.AppDatabase, the package
        // prefix is dropped, giving "AppDatabase_Impl". Dots in nested class names become
        // underscores.
        String dbPackage = AppDatabase.class.getPackage().getName();
        String dbCanonicalName = AppDatabase.class.getCanonicalName();
        String implName = (!dbPackage.isEmpty() ? dbCanonicalName.substring(dbPackage.length() + 1) : dbCanonicalName)
                .replace('.', '_') + "_Impl";
        Object created;
        try {
            created = Class.forName(dbPackage.isEmpty() ? implName : dbPackage + "." + implName).newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("cannot find implementation for " + AppDatabase.class.getCanonicalName()
                    + ". " + implName + " does not exist");
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot access the constructor" + AppDatabase.class.getCanonicalName());
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to create an instance of " + AppDatabase.class.getCanonicalName());
        }
        RoomDatabase database = (RoomDatabase) created;
        AppDatabase_Impl impl = (AppDatabase_Impl) database;
        // 4 is the schema version passed to the delegate. It equals the highest end version among
        // the migrations.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new AppDatabaseDelegate(impl, 4),
                "8663dfa33d336ae9f8d579906dc1c02b", "6c8080ecea34cfb0935c68037934a0ce");
        Context configContext = configuration.b;
        String configName = configuration.c;
        if (configContext == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration helperConfiguration =
                new SupportSQLiteOpenHelper.Configuration(configContext, configName, openHelper, false);
        SupportSQLiteOpenHelper helper = configuration.a.a(helperConfiguration);
        database.d = helper;
        if (helper instanceof SQLiteCopyOpenHelper) {
            ((SQLiteCopyOpenHelper) helper).k = configuration;
        }
        // The helper and the database both take the same flag, so WAL is on only when the chosen
        // mode was WRITE_AHEAD_LOGGING.
        boolean walEnabled = configuration.g == walMode;
        database.d.setWriteAheadLoggingEnabled(walEnabled);
        database.h = configuration.e;
        database.b = configuration.h;
        database.c = new TransactionExecutor(configuration.i);
        database.f = configuration.f;
        database.g = walEnabled;
        if (configuration.j) {
            InvalidationTracker tracker = database.e;
            new MultiInstanceInvalidationClient(configuration.b, configuration.c, tracker, tracker.d.b);
        }
        // Published only after the database is fully configured, so readers never see a half-built
        // instance.
        AppDatabase.instance = (AppDatabase) database;

        // Observes the whole process lifecycle, not single activities.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifeCycle());

        Context applicationContext = getApplicationContext();
        String pkg = applicationContext.getPackageName();
        // Reads the current process name from /proc to decide whether this process reports crashes.
        int myPid = android.os.Process.myPid();
        String processName;
        BufferedReader reader = null;
        try {
            // cmdline ends in NUL bytes. trim() strips them because it removes every character up
            // to U+0020.
            reader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
            processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
        } catch (Throwable t) {
            t.printStackTrace();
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
        // Crashes are uploaded only from the process named after the package, or when the name
        // could not be read.
        mUserStrategy.setUploadProcess(processName == null || Intrinsics.areEqual(processName, pkg));
        Bugly.init(this, "YOUR_BUGLY_APP_ID", false, mUserStrategy);

        // Each singleton is created at most once under its class lock. The outer check skips
        // locking once the singleton exists.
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
        // These four are passed in before any saved skin is loaded.
        b instance = b.k;
        instance.b(new SkinViewInflater());
        instance.b(new v0.a.d.b());
        instance.b(new v0.a.i.e.a());
        instance.b(new v0.a.g.a.a());
        String skinName = SkinPreference.d.a();
        int skinStrategy = SkinPreference.d.b.getInt("skin-strategy", -1);
        // -1 is the default when "skin-strategy" was never stored. The saved skin is reloaded only
        // when both a name and a strategy exist.
        if (!TextUtils.isEmpty(skinName) && skinStrategy != -1) {
            instance.d(skinName, null, skinStrategy);
        }

        // Registered last, so activity tracking starts only after the setup above is done.
        registerActivityLifecycleCallbacks(new ActivityTracker(this));
    }

}

/*
 * Room implementation of AppDatabase. It creates the SQLite open helper around the schema
 * delegate, registers eight tables with the invalidation tracker, hands out one lazily created
 * DAO, and can empty every table. The delegate calls onDatabaseCreated, onDatabaseOpened and
 * onTablesDropped, and each of them passes the event on to the registered callbacks.
 */
package cn.rentetra.moneybox.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.AppDatabaseDelegate;
import app.dao.BillingDaoImpl;
import app.dao.MoneyBoxDao;

import java.util.HashMap;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile so that the double-checked creation in assetDao shows the fully built DAO to other
     * threads.
     */
    public volatile MoneyBoxDao assetDao;

    /**
     * Once the DAO is set, it is returned without locking. Otherwise the field is checked again
     * under the lock, so callers that arrive together share one BillingDaoImpl.
     */
    @Override
    public MoneyBoxDao assetDao() {
        MoneyBoxDao billingDaoImpl;
        if (this.assetDao != null) {
            return this.assetDao;
        }
        synchronized (this) {
            if (this.assetDao == null) {
                this.assetDao = new BillingDaoImpl(this);
            }
            billingDaoImpl = this.assetDao;
        }
        return billingDaoImpl;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 4 is the schema version passed to the delegate; the first hash is the schema's, the
        // second the legacy one.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new AppDatabaseDelegate(this, 4),
                "8663dfa33d336ae9f8d579906dc1c02b", "6c8080ecea34cfb0935c68037934a0ce");
        // The helper uses the configured file name and takes the RoomOpenHelper as its callback,
        // so create, open and upgrade events go through the delegate.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context).name(configuration.name).callback(openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so the tracker gets no shadow tables and no views, only the eight
        // table names.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0),
                "bill", "book", "budget", "asset", "category", "reimburse", "import", "galvolor");
    }

    /**
     * Must run off the main thread. All deletes share one transaction, so they either all commit
     * or none do.
     */
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            for (String table : new String[]{"bill", "book", "budget", "asset", "category", "reimburse", "import", "galvolor"}) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // These run in finally whether or not the deletes committed: the WAL is checkpointed,
            // and VACUUM runs only when no transaction is still open, because SQLite rejects
            // VACUUM inside a transaction.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /** The delegate's hooks for what only a RoomDatabase subclass may reach. */
    public void onDatabaseCreated(SupportSQLiteDatabase db) {
        // Each registered callback gets onCreate with the new database; a null callback list is
        // skipped.
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    public void onDatabaseOpened(SupportSQLiteDatabase db) {
        // The opened database is stored and invalidation tracking is set up on it before any
        // callback's onOpen runs.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    /**
     * Each registered callback gets onDestructiveMigration.
     */
    public void onTablesDropped(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }
}

/*
 * Defines Room migrations that bring an older database with bill, asset and budget tables up to a
 * newer schema by running fixed SQL statements in order. MIGRATION_1_2, MIGRATION_2_3 and
 * MIGRATION_3_4 each hold one version's changes. MIGRATION_1_3, MIGRATION_1_4 and MIGRATION_2_4
 * repeat those same statements back to back, so a change to one step has to be copied into every
 * range that spans it. Each migrate first checks that db is non-null, so a null argument stops
 * before any SQL runs.
 */
package app.dao;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Schema migrations between the database versions. */
public final class DatabaseMigrations {

    /**
     * Version 2 adds only the budget table; the type column on budget comes later, with the
     * version 3 statements.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // A null db never reaches execSQL; this branch ends in throw null, which Java turns
            // into a NullPointerException if it is reached.
            if (db != null) {
                // IF NOT EXISTS lets this statement succeed when a budget table is already
                // present, unlike the later ALTER TABLE statements, which have no such guard.
                db.execSQL("CREATE TABLE IF NOT EXISTS `budget` (`id` TEXT NOT NULL, `money` REAL NOT NULL, `categoryId` TEXT, `bookId` TEXT, `assetId` TEXT, PRIMARY KEY(`id`))");
            } else {
                q0.q.c.i.f("db");
                throw null;
            }
        }
    };
    /**
     * Jumps from version 1 straight to 3 by running the 1→2 statement and then the 2→3 statements,
     * in that order, on the same connection.
     */
    public static final Migration MIGRATION_1_3 = new Migration(1, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            if (db != null) {
                // The budget table must exist before the last statement of this method alters it;
                // reversing the order would fail on a missing table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `budget` (`id` TEXT NOT NULL, `money` REAL NOT NULL, `categoryId` TEXT, `bookId` TEXT, `assetId` TEXT, PRIMARY KEY(`id`))");
                // v3Db is the same connection as db, renamed only to mark the statements that
                // belong to version 3.
                SupportSQLiteDatabase v3Db = db;
                v3Db.execSQL("CREATE TABLE IF NOT EXISTS `reimburse` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT, `remark` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                v3Db.execSQL("CREATE TABLE IF NOT EXISTS `import` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // SQLite's ADD COLUMN has no IF NOT EXISTS form, so this block requires bill and
                // asset to lack these columns; against a database already at version 3 it stops
                // with a duplicate column error.
                v3Db.execSQL("ALTER TABLE bill ADD COLUMN reimburseId TEXT");
                v3Db.execSQL("ALTER TABLE bill ADD COLUMN importId TEXT");
                v3Db.execSQL("ALTER TABLE bill ADD COLUMN referenceAssetId TEXT");
                // SQLite rejects a new NOT NULL column without a default, so DEFAULT 0 is what
                // lets existing rows take it; every old bill ends with type 0, while the nullable
                // columns just above are NULL for them.
                v3Db.execSQL("ALTER TABLE bill ADD COLUMN type INTEGER NOT NULL DEFAULT 0");
                v3Db.execSQL("ALTER TABLE asset ADD COLUMN type INTEGER NOT NULL DEFAULT 0");
                v3Db.execSQL("ALTER TABLE asset ADD COLUMN include INTEGER NOT NULL DEFAULT 0");
                v3Db.execSQL("ALTER TABLE asset ADD COLUMN updateTime INTEGER NOT NULL DEFAULT 0");
                // repayTime, accountTime and referenceAssetId are nullable, so old asset rows hold
                // NULL in them while type, include and updateTime read 0.
                v3Db.execSQL("ALTER TABLE asset ADD COLUMN repayTime INTEGER");
                v3Db.execSQL("ALTER TABLE asset ADD COLUMN accountTime INTEGER");
                v3Db.execSQL("ALTER TABLE asset ADD COLUMN referenceAssetId TEXT");
                // Runs last because it needs the budget table created at the top of this method.
                v3Db.execSQL("ALTER TABLE budget ADD COLUMN type INTEGER NOT NULL DEFAULT 0");
                return;
            }
            q0.q.c.i.f("db");
            throw null;
        }
    };
    /**
     * Full chain from version 1: one budget statement, thirteen version 3 statements, then three
     * version 4 statements, seventeen in total, the same as running 1→2, 2→3 and 3→4 one after
     * another.
     */
    public static final Migration MIGRATION_1_4 = new Migration(1, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            if (db != null) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `budget` (`id` TEXT NOT NULL, `money` REAL NOT NULL, `categoryId` TEXT, `bookId` TEXT, `assetId` TEXT, PRIMARY KEY(`id`))");
                SupportSQLiteDatabase v3Db = db;
                v3Db.execSQL("CREATE TABLE IF NOT EXISTS `reimburse` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT, `remark` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                v3Db.execSQL("CREATE TABLE IF NOT EXISTS `import` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                v3Db.execSQL("ALTER TABLE bill ADD COLUMN reimburseId TEXT");
                v3Db.execSQL("ALTER TABLE bill ADD COLUMN importId TEXT");
                v3Db.execSQL("ALTER TABLE bill ADD COLUMN referenceAssetId TEXT");
                v3Db.execSQL("ALTER TABLE bill ADD COLUMN type INTEGER NOT NULL DEFAULT 0");
                v3Db.execSQL("ALTER TABLE asset ADD COLUMN type INTEGER NOT NULL DEFAULT 0");
                v3Db.execSQL("ALTER TABLE asset ADD COLUMN include INTEGER NOT NULL DEFAULT 0");
                v3Db.execSQL("ALTER TABLE asset ADD COLUMN updateTime INTEGER NOT NULL DEFAULT 0");
                v3Db.execSQL("ALTER TABLE asset ADD COLUMN repayTime INTEGER");
                v3Db.execSQL("ALTER TABLE asset ADD COLUMN accountTime INTEGER");
                v3Db.execSQL("ALTER TABLE asset ADD COLUMN referenceAssetId TEXT");
                v3Db.execSQL("ALTER TABLE budget ADD COLUMN type INTEGER NOT NULL DEFAULT 0");
                // v4Db again aliases db; these three statements match the body of MIGRATION_3_4.
                SupportSQLiteDatabase v4Db = db;
                v4Db.execSQL("CREATE TABLE IF NOT EXISTS `galvolor` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT, `remark` TEXT, PRIMARY KEY(`id`))");
                v4Db.execSQL("ALTER TABLE bill ADD COLUMN galvolorId TEXT");
                v4Db.execSQL("ALTER TABLE bill ADD COLUMN tag TEXT");
                return;
            }
            q0.q.c.i.f("db");
            throw null;
        }
    };
    /**
     * Starts from a version 2 schema, so the budget table must already exist; only its type column
     * is added here.
     */
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            if (db != null) {
                SupportSQLiteDatabase v3Db = db;
                v3Db.execSQL("CREATE TABLE IF NOT EXISTS `reimburse` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT, `remark` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                v3Db.execSQL("CREATE TABLE IF NOT EXISTS `import` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                v3Db.execSQL("ALTER TABLE bill ADD COLUMN reimburseId TEXT");
                v3Db.execSQL("ALTER TABLE bill ADD COLUMN importId TEXT");
                v3Db.execSQL("ALTER TABLE bill ADD COLUMN referenceAssetId TEXT");
                v3Db.execSQL("ALTER TABLE bill ADD COLUMN type INTEGER NOT NULL DEFAULT 0");
                v3Db.execSQL("ALTER TABLE asset ADD COLUMN type INTEGER NOT NULL DEFAULT 0");
                v3Db.execSQL("ALTER TABLE asset ADD COLUMN include INTEGER NOT NULL DEFAULT 0");
                v3Db.execSQL("ALTER TABLE asset ADD COLUMN updateTime INTEGER NOT NULL DEFAULT 0");
                v3Db.execSQL("ALTER TABLE asset ADD COLUMN repayTime INTEGER");
                v3Db.execSQL("ALTER TABLE asset ADD COLUMN accountTime INTEGER");
                v3Db.execSQL("ALTER TABLE asset ADD COLUMN referenceAssetId TEXT");
                v3Db.execSQL("ALTER TABLE budget ADD COLUMN type INTEGER NOT NULL DEFAULT 0");
                return;
            }
            q0.q.c.i.f("db");
            throw null;
        }
    };
    /**
     * A version 2 database reaches version 4 through sixteen statements: the thirteen of
     * MIGRATION_2_3 followed by the three of MIGRATION_3_4.
     */
    public static final Migration MIGRATION_2_4 = new Migration(2, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            if (db != null) {
                SupportSQLiteDatabase v3Db = db;
                v3Db.execSQL("CREATE TABLE IF NOT EXISTS `reimburse` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT, `remark` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                v3Db.execSQL("CREATE TABLE IF NOT EXISTS `import` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                v3Db.execSQL("ALTER TABLE bill ADD COLUMN reimburseId TEXT");
                v3Db.execSQL("ALTER TABLE bill ADD COLUMN importId TEXT");
                v3Db.execSQL("ALTER TABLE bill ADD COLUMN referenceAssetId TEXT");
                v3Db.execSQL("ALTER TABLE bill ADD COLUMN type INTEGER NOT NULL DEFAULT 0");
                v3Db.execSQL("ALTER TABLE asset ADD COLUMN type INTEGER NOT NULL DEFAULT 0");
                v3Db.execSQL("ALTER TABLE asset ADD COLUMN include INTEGER NOT NULL DEFAULT 0");
                v3Db.execSQL("ALTER TABLE asset ADD COLUMN updateTime INTEGER NOT NULL DEFAULT 0");
                v3Db.execSQL("ALTER TABLE asset ADD COLUMN repayTime INTEGER");
                v3Db.execSQL("ALTER TABLE asset ADD COLUMN accountTime INTEGER");
                v3Db.execSQL("ALTER TABLE asset ADD COLUMN referenceAssetId TEXT");
                v3Db.execSQL("ALTER TABLE budget ADD COLUMN type INTEGER NOT NULL DEFAULT 0");
                // The version 3 block finishes before this version 4 block, the same order a
                // stepwise 2→3 then 3→4 upgrade would use.
                SupportSQLiteDatabase v4Db = db;
                v4Db.execSQL("CREATE TABLE IF NOT EXISTS `galvolor` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT, `remark` TEXT, PRIMARY KEY(`id`))");
                v4Db.execSQL("ALTER TABLE bill ADD COLUMN galvolorId TEXT");
                v4Db.execSQL("ALTER TABLE bill ADD COLUMN tag TEXT");
                return;
            }
            q0.q.c.i.f("db");
            throw null;
        }
    };
    /**
     * Adds only the version 4 changes. Existing bill rows get NULL for galvolorId and tag.
     */
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            if (db != null) {
                SupportSQLiteDatabase v4Db = db;
                // The same three statements close MIGRATION_1_4 and MIGRATION_2_4, so each route
                // to version 4 ends with the same galvolor table and bill columns.
                v4Db.execSQL("CREATE TABLE IF NOT EXISTS `galvolor` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT, `remark` TEXT, PRIMARY KEY(`id`))");
                v4Db.execSQL("ALTER TABLE bill ADD COLUMN galvolorId TEXT");
                v4Db.execSQL("ALTER TABLE bill ADD COLUMN tag TEXT");
                return;
            }
            // Same null guard as the other migrations.
            q0.q.c.i.f("db");
            throw null;
        }
    };
}

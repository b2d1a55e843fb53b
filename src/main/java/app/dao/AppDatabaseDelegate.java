/*
 * Creates, checks and drops a fixed schema of eight SQLite tables, and passes lifecycle events on
 * to the AppDatabase_Impl it was built with. createAllTables() issues the CREATE TABLE statements
 * and writes one row into room_master_table. onValidateSchema() builds an expected description of
 * each table and compares it with one built from the open database. dropAllTables() removes the
 * same eight tables and then notifies the owner. The database field is the only state kept; every
 * method works on the SupportSQLiteDatabase passed to it rather than a stored one.
 */
package app.dao;

import cn.rentetra.moneybox.db.AppDatabase_Impl;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

import n0.s.o;
import n0.s.x.c;

/**
 * Keeps one schema in two forms: the DDL in createAllTables() and the per-table expectations in
 * onValidateSchema(). A column
 * added, dropped or retyped in one must be changed in the other, or b() reports that table as a
 * mismatch.
 */
public class AppDatabaseDelegate extends o.a {

    /**
     * Owner that receives the forwarded create, open and tables-dropped callbacks. It is final and
     * set once in the constructor, and nothing checks it for null, so a null owner only fails when
     * a callback reaches it.
     */
    public final AppDatabase_Impl database;

    public AppDatabaseDelegate(AppDatabase_Impl database, int version) {
        // The version is handed straight to the superclass and is not kept in a field here; no
        // method in this class reads or compares it.
        super(version);
        this.database = database;
    }

    /**
     * Every statement uses IF NOT EXISTS, so on a database that already has some of these tables
     * those tables are left as they are, old columns included. Only onValidateSchema() compares
     * their actual layout against the expected one.
     */
    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Plain local alias: db and frameworkDb are the same object, so every statement below runs
        // on the database passed in.
        SupportSQLiteDatabase frameworkDb = db;
        // Nullability here must match the boolean flags in onValidateSchema(): NOT NULL columns such as money,
        // time, income and type are flagged true there, and nullable ones such as categoryId are
        // flagged false.
        frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `bill` (`id` TEXT NOT NULL, `categoryId` TEXT, `assetId` TEXT, `bookId` TEXT, `reimburseId` TEXT, `referenceAssetId` TEXT, `importId` TEXT, `galvolorId` TEXT, `money` REAL NOT NULL, `time` INTEGER NOT NULL, `income` INTEGER NOT NULL, `type` INTEGER NOT NULL, `remark` TEXT, `tag` TEXT, `photos` TEXT, PRIMARY KEY(`id`))");
        // As in every table here, id is a TEXT primary key and is also declared NOT NULL. The
        // validation entry for id is the only one built with 1 in the fourth argument, where all
        // other columns get 0.
        frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `book` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `budget` REAL NOT NULL, `coverPic` TEXT, `describe` TEXT, `orderNo` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `budget` (`id` TEXT NOT NULL, `money` REAL NOT NULL, `categoryId` TEXT, `bookId` TEXT, `assetId` TEXT, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // repayTime and accountTime are the only nullable INTEGER columns in the whole schema, and
        // their validation entries carry false to match.
        frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `asset` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `money` REAL NOT NULL, `icon` TEXT NOT NULL, `type` INTEGER NOT NULL, `include` INTEGER NOT NULL, `repayTime` INTEGER, `accountTime` INTEGER, `referenceAssetId` TEXT, `updateTime` INTEGER NOT NULL, `describe` TEXT, `orderNo` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT NOT NULL, `isIncome` INTEGER NOT NULL, `orderNo` INTEGER NOT NULL, `parentId` TEXT, PRIMARY KEY(`id`))");
        frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `reimburse` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT, `remark` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // import is an SQL keyword, so the backticks are what let it serve as a table name;
        // dropAllTables() wraps each name in backticks for the same reason.
        frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `import` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `galvolor` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT, `remark` TEXT, PRIMARY KEY(`id`))");
        // This table must exist before the INSERT that follows, which is why it is created after
        // the data tables and before the row is written.
        frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keyed on id 42 means a repeated run overwrites the single row instead
        // of failing on the primary key; the hash is a fixed literal.
        frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8663dfa33d336ae9f8d579906dc1c02b')");
    }

    /**
     * Checks the open database table by table in a fixed order: bill, book, budget, asset,
     * category, reimburse, import, galvolor. It returns at the first mismatch, so a second broken
     * table is only reported after the first is fixed. room_master_table is not checked here.
     */
    @Override
    public o.b onValidateSchema(SupportSQLiteDatabase _db) {
        // The argument is only an initial capacity hint; 15 equals the number of bill columns put
        // below. The later maps are sized the same way: 6, 6, 12, 6, 5, 3 and 4.
        final HashMap<String, c.a> _columnsBill = new HashMap<String, c.a>(15);
        // Each entry gives the column name, its declared type, a boolean that is true exactly
        // where createAllTables() says NOT NULL, an int that is 1 only for id, then null and 1.
        // For example, money is REAL and NOT NULL, so its entry is built with "REAL", true and 0.
        _columnsBill.put("id", new c.a("id", "TEXT", true, 1, null, 1));
        _columnsBill.put("categoryId", new c.a("categoryId", "TEXT", false, 0, null, 1));
        _columnsBill.put("assetId", new c.a("assetId", "TEXT", false, 0, null, 1));
        _columnsBill.put("bookId", new c.a("bookId", "TEXT", false, 0, null, 1));
        _columnsBill.put("reimburseId", new c.a("reimburseId", "TEXT", false, 0, null, 1));
        _columnsBill.put("referenceAssetId", new c.a("referenceAssetId", "TEXT", false, 0, null, 1));
        _columnsBill.put("importId", new c.a("importId", "TEXT", false, 0, null, 1));
        _columnsBill.put("galvolorId", new c.a("galvolorId", "TEXT", false, 0, null, 1));
        _columnsBill.put("money", new c.a("money", "REAL", true, 0, null, 1));
        _columnsBill.put("time", new c.a("time", "INTEGER", true, 0, null, 1));
        _columnsBill.put("income", new c.a("income", "INTEGER", true, 0, null, 1));
        _columnsBill.put("type", new c.a("type", "INTEGER", true, 0, null, 1));
        _columnsBill.put("remark", new c.a("remark", "TEXT", false, 0, null, 1));
        _columnsBill.put("tag", new c.a("tag", "TEXT", false, 0, null, 1));
        _columnsBill.put("photos", new c.a("photos", "TEXT", false, 0, null, 1));
        // Both sets are empty because the bill DDL declares no foreign keys and no indices; every
        // table below follows the same pattern.
        final HashSet<c.b> _foreignKeysBill = new HashSet<c.b>(0);
        final HashSet<c.d> _indicesBill = new HashSet<c.d>(0);
        final c _infoBill = new c("bill", _columnsBill, _foreignKeysBill, _indicesBill);
        // Reads the table as it actually exists in the opened database, so the comparison reflects
        // the real file rather than what createAllTables() would create.
        final c _existingBill = c.a(_db, "bill");
        // The test is a single equals call between the expected object and the one read from the
        // database. When they differ the method returns here, so the remaining tables are not
        // examined.
        if (! _infoBill.equals(_existingBill)) {
            // The message names the table and its entity class, then a line " Expected:" followed
            // by the expected object's string form, and " Found:" followed by the existing one.
            // For bill it begins "bill(cn.rentetra.moneybox.entity.BillEntity)." and a line break.
            return new o.b(false, "bill(cn.rentetra.moneybox.entity.BillEntity).\n"
                    + " Expected:\n" + _infoBill + "\n"
                    + " Found:\n" + _existingBill);
        }
        // budget is a REAL NOT NULL column of book as well as a table name. The map keys are per
        // table, so the two names do not clash.
        final HashMap<String, c.a> _columnsBook = new HashMap<String, c.a>(6);
        _columnsBook.put("id", new c.a("id", "TEXT", true, 1, null, 1));
        _columnsBook.put("name", new c.a("name", "TEXT", true, 0, null, 1));
        _columnsBook.put("budget", new c.a("budget", "REAL", true, 0, null, 1));
        _columnsBook.put("coverPic", new c.a("coverPic", "TEXT", false, 0, null, 1));
        _columnsBook.put("describe", new c.a("describe", "TEXT", false, 0, null, 1));
        _columnsBook.put("orderNo", new c.a("orderNo", "INTEGER", true, 0, null, 1));
        final HashSet<c.b> _foreignKeysBook = new HashSet<c.b>(0);
        final HashSet<c.d> _indicesBook = new HashSet<c.d>(0);
        final c _infoBook = new c("book", _columnsBook, _foreignKeysBook, _indicesBook);
        final c _existingBook = c.a(_db, "book");
        if (! _infoBook.equals(_existingBook)) {
            return new o.b(false, "book(cn.rentetra.moneybox.entity.BookEntity).\n"
                    + " Expected:\n" + _infoBook + "\n"
                    + " Found:\n" + _existingBook);
        }
        // categoryId, bookId and assetId are all nullable here, matching the DDL, so a budget row
        // may leave any of them empty.
        final HashMap<String, c.a> _columnsBudget = new HashMap<String, c.a>(6);
        _columnsBudget.put("id", new c.a("id", "TEXT", true, 1, null, 1));
        _columnsBudget.put("money", new c.a("money", "REAL", true, 0, null, 1));
        _columnsBudget.put("categoryId", new c.a("categoryId", "TEXT", false, 0, null, 1));
        _columnsBudget.put("bookId", new c.a("bookId", "TEXT", false, 0, null, 1));
        _columnsBudget.put("assetId", new c.a("assetId", "TEXT", false, 0, null, 1));
        _columnsBudget.put("type", new c.a("type", "INTEGER", true, 0, null, 1));
        final HashSet<c.b> _foreignKeysBudget = new HashSet<c.b>(0);
        final HashSet<c.d> _indicesBudget = new HashSet<c.d>(0);
        final c _infoBudget = new c("budget", _columnsBudget, _foreignKeysBudget, _indicesBudget);
        final c _existingBudget = c.a(_db, "budget");
        if (! _infoBudget.equals(_existingBudget)) {
            return new o.b(false, "budget(cn.rentetra.moneybox.entity.BudgetEntity).\n"
                    + " Expected:\n" + _infoBudget + "\n"
                    + " Found:\n" + _existingBudget);
        }
        // Of asset's twelve columns, include and updateTime are INTEGER and flagged true to match
        // their NOT NULL declarations.
        final HashMap<String, c.a> _columnsAsset = new HashMap<String, c.a>(12);
        _columnsAsset.put("id", new c.a("id", "TEXT", true, 1, null, 1));
        _columnsAsset.put("name", new c.a("name", "TEXT", true, 0, null, 1));
        _columnsAsset.put("money", new c.a("money", "REAL", true, 0, null, 1));
        _columnsAsset.put("icon", new c.a("icon", "TEXT", true, 0, null, 1));
        _columnsAsset.put("type", new c.a("type", "INTEGER", true, 0, null, 1));
        _columnsAsset.put("include", new c.a("include", "INTEGER", true, 0, null, 1));
        _columnsAsset.put("repayTime", new c.a("repayTime", "INTEGER", false, 0, null, 1));
        _columnsAsset.put("accountTime", new c.a("accountTime", "INTEGER", false, 0, null, 1));
        _columnsAsset.put("referenceAssetId", new c.a("referenceAssetId", "TEXT", false, 0, null, 1));
        _columnsAsset.put("updateTime", new c.a("updateTime", "INTEGER", true, 0, null, 1));
        _columnsAsset.put("describe", new c.a("describe", "TEXT", false, 0, null, 1));
        _columnsAsset.put("orderNo", new c.a("orderNo", "INTEGER", true, 0, null, 1));
        final HashSet<c.b> _foreignKeysAsset = new HashSet<c.b>(0);
        final HashSet<c.d> _indicesAsset = new HashSet<c.d>(0);
        final c _infoAsset = new c("asset", _columnsAsset, _foreignKeysAsset, _indicesAsset);
        final c _existingAsset = c.a(_db, "asset");
        if (! _infoAsset.equals(_existingAsset)) {
            return new o.b(false, "asset(cn.rentetra.moneybox.entity.AssetEntity).\n"
                    + " Expected:\n" + _infoAsset + "\n"
                    + " Found:\n" + _existingAsset);
        }
        // parentId is the only nullable column in category; icon, unlike in reimburse and
        // galvolor, is NOT NULL and flagged true.
        final HashMap<String, c.a> _columnsCategory = new HashMap<String, c.a>(6);
        _columnsCategory.put("id", new c.a("id", "TEXT", true, 1, null, 1));
        _columnsCategory.put("name", new c.a("name", "TEXT", true, 0, null, 1));
        _columnsCategory.put("icon", new c.a("icon", "TEXT", true, 0, null, 1));
        _columnsCategory.put("isIncome", new c.a("isIncome", "INTEGER", true, 0, null, 1));
        _columnsCategory.put("orderNo", new c.a("orderNo", "INTEGER", true, 0, null, 1));
        _columnsCategory.put("parentId", new c.a("parentId", "TEXT", false, 0, null, 1));
        final HashSet<c.b> _foreignKeysCategory = new HashSet<c.b>(0);
        final HashSet<c.d> _indicesCategory = new HashSet<c.d>(0);
        final c _infoCategory = new c("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final c _existingCategory = c.a(_db, "category");
        if (! _infoCategory.equals(_existingCategory)) {
            return new o.b(false, "category(cn.rentetra.moneybox.entity.CategoryEntity).\n"
                    + " Expected:\n" + _infoCategory + "\n"
                    + " Found:\n" + _existingCategory);
        }
        // icon and remark are nullable and flagged false; status is the one INTEGER column and is
        // NOT NULL.
        final HashMap<String, c.a> _columnsReimburse = new HashMap<String, c.a>(5);
        _columnsReimburse.put("id", new c.a("id", "TEXT", true, 1, null, 1));
        _columnsReimburse.put("name", new c.a("name", "TEXT", true, 0, null, 1));
        _columnsReimburse.put("icon", new c.a("icon", "TEXT", false, 0, null, 1));
        _columnsReimburse.put("remark", new c.a("remark", "TEXT", false, 0, null, 1));
        _columnsReimburse.put("status", new c.a("status", "INTEGER", true, 0, null, 1));
        final HashSet<c.b> _foreignKeysReimburse = new HashSet<c.b>(0);
        final HashSet<c.d> _indicesReimburse = new HashSet<c.d>(0);
        final c _infoReimburse = new c("reimburse", _columnsReimburse, _foreignKeysReimburse, _indicesReimburse);
        final c _existingReimburse = c.a(_db, "reimburse");
        if (! _infoReimburse.equals(_existingReimburse)) {
            return new o.b(false, "reimburse(cn.rentetra.moneybox.entity.ReimburseEntity).\n"
                    + " Expected:\n" + _infoReimburse + "\n"
                    + " Found:\n" + _existingReimburse);
        }
        // The map key and the table name are the bare string "import"; no backticks are needed
        // here because it is not parsed as SQL.
        final HashMap<String, c.a> _columnsImport = new HashMap<String, c.a>(3);
        _columnsImport.put("id", new c.a("id", "TEXT", true, 1, null, 1));
        _columnsImport.put("name", new c.a("name", "TEXT", true, 0, null, 1));
        _columnsImport.put("time", new c.a("time", "INTEGER", true, 0, null, 1));
        final HashSet<c.b> _foreignKeysImport = new HashSet<c.b>(0);
        final HashSet<c.d> _indicesImport = new HashSet<c.d>(0);
        final c _infoImport = new c("import", _columnsImport, _foreignKeysImport, _indicesImport);
        final c _existingImport = c.a(_db, "import");
        if (! _infoImport.equals(_existingImport)) {
            return new o.b(false, "import(cn.rentetra.moneybox.entity.ImportEntity).\n"
                    + " Expected:\n" + _infoImport + "\n"
                    + " Found:\n" + _existingImport);
        }
        // This last check is reached only after all seven earlier tables have compared equal.
        final HashMap<String, c.a> _columnsGalvolor = new HashMap<String, c.a>(4);
        _columnsGalvolor.put("id", new c.a("id", "TEXT", true, 1, null, 1));
        _columnsGalvolor.put("name", new c.a("name", "TEXT", true, 0, null, 1));
        _columnsGalvolor.put("icon", new c.a("icon", "TEXT", false, 0, null, 1));
        _columnsGalvolor.put("remark", new c.a("remark", "TEXT", false, 0, null, 1));
        final HashSet<c.b> _foreignKeysGalvolor = new HashSet<c.b>(0);
        final HashSet<c.d> _indicesGalvolor = new HashSet<c.d>(0);
        final c _infoGalvolor = new c("galvolor", _columnsGalvolor, _foreignKeysGalvolor, _indicesGalvolor);
        final c _existingGalvolor = c.a(_db, "galvolor");
        if (! _infoGalvolor.equals(_existingGalvolor)) {
            return new o.b(false, "galvolor(cn.rentetra.moneybox.entity.GalvolorEntity).\n"
                    + " Expected:\n" + _infoGalvolor + "\n"
                    + " Found:\n" + _existingGalvolor);
        }
        // A true result with a null message is returned only when all eight comparisons above have
        // passed.
        return new o.b(true, null);
    }

    /**
     * The names and their order match the checks in onValidateSchema(). room_master_table is not
     * listed, so its row survives a drop. IF EXISTS means an already missing table causes no
     * error, so calling this twice does no harm.
     */
    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String table : new String[]{"bill", "book", "budget", "asset", "category", "reimburse", "import", "galvolor"}) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        // The owner is notified only after all eight statements have run; if any execSQL call
        // throws, the loop stops and this call is skipped.
        database.onTablesDropped(db);
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Forwards the database unchanged; no tables are created in this method.
        database.onDatabaseCreated(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Forwards the database unchanged to the owner.
        database.onDatabaseOpened(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes FTS sync triggers from the database passed in, using the DBUtil helper.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
    }

    /**
     * Empty body: this class runs nothing after a migration.
     */
    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }
}

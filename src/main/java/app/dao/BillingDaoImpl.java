/*
 * Implements the app's data access on a Room database by building SQL strings at run time and
 * binding arguments by position, rather than using per-entity statement adapters. Shared helpers
 * turn one statement into a list, a first row, a LiveData, a Flow or a suspend result. Row readers
 * map cursor columns to entities by name, and write helpers take value arrays whose order must
 * match the column arrays. Most bill reads share one joined SELECT, and the paged lists hand a
 * bound query to DataSource factories. Blocking writes run on the calling thread; suspend writes
 * go through CoroutinesRoom.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.entity.BillFilterStatisticsEntity;
import app.entity.BudgetDo;
import app.entity.ImportEntity;
import app.entity.ReimburseItem;

import cn.rentetra.moneybox.entity.AssetEntity;
import cn.rentetra.moneybox.entity.BillEntity;
import cn.rentetra.moneybox.entity.BookEntity;
import cn.rentetra.moneybox.entity.BudgetEntity;
import cn.rentetra.moneybox.entity.CalendarBillDo;
import cn.rentetra.moneybox.entity.CategoryEntity;
import cn.rentetra.moneybox.entity.GalvolorDo;
import cn.rentetra.moneybox.entity.GalvolorEntity;
import cn.rentetra.moneybox.entity.HomeAssetEntity;
import cn.rentetra.moneybox.entity.HomeBillEntity;
import cn.rentetra.moneybox.entity.ImportDo;
import cn.rentetra.moneybox.entity.ReimburseEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import n0.s.RoomDatabase;

/**
 * MoneyBoxDao on the Room runtime, written the way Room's generated code works: reads go through
 * RoomSQLiteQuery, LiveData through the invalidation tracker, Flow and suspend calls through
 * CoroutinesRoom, and writes run in a transaction so that observers refresh. Bills whose
 * galvolorId is set are pending ("预入账") and stay out of the book's lists, totals and sums until
 * they are booked.
 */
public final class BillingDaoImpl implements MoneyBoxDao {
    /**
     * These tables re-run the bill-based LiveData, Flow and paging queries when they change;
     * HOME_BILL reads from all six of them.
     */
    private static final String[] BILL_TABLES = {"bill", "category", "book", "asset", "reimburse", "galvolor"};
    /**
     * The LEFT JOINs keep a bill even when its category, book, asset, reimburse or galvolor row is
     * missing, and those names then come back null. The asset table is joined twice, the second
     * time as ref for the referenceAssetId. The trailing space lets a WHERE clause be appended
     * directly.
     */
    private static final String HOME_BILL = "SELECT bill.*, category.name AS categoryName, category.icon AS categoryIcon,"
            + " book.name AS bookName, book.coverPic AS bookCoverPic, asset.name AS assetName, asset.icon AS assetIcon,"
            + " reimburse.name AS reimburseName, ref.name AS referenceAssetName, galvolor.name AS galvolorName FROM bill"
            + " LEFT JOIN category ON category.id = bill.categoryId LEFT JOIN book ON book.id = bill.bookId"
            + " LEFT JOIN asset ON asset.id = bill.assetId LEFT JOIN asset AS ref ON ref.id = bill.referenceAssetId"
            + " LEFT JOIN reimburse ON reimburse.id = bill.reimburseId LEFT JOIN galvolor ON galvolor.id = bill.galvolorId ";
    private static final String ORDER = " ORDER BY bill.time DESC";
    /** Filters of the search and export; each filter is skipped when its value is null. */
    private static final String FILTER = "WHERE bill.galvolorId IS NULL AND (? IS NULL OR bill.time >= ?)"
            + " AND (? IS NULL OR bill.time <= ?) AND (? IS NULL OR bill.money >= ?) AND (? IS NULL OR bill.money <= ?)"
            + " AND (? IS NULL OR bill.income = ?) AND (? IS NULL OR bill.bookId = ?)"
            + " AND (? IS NULL OR bill.assetId = ? OR bill.referenceAssetId = ?) AND (? IS NULL OR bill.categoryId = ?)";
    /**
     * Skipped when the keyword is null or empty. Otherwise the keyword is bound unchanged, so any
     * % wildcards must come from the caller; without them, LIKE matches only a remark equal to it.
     * A null remark is compared as an empty string.
     */
    private static final String KEYWORD = " AND (IFNULL(?, '') = '' OR IFNULL(bill.remark, '') LIKE ?)";
    /**
     * Selects booked bills of type below 5 whose time lies in the range, both ends included. It
     * starts with WHERE, so callers append their conditions with AND and bind start and end before
     * their own arguments.
     */
    private static final String BOOKED_IN_RANGE = "WHERE galvolorId IS NULL AND type < 5 AND time >= ? AND time <= ?";
    /**
     * totalIncome adds the asset's own income bills and the type 10 bills that name it as
     * reference asset; totalOutcome adds its own non-income bills. IFNULL turns an asset without
     * bills into 0 rather than NULL, and pending bills are left out of both totals.
     */
    private static final String HOME_ASSET = "SELECT asset.*, ref.name AS referenceAssetName,"
            + " (SELECT IFNULL(SUM(money), 0) FROM bill WHERE galvolorId IS NULL AND ((assetId = asset.id AND income = 1)"
            + " OR (referenceAssetId = asset.id AND type = 10))) AS totalIncome,"
            + " (SELECT IFNULL(SUM(money), 0) FROM bill WHERE galvolorId IS NULL AND assetId = asset.id AND income = 0)"
            + " AS totalOutcome FROM asset LEFT JOIN asset AS ref ON ref.id = asset.referenceAssetId ";
    /**
     * time is stored in milliseconds, so it is divided by 1000 for unixepoch and shifted to local
     * time before the date is taken. A bill at 1,700,000,000,000 ms is grouped under the local day
     * of second 1,700,000,000.
     */
    private static final String DAY = "date(time / 1000, 'unixepoch', 'localtime')";

    /**
     * These are the column orders of the entity tables. insert() and update() pair these names
     * with the matching values() array by position, so both must change together, and id must stay
     * first for withId().
     */
    private static final String[] BILL = {"id", "categoryId", "assetId", "bookId", "reimburseId", "referenceAssetId",
            "importId", "galvolorId", "money", "time", "income", "type", "remark", "tag", "photos"};
    private static final String[] BOOK = {"id", "name", "budget", "coverPic", "describe", "orderNo"};
    private static final String[] BUDGET = {"id", "money", "categoryId", "bookId", "assetId", "type"};
    private static final String[] ASSET = {"id", "name", "money", "icon", "type", "include", "repayTime", "accountTime",
            "referenceAssetId", "updateTime", "describe", "orderNo"};
    private static final String[] CATEGORY = {"id", "name", "icon", "isIncome", "orderNo", "parentId"};
    private static final String[] REIMBURSE = {"id", "name", "icon", "remark", "status"};
    private static final String[] IMPORT = {"id", "name", "time"};
    private static final String[] GALVOLOR = {"id", "name", "icon", "remark"};

    /**
     * Passed by every helper to DBUtil, CoroutinesRoom and the invalidation tracker.
     */
    public final RoomDatabase __db;
    /**
     * Converts a bill's photo list to and from one text column, in values() and in the row
     * readers.
     */
    public final StringListConverter converter = new StringListConverter();

    public BillingDaoImpl(RoomDatabase db) {
        this.__db = db;
    }

    /** Reads one row of a cursor. */
    private interface Row<T> {
        /**
         * Called once per row with the cursor already positioned; it must not move the cursor
         * itself.
         */
        T read(Cursor cursor);
    }

    // ---- plumbing ----

    private static RoomSQLiteQuery query(String sql, Object... args) {
        // Arguments bind by position starting at 1, one per ? in order. A null binds NULL, a
        // Boolean binds 1 or 0, a Double binds as a real, and any other Number binds as a long
        // through longValue. Any other type fails the Number cast.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                query.bindNull(i + 1);
            } else if (arg instanceof String) {
                query.bindString(i + 1, (String) arg);
            } else if (arg instanceof Boolean) {
                query.bindLong(i + 1, (Boolean) arg ? 1 : 0);
            } else if (arg instanceof Double) {
                query.bindDouble(i + 1, (Double) arg);
            } else {
                query.bindLong(i + 1, ((Number) arg).longValue());
            }
        }
        return query;
    }

    private <T> List<T> rows(RoomSQLiteQuery query, Row<T> row) {
        // The cursor is closed in finally even when a row reader throws, and the list is sized to
        // the row count up front.
        Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            List<T> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(row.read(cursor));
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    private <T> Callable<List<T>> listOf(Row<T> row, String sql, Object... args) {
        // The query is bound once here and reused on every call of the callable, so each LiveData
        // or Flow re-run executes with the same arguments.
        RoomSQLiteQuery query = query(sql, args);
        return () -> rows(query, row);
    }

    private <T> Callable<T> firstOf(Row<T> row, String sql, Object... args) {
        Callable<List<T>> list = listOf(row, sql, args);
        return () -> {
            // All rows are read and the first one kept; no rows gives null. Queries that can match
            // several rows add LIMIT 1 themselves.
            List<T> result = list.call();
            return result.isEmpty() ? null : result.get(0);
        };
    }

    private <T> LiveData<T> live(String[] tables, Callable<T> callable) {
        // Re-runs the callable whenever any listed table changes; false means the read is not
        // wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(tables, false, callable);
    }

    private <T> Flow<T> flow(String[] tables, Callable<T> callable) {
        // Flow counterpart of live(): it emits again after each change to the listed tables.
        return CoroutinesRoom.createFlow(__db, false, tables, callable);
    }

    private <T> Object suspend(Callable<T> callable, Continuation<? super T> continuation) {
        // The returned Object is the suspend-call result, which is either the value or the
        // suspension marker when the read resumes the continuation later.
        return CoroutinesRoom.execute(__db, false, callable, continuation);
    }

    /** Runs the statements, each with its arguments, in one transaction. */
    private void exec(String sql, List<Object[]> argsList) {
        // Room's check that this blocking path is not entered from inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If any statement throws, setTransactionSuccessful is skipped and endTransaction
            // rolls back the whole batch. An empty list still opens and commits a transaction with
            // no statements.
            SupportSQLiteDatabase db = __db.getOpenHelper().getWritableDatabase();
            for (Object[] args : argsList) {
                db.execSQL(sql, args);
            }
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    private void exec(String sql, Object... args) {
        // Wraps one argument array as a batch of one.
        exec(sql, Collections.singletonList(args));
    }

    private Object write(Continuation<? super Unit> continuation, String sql, Object... args) {
        // true asks CoroutinesRoom to run the callable inside a transaction.
        return CoroutinesRoom.execute(__db, true, () -> {
            exec(sql, args);
            return Unit.INSTANCE;
        }, continuation);
    }

    private Object writeAll(Continuation<? super Unit> continuation, String sql, List<Object[]> argsList) {
        return CoroutinesRoom.execute(__db, true, () -> {
            exec(sql, argsList);
            return Unit.INSTANCE;
        }, continuation);
    }

    private static String insert(String conflict, String table, String[] columns) {
        String[] marks = new String[columns.length];
        Arrays.fill(marks, "?");
        // insert("REPLACE", "book", BOOK) yields INSERT OR REPLACE INTO `book`
        // (`id`,`name`,`budget`,`coverPic`,`describe`,`orderNo`) VALUES (?,?,?,?,?,?). With ABORT,
        // an existing id fails the statement; with REPLACE, the old row is deleted and the new one
        // inserted.
        return "INSERT OR " + conflict + " INTO `" + table + "` (`" + String.join("`,`", columns) + "`) VALUES ("
                + String.join(",", marks) + ")";
    }

    private static String update(String table, String[] columns) {
        // update("budget", BUDGET) yields UPDATE `budget` SET `id` = ?,`money` = ?,`categoryId` =
        // ?,`bookId` = ?,`assetId` = ?,`type` = ? WHERE `id` = ?. That is seven placeholders: the
        // six values plus the id appended by withId().
        return "UPDATE `" + table + "` SET `" + String.join("` = ?,`", columns) + "` = ? WHERE `id` = ?";
    }

    private static String delete(String table) {
        return "DELETE FROM `" + table + "` WHERE `id` = ?";
    }

    /** The values followed by the id, for update(). */
    private static Object[] withId(Object[] values) {
        // Copies the values and repeats values[0], the id, at the end for the WHERE clause, which
        // relies on id being the first column.
        Object[] args = Arrays.copyOf(values, values.length + 1);
        args[values.length] = values[0];
        return args;
    }

    private static <E> List<Object[]> each(List<E> list, java.util.function.Function<E, Object[]> values) {
        // Builds one argument array per entity, in list order; an empty list gives an empty batch.
        List<Object[]> argsList = new ArrayList<>(list.size());
        for (E entity : list) {
            argsList.add(values.apply(entity));
        }
        return argsList;
    }

    private static Object[] filterArgs(Long startTime, Long endTime, Double minMoney, Double maxMoney, Boolean isIncome,
            String bookId, String assetId, String categoryId) {
        // Each optional filter passes its value twice, once for the IS NULL test and once for the
        // comparison. assetId appears three times because it may match assetId or
        // referenceAssetId. That gives 17 values for the 17 placeholders of FILTER, in the same
        // order. A null startTime, for example, makes its first clause true, so there is no lower
        // time limit.
        return new Object[]{startTime, startTime, endTime, endTime, minMoney, minMoney, maxMoney, maxMoney, isIncome,
                isIncome, bookId, bookId, assetId, assetId, assetId, categoryId, categoryId};
    }

    private static Object[] concat(Object[] first, Object... second) {
        // Appends the keyword pair, or the LIMIT and OFFSET values, after the 17 filter values.
        Object[] all = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, all, first.length, second.length);
        return all;
    }

    // ---- cursor columns ----

    private static int at(Cursor c, String column) {
        // Columns are looked up by name, so a missing column throws IllegalArgumentException
        // rather than reading the wrong index.
        return c.getColumnIndexOrThrow(column);
    }

    private static String s(Cursor c, String column) {
        int i = at(c, column);
        // isNull is checked first, so nullable text here and nullable longs in nl() come back as
        // null.
        return c.isNull(i) ? null : c.getString(i);
    }

    private static Long nl(Cursor c, String column) {
        int i = at(c, column);
        return c.isNull(i) ? null : c.getLong(i);
    }

    /**
     * Reads column 0 of an aggregate query. SUM over no matching rows is NULL, which comes back as
     * null rather than 0.
     */
    private static Double scalarDouble(Cursor c) {
        return c.isNull(0) ? null : c.getDouble(0);
    }

    private static Integer scalarInt(Cursor c) {
        return c.isNull(0) ? null : c.getInt(0);
    }

    // ---- rows and values ----

    private BillEntity bill(Cursor c) {
        // income is stored as an integer and read as true for any non-zero value; photos go
        // through the converter.
        return new BillEntity(s(c, "id"), s(c, "categoryId"), s(c, "assetId"), s(c, "bookId"), s(c, "reimburseId"),
                s(c, "referenceAssetId"), s(c, "importId"), s(c, "galvolorId"), c.getDouble(at(c, "money")),
                c.getLong(at(c, "time")), c.getInt(at(c, "income")) != 0, c.getInt(at(c, "type")), s(c, "remark"),
                s(c, "tag"), converter.toStringList(s(c, "photos")));
    }

    private Object[] values(BillEntity e) {
        return new Object[]{e.getId(), e.getCategoryId(), e.getAssetId(), e.getBookId(), e.getReimburseId(),
                e.getReferenceAssetId(), e.getImportId(), e.getGalvolorId(), e.getMoney(), e.getTime(), e.getIncome(),
                e.getType(), e.getRemark(), e.getTag(), converter.toJson(e.getPhotos())};
    }

    private HomeBillEntity homeBill(Cursor c) {
        // Reads the alias columns that HOME_BILL adds, so it works only on queries built from that
        // SELECT.
        return new HomeBillEntity(s(c, "id"), s(c, "categoryId"), s(c, "categoryName"), s(c, "categoryIcon"),
                s(c, "bookId"), s(c, "bookName"), s(c, "bookCoverPic"), s(c, "assetName"), s(c, "assetIcon"),
                s(c, "assetId"), s(c, "reimburseId"), s(c, "reimburseName"), s(c, "referenceAssetId"),
                s(c, "referenceAssetName"), s(c, "galvolorId"), s(c, "galvolorName"), c.getInt(at(c, "type")),
                c.getDouble(at(c, "money")), c.getLong(at(c, "time")), c.getInt(at(c, "income")) != 0,
                s(c, "remark"), s(c, "tag"), converter.toStringList(s(c, "photos")));
    }

    /**
     * Readers that need no converter are static; the bill readers are instance methods because
     * they use converter.
     */
    private static BookEntity book(Cursor c) {
        return new BookEntity(s(c, "id"), s(c, "name"), c.getDouble(at(c, "budget")), s(c, "coverPic"),
                s(c, "describe"), c.getInt(at(c, "orderNo")));
    }

    private static Object[] values(BookEntity e) {
        return new Object[]{e.getId(), e.getName(), e.getBudget(), e.getCoverPic(), e.getDescribe(), e.getOrderNo()};
    }

    private static BudgetEntity budget(Cursor c) {
        return new BudgetEntity(s(c, "id"), c.getDouble(at(c, "money")), s(c, "categoryId"), s(c, "bookId"),
                s(c, "assetId"), c.getInt(at(c, "type")));
    }

    private static Object[] values(BudgetEntity e) {
        return new Object[]{e.getId(), e.getMoney(), e.getCategoryId(), e.getBookId(), e.getAssetId(), e.getType()};
    }

    private static AssetEntity asset(Cursor c) {
        // repayTime and accountTime go through nl(), so a NULL stays null; include is read as a
        // non-zero flag.
        return new AssetEntity(s(c, "id"), s(c, "name"), c.getDouble(at(c, "money")), s(c, "icon"),
                c.getInt(at(c, "type")), c.getInt(at(c, "include")) != 0, nl(c, "repayTime"), nl(c, "accountTime"),
                s(c, "referenceAssetId"), c.getLong(at(c, "updateTime")), s(c, "describe"), c.getInt(at(c, "orderNo")));
    }

    private static Object[] values(AssetEntity e) {
        return new Object[]{e.getId(), e.getName(), e.getMoney(), e.getIcon(), e.getType(), e.getInclude(),
                e.getRepayTime(), e.getAccountTime(), e.getReferenceAssetId(), e.getUpdateTime(), e.getDescribe(),
                e.getOrderNo()};
    }

    private static HomeAssetEntity homeAsset(Cursor c) {
        // totalIncome and totalOutcome come from the HOME_ASSET subqueries, so this reader fits
        // only that SELECT.
        return new HomeAssetEntity(s(c, "id"), s(c, "name"), c.getDouble(at(c, "money")),
                c.getDouble(at(c, "totalIncome")), c.getDouble(at(c, "totalOutcome")), s(c, "icon"),
                c.getInt(at(c, "type")), c.getInt(at(c, "include")) != 0, nl(c, "repayTime"), nl(c, "accountTime"),
                s(c, "referenceAssetId"), s(c, "referenceAssetName"), c.getLong(at(c, "updateTime")),
                s(c, "describe"), c.getInt(at(c, "orderNo")));
    }

    private static CategoryEntity category(Cursor c) {
        // isIncome is an integer flag; parentId is null for a category stored without a parent.
        return new CategoryEntity(s(c, "id"), s(c, "name"), s(c, "icon"), c.getInt(at(c, "isIncome")) != 0,
                c.getInt(at(c, "orderNo")), s(c, "parentId"));
    }

    private static Object[] values(CategoryEntity e) {
        return new Object[]{e.getId(), e.getName(), e.getIcon(), e.isIncome(), e.getOrderNo(), e.getParentId()};
    }

    private static ReimburseEntity reimburse(Cursor c) {
        return new ReimburseEntity(s(c, "id"), s(c, "name"), s(c, "icon"), s(c, "remark"), c.getInt(at(c, "status")));
    }

    private static Object[] values(ReimburseEntity e) {
        // Reads public fields instead of getters. The order matches REIMBURSE, with entityId as
        // the id.
        return new Object[]{e.entityId, e.name, e.icon, e.remark, e.status};
    }

    private static ImportEntity importEntity(Cursor c) {
        return new ImportEntity(s(c, "id"), s(c, "name"), c.getLong(at(c, "time")));
    }

    private static Object[] values(ImportEntity e) {
        return new Object[]{e.id, e.name, e.time};
    }

    private static GalvolorEntity galvolor(Cursor c) {
        return new GalvolorEntity(s(c, "id"), s(c, "name"), s(c, "icon"), s(c, "remark"));
    }

    private static Object[] values(GalvolorEntity e) {
        return new Object[]{e.id, e.name, e.icon, e.remark};
    }

    // ---- paging ----

    public static class HomeBillFactory extends DataSource.Factory<Integer, HomeBillEntity> {
        /**
         * this$0 is the DAO whose database the created data sources query.
         */
        public final BillingDaoImpl this$0;
        public final RoomSQLiteQuery query;

        HomeBillFactory(BillingDaoImpl dao, RoomSQLiteQuery query) {
            this.this$0 = dao;
            this.query = query;
        }

        /**
         * Each call builds a fresh data source on the same bound query, which the Paging library
         * uses each time a source is invalidated.
         */
        @Override
        public DataSource<Integer, HomeBillEntity> create() {
            return new HomeBillDataSource(this, this$0.__db, query, false, BILL_TABLES);
        }
    }

    /**
     * The four factories differ only in the data source class that create() returns.
     */
    public static class HomeBillSimpleFactory extends HomeBillFactory {
        HomeBillSimpleFactory(BillingDaoImpl dao, RoomSQLiteQuery query) {
            super(dao, query);
        }

        @Override
        public DataSource<Integer, HomeBillEntity> create() {
            return new HomeBillSimpleDataSource(this, this$0.__db, query, false, BILL_TABLES);
        }
    }

    public static class HomeBillWithAssetFactory extends HomeBillFactory {
        HomeBillWithAssetFactory(BillingDaoImpl dao, RoomSQLiteQuery query) {
            super(dao, query);
        }

        @Override
        public DataSource<Integer, HomeBillEntity> create() {
            return new HomeBillWithAssetDataSource(this, this$0.__db, query, false, BILL_TABLES);
        }
    }

    public static class HomeBillFullFactory extends HomeBillFactory {
        HomeBillFullFactory(BillingDaoImpl dao, RoomSQLiteQuery query) {
            super(dao, query);
        }

        @Override
        public DataSource<Integer, HomeBillEntity> create() {
            return new HomeBillFullDataSource(this, this$0.__db, query, false, BILL_TABLES);
        }
    }

    @Override
    public PagingSource<Integer, HomeBillEntity> pagingHomeBills(String keyword, Long startTime, Long endTime,
            Double minMoney, Double maxMoney, Boolean isIncome, String bookId, String assetId, String categoryId) {
        // The keyword is bound twice after the 17 filter values, once for the IFNULL test and once
        // for the LIKE.
        RoomSQLiteQuery query = query(HOME_BILL + FILTER + KEYWORD + ORDER, concat(filterArgs(startTime, endTime,
                minMoney, maxMoney, isIncome, bookId, assetId, categoryId), keyword, keyword));
        // Turns the DataSource.Factory into a PagingSource; each call of this method builds a new
        // one.
        return new HomeBillFullFactory(this, query).asPagingSourceFactory().invoke();
    }

    @Override
    public PagingSource<Integer, HomeBillEntity> pagingHomeBillsByAsset(String assetId) {
        // A bill is listed when the asset is its own asset or its referenceAssetId; pending bills
        // are excluded.
        RoomSQLiteQuery query = query(HOME_BILL + "WHERE bill.galvolorId IS NULL AND (bill.assetId = ? OR bill.referenceAssetId = ?)"
                + ORDER, assetId, assetId);
        return new HomeBillWithAssetFactory(this, query).asPagingSourceFactory().invoke();
    }

    @Override
    public PagingSource<Integer, HomeBillEntity> pagingBillsByBook(String importId) {
        // Lists every bill whose importId matches, pending or not.
        RoomSQLiteQuery query = query(HOME_BILL + "WHERE bill.importId = ?" + ORDER, importId);
        return new HomeBillSimpleFactory(this, query).asPagingSourceFactory().invoke();
    }

    @Override
    public PagingSource<Integer, HomeBillEntity> pagingBillsByCategory(String galvolorId) {
        // Lists the pending bills of one galvolor, the one paged query here that selects bills by
        // galvolorId.
        RoomSQLiteQuery query = query(HOME_BILL + "WHERE bill.galvolorId = ?" + ORDER, galvolorId);
        return new HomeBillFactory(this, query).asPagingSourceFactory().invoke();
    }

    // ---- bill reads ----

    @Override
    public Flow<List<HomeBillEntity>> flowBookBillsByPeriod(String bookId, long start, long end) {
        // Both ends of the period are included, and pending bills are excluded.
        return flow(BILL_TABLES, listOf(this::homeBill, HOME_BILL
                + "WHERE bill.galvolorId IS NULL AND bill.bookId = ? AND bill.time >= ? AND bill.time <= ?" + ORDER,
                bookId, start, end));
    }

    @Override
    public Flow<List<HomeBillEntity>> flowBillsByPeriod(long start, long end) {
        return flow(BILL_TABLES, listOf(this::homeBill, HOME_BILL
                + "WHERE bill.galvolorId IS NULL AND bill.time >= ? AND bill.time <= ?" + ORDER, start, end));
    }

    @Override
    public Flow<List<HomeBillEntity>> flowHomeBills(String reimburseId) {
        // There is no galvolorId test, so pending bills of the reimburse are listed too.
        return flow(BILL_TABLES, listOf(this::homeBill, HOME_BILL + "WHERE bill.reimburseId = ?" + ORDER, reimburseId));
    }

    @Override
    public LiveData<HomeBillEntity> observeHomeBill(String billId) {
        // Emits null when no bill has the id.
        return live(BILL_TABLES, firstOf(this::homeBill, HOME_BILL + "WHERE bill.id = ?", billId));
    }

    @Override
    public Object getHomeBill(String billId, Continuation<? super HomeBillEntity> continuation) {
        return suspend(firstOf(this::homeBill, HOME_BILL + "WHERE bill.id = ?", billId), continuation);
    }

    @Override
    public Object queryHomeBills(Long startTime, Long endTime, Double minMoney, Double maxMoney, Boolean isIncome,
            String bookId, String assetId, String categoryId, int pageIndex, int pageSize,
            Continuation<? super List<HomeBillEntity>> continuation) {
        // pageIndex counts from 0: pageIndex 2 with pageSize 20 binds LIMIT 20 OFFSET 40, which is
        // rows 41 to 60 in newest-first order. No keyword clause is used here.
        return suspend(listOf(this::homeBill, HOME_BILL + FILTER + ORDER + " LIMIT ? OFFSET ?", concat(filterArgs(startTime,
                endTime, minMoney, maxMoney, isIncome, bookId, assetId, categoryId), pageSize, pageIndex * pageSize)),
                continuation);
    }

    @Override
    public LiveData<List<BillFilterStatisticsEntity>> observeFilteredItems(String keyword, Long startTime, Long endTime,
            Double minMoney, Double maxMoney, Boolean isIncome, String bookId, String assetId, String categoryId) {
        // GROUP BY income gives at most two rows, one per income flag. Each row appears only if
        // bills with that flag match.
        return live(BILL_TABLES, listOf(c -> new BillFilterStatisticsEntity(c.getDouble(0), c.getInt(1) != 0),
                "SELECT SUM(bill.money) AS money, bill.income AS income FROM bill " + FILTER + KEYWORD
                        + " GROUP BY bill.income", concat(filterArgs(startTime, endTime, minMoney, maxMoney, isIncome,
                        bookId, assetId, categoryId), keyword, keyword)));
    }

    @Override
    public LiveData<List<CalendarBillDo>> observeCalendarBills(long start, long end) {
        // Gives one row per local day with bills. time is that day's earliest bill, and payStatus
        // joins the stored income flags, for example "0,1,0" for two expenses and one income.
        return live(BILL_TABLES, listOf(c -> new CalendarBillDo(c.getLong(0), c.getString(1)),
                "SELECT MIN(time) AS time, GROUP_CONCAT(income) AS payStatus FROM bill WHERE galvolorId IS NULL"
                        + " AND time >= ? AND time <= ? GROUP BY " + DAY, start, end));
    }

    /** The number of bills of each day that has any. */
    @Override
    public LiveData<List<Integer>> observeYears() {
        return live(BILL_TABLES, listOf(BillingDaoImpl::scalarInt,
                "SELECT COUNT(*) FROM bill WHERE galvolorId IS NULL GROUP BY " + DAY));
    }

    @Override
    public LiveData<Integer> observeBillCount(String galvolorId) {
        // Counts the pending bills of one galvolor, and re-runs after any change to the bill
        // tables.
        return live(BILL_TABLES, firstOf(BillingDaoImpl::scalarInt, "SELECT COUNT(*) FROM bill WHERE galvolorId = ?",
                galvolorId));
    }

    @Override
    public Object countAssetBills(String assetId, Continuation<? super Integer> continuation) {
        // A bill that names the asset on both sides is counted once, and pending bills are counted
        // too.
        return suspend(firstOf(BillingDaoImpl::scalarInt,
                "SELECT COUNT(*) FROM bill WHERE assetId = ? OR referenceAssetId = ?", assetId, assetId), continuation);
    }

    @Override
    public Object countBookBills(String bookId, Continuation<? super Integer> continuation) {
        return suspend(firstOf(BillingDaoImpl::scalarInt, "SELECT COUNT(*) FROM bill WHERE bookId = ?", bookId),
                continuation);
    }

    @Override
    public Object countGalvolorBills(String galvolorId, Continuation<? super Integer> continuation) {
        return suspend(firstOf(BillingDaoImpl::scalarInt, "SELECT COUNT(*) FROM bill WHERE galvolorId = ?",
                galvolorId), continuation);
    }

    @Override
    public Object countCategoryBills(String categoryId, Continuation<? super Integer> continuation) {
        return suspend(firstOf(BillingDaoImpl::scalarInt, "SELECT COUNT(*) FROM bill WHERE categoryId = ?",
                categoryId), continuation);
    }

    @Override
    public Object sumIncomeInRange(long start, long end, boolean income, Continuation<? super Double> continuation) {
        // income binds as 1 or 0; a range with no matching bills gives null.
        return suspend(firstOf(BillingDaoImpl::scalarDouble, "SELECT SUM(money) FROM bill " + BOOKED_IN_RANGE
                + " AND income = ?", start, end, income), continuation);
    }

    /** Spending of a category and its subcategories. */
    @Override
    public Object sumExpenseInRange(String categoryId, long start, long end, Continuation<? super Double> continuation) {
        // Only direct subcategories are included, so bills of a category whose parent is itself a
        // subcategory are not summed.
        return suspend(firstOf(BillingDaoImpl::scalarDouble, "SELECT SUM(money) FROM bill " + BOOKED_IN_RANGE
                + " AND income = 0 AND (categoryId = ? OR categoryId IN (SELECT id FROM category WHERE parentId = ?))",
                start, end, categoryId, categoryId), continuation);
    }

    @Override
    public Object sumBookExpense(String bookId, long start, long end, Continuation<? super Double> continuation) {
        // Sums booked bills of type below 5 for one book in the range; no matching bills gives
        // null.
        return suspend(firstOf(BillingDaoImpl::scalarDouble, "SELECT SUM(money) FROM bill " + BOOKED_IN_RANGE
                + " AND income = 0 AND bookId = ?", start, end, bookId), continuation);
    }

    @Override
    public Object sumReimburseSettled(String reimburseId, Continuation<? super Double> continuation) {
        // Pending bills are left out of this total.
        return suspend(firstOf(BillingDaoImpl::scalarDouble,
                "SELECT SUM(money) FROM bill WHERE galvolorId IS NULL AND reimburseId = ? AND type = 2", reimburseId),
                continuation);
    }

    @Override
    public Object sumReimburseBills(String reimburseId, Continuation<? super Double> continuation) {
        // Unlike sumReimburseSettled, this query has no galvolorId test, so pending type 5 bills
        // are summed too.
        return suspend(firstOf(BillingDaoImpl::scalarDouble,
                "SELECT SUM(money) FROM bill WHERE reimburseId = ? AND type = 5", reimburseId), continuation);
    }

    @Override
    public Object getAllBills(Continuation<? super List<BillEntity>> continuation) {
        // Returns every bill, pending ones included, in no particular order.
        return suspend(listOf(this::bill, "SELECT * FROM bill"), continuation);
    }

    // ---- bill writes ----

    @Override
    public void insertBill(BillEntity billEntity) {
        // REPLACE overwrites an existing id rather than failing.
        exec(insert("REPLACE", "bill", BILL), values(billEntity));
    }

    @Override
    public void updateBill(BillEntity billEntity) {
        // Uses the same INSERT OR REPLACE as insertBill, so an id with no row inserts a new bill.
        exec(insert("REPLACE", "bill", BILL), values(billEntity));
    }

    @Override
    public Object insertBills(List<BillEntity> list, Continuation<? super Unit> continuation) {
        // The whole list is written in one transaction, and one failure rolls back all of it.
        return writeAll(continuation, insert("REPLACE", "bill", BILL), each(list, this::values));
    }

    @Override
    public void removeBill(BillEntity billEntity) {
        exec(delete("bill"), billEntity.getId());
    }

    @Override
    public void deleteBill(String id) {
        exec(delete("bill"), id);
    }

    @Override
    public Object deleteAssetBills(String assetId, Continuation<? super Unit> continuation) {
        // Removes bills where the asset is either the source or the referenceAssetId.
        return write(continuation, "DELETE FROM bill WHERE assetId = ? OR referenceAssetId = ?", assetId, assetId);
    }

    /** Moves the bills of one asset, as source or as transfer target, to another. */
    @Override
    public Object moveAssetBills(String fromAssetId, String toAssetId, Continuation<? super Unit> continuation) {
        // The CASE expressions rewrite each column on its own: a bill with assetId A and
        // referenceAssetId B, moved from A to C, ends as C and B. The six arguments follow the
        // placeholders in order.
        return write(continuation, "UPDATE bill SET assetId = CASE WHEN assetId = ? THEN ? ELSE assetId END,"
                + " referenceAssetId = CASE WHEN referenceAssetId = ? THEN ? ELSE referenceAssetId END"
                + " WHERE assetId = ? OR referenceAssetId = ?", fromAssetId, toAssetId, fromAssetId, toAssetId,
                fromAssetId, fromAssetId);
    }

    @Override
    public Object moveBookBills(String fromBookId, String toBookId, Continuation<? super Unit> continuation) {
        // Arguments follow SQL order: the target for SET first, then the source for WHERE.
        return write(continuation, "UPDATE bill SET bookId = ? WHERE bookId = ?", toBookId, fromBookId);
    }

    @Override
    public Object moveCategoryBills(String fromCategoryId, String toCategoryId, Continuation<? super Unit> continuation) {
        return write(continuation, "UPDATE bill SET categoryId = ? WHERE categoryId = ?", toCategoryId, fromCategoryId);
    }

    @Override
    public Object deleteCategoryBills(String categoryId, Continuation<? super Unit> continuation) {
        return write(continuation, "DELETE FROM bill WHERE categoryId = ?", categoryId);
    }

    @Override
    public Object deleteReimburseBills(String reimburseId, Continuation<? super Unit> continuation) {
        return write(continuation, "DELETE FROM bill WHERE reimburseId = ?", reimburseId);
    }

    @Override
    public Object deleteGalvolorBills(String galvolorId, Continuation<? super Unit> continuation) {
        return write(continuation, "DELETE FROM bill WHERE galvolorId = ?", galvolorId);
    }

    @Override
    public Object deleteBookById(String bookId, Continuation<? super Unit> continuation) {
        // Only bill rows are deleted; the book row itself is not touched here.
        return write(continuation, "DELETE FROM bill WHERE bookId = ?", bookId);
    }

    @Override
    public void entryAllBillsByGalvolorId(String galvolorId) {
        // Clearing galvolorId books the pending bills, so they start to count in the lists,
        // filters and sums.
        exec("UPDATE bill SET galvolorId = NULL WHERE galvolorId = ?", galvolorId);
    }

    @Override
    public void deleteAssetById(String assetId) {
        // Deletes only the asset row; bills that name the asset are unchanged.
        exec(delete("asset"), assetId);
    }

    @Override
    public void clearBills(String importId) {
        // Deletes only the import row with this id; bills keep their importId.
        exec(delete("import"), importId);
    }

    @Override
    public void clearReimburses(String importId) {
        // Deletes the bills whose importId matches; the import row stays.
        exec("DELETE FROM bill WHERE importId = ?", importId);
    }

    // ---- asset ----

    @Override
    public Object insertAsset(AssetEntity assetEntity, Continuation<? super Unit> continuation) {
        // ABORT makes a duplicate id fail the write rather than overwrite the asset.
        return write(continuation, insert("ABORT", "asset", ASSET), values(assetEntity));
    }

    @Override
    public Object updateAsset(AssetEntity assetEntity, Continuation<? super Unit> continuation) {
        // Sets every column, id included, from the entity; an id with no row changes nothing.
        return write(continuation, update("asset", ASSET), withId(values(assetEntity)));
    }

    @Override
    public Object deleteAsset(AssetEntity assetEntity, Continuation<? super Unit> continuation) {
        return write(continuation, delete("asset"), assetEntity.getId());
    }

    @Override
    public Object insertAssets(List<AssetEntity> list, Continuation<? super Unit> continuation) {
        // Unlike insertAsset, REPLACE overwrites assets whose ids already exist, all in one
        // transaction.
        return writeAll(continuation, insert("REPLACE", "asset", ASSET), each(list, BillingDaoImpl::values));
    }

    @Override
    public Object getAllAssets(Continuation<? super List<AssetEntity>> continuation) {
        return suspend(listOf(BillingDaoImpl::asset, "SELECT * FROM asset ORDER BY orderNo"), continuation);
    }

    @Override
    public LiveData<AssetEntity> observeAsset(String assetId) {
        return live(new String[]{"asset"}, firstOf(BillingDaoImpl::asset, "SELECT * FROM asset WHERE id = ?", assetId));
    }

    @Override
    public LiveData<HomeAssetEntity> observeHomeAsset(String assetId) {
        // Watches bill as well as asset because the totals are computed from bills.
        return live(new String[]{"asset", "bill"}, firstOf(BillingDaoImpl::homeAsset, HOME_ASSET + "WHERE asset.id = ?",
                assetId));
    }

    @Override
    public Flow<List<HomeAssetEntity>> flowHomeAssets() {
        return flow(new String[]{"asset", "bill"}, listOf(BillingDaoImpl::homeAsset, HOME_ASSET + "ORDER BY asset.orderNo"));
    }

    @Override
    public LiveData<List<HomeAssetEntity>> observeHomeAssets() {
        return live(new String[]{"asset", "bill"}, listOf(BillingDaoImpl::homeAsset, HOME_ASSET + "ORDER BY asset.orderNo"));
    }

    @Override
    public Flow<List<AssetEntity>> flowAssetsByType(int assetType) {
        return flow(new String[]{"asset"}, listOf(BillingDaoImpl::asset, "SELECT * FROM asset WHERE type = ? ORDER BY orderNo",
                assetType));
    }

    // ---- book ----

    @Override
    public Object saveBook(BookEntity bookEntity, Continuation<? super Unit> continuation) {
        // A book id that already exists fails the insert.
        return write(continuation, insert("ABORT", "book", BOOK), values(bookEntity));
    }

    @Override
    public Object updateBook(BookEntity bookEntity, Continuation<? super Unit> continuation) {
        return write(continuation, update("book", BOOK), withId(values(bookEntity)));
    }

    @Override
    public Object deleteBook(BookEntity bookEntity, Continuation<? super Unit> continuation) {
        return write(continuation, delete("book"), bookEntity.getId());
    }

    @Override
    public Object getAllBooks(Continuation<? super List<BookEntity>> continuation) {
        return suspend(listOf(BillingDaoImpl::book, "SELECT * FROM book ORDER BY orderNo"), continuation);
    }

    @Override
    public Object findBookById(String bookId, Continuation<? super BookEntity> continuation) {
        return suspend(firstOf(BillingDaoImpl::book, "SELECT * FROM book WHERE id = ?", bookId), continuation);
    }

    @Override
    public LiveData<BookEntity> observeBook(String bookId) {
        return live(new String[]{"book"}, firstOf(BillingDaoImpl::book, "SELECT * FROM book WHERE id = ?", bookId));
    }

    @Override
    public LiveData<List<BookEntity>> observeBooks() {
        return live(new String[]{"book"}, listOf(BillingDaoImpl::book, "SELECT * FROM book ORDER BY orderNo"));
    }

    /** The book's budget. */
    @Override
    public LiveData<Double> observeBalance(String bookId) {
        return live(new String[]{"book"}, firstOf(BillingDaoImpl::scalarDouble, "SELECT budget FROM book WHERE id = ?",
                bookId));
    }

    // ---- category ----

    @Override
    public Object insertCategory(CategoryEntity categoryEntity, Continuation<? super Unit> continuation) {
        return write(continuation, insert("ABORT", "category", CATEGORY), values(categoryEntity));
    }

    @Override
    public Object insertCategories(List<CategoryEntity> list, Continuation<? super Unit> continuation) {
        return writeAll(continuation, insert("REPLACE", "category", CATEGORY), each(list, BillingDaoImpl::values));
    }

    @Override
    public Object deleteCategory(CategoryEntity categoryEntity, Continuation<? super Unit> continuation) {
        return write(continuation, delete("category"), categoryEntity.getId());
    }

    @Override
    public Object getAllCategories(Continuation<? super List<CategoryEntity>> continuation) {
        return suspend(listOf(BillingDaoImpl::category, "SELECT * FROM category ORDER BY orderNo"), continuation);
    }

    @Override
    public Object findCategory(String name, boolean income, Continuation<? super CategoryEntity> continuation) {
        // With LIMIT 1, one of the matching categories is returned when a name repeats within one
        // direction.
        return suspend(firstOf(BillingDaoImpl::category, "SELECT * FROM category WHERE name = ? AND isIncome = ? LIMIT 1",
                name, income), continuation);
    }

    @Override
    public Object findCategoryByName(String name, Continuation<? super CategoryEntity> continuation) {
        return suspend(firstOf(BillingDaoImpl::category, "SELECT * FROM category WHERE name = ? LIMIT 1", name),
                continuation);
    }

    @Override
    public Object countCategories(boolean income, String parentId, Continuation<? super Integer> continuation) {
        // IS matches NULL, so a null parentId counts the categories that have no parent.
        return suspend(firstOf(BillingDaoImpl::scalarInt,
                "SELECT COUNT(*) FROM category WHERE isIncome = ? AND parentId IS ?", income, parentId), continuation);
    }

    @Override
    public LiveData<List<CategoryEntity>> observeCategoriesByIncome(boolean income) {
        return live(new String[]{"category"}, listOf(BillingDaoImpl::category,
                "SELECT * FROM category WHERE isIncome = ? ORDER BY orderNo", income));
    }

    @Override
    public LiveData<List<CategoryEntity>> observeCategories(String parentId, boolean income) {
        // With =, a null parentId matches no row, so null returns an empty list rather than the
        // top level.
        return live(new String[]{"category"}, listOf(BillingDaoImpl::category,
                "SELECT * FROM category WHERE parentId = ? AND isIncome = ? ORDER BY orderNo", parentId, income));
    }

    @Override
    public LiveData<List<CategoryEntity>> observeCategoriesByType(String parentId) {
        return live(new String[]{"category"}, listOf(BillingDaoImpl::category,
                "SELECT * FROM category WHERE parentId = ? ORDER BY orderNo", parentId));
    }

    // ---- reimburse ----

    @Override
    public Object insertReimburse(ReimburseEntity reimburseEntity, Continuation<? super Unit> continuation) {
        return write(continuation, insert("ABORT", "reimburse", REIMBURSE), values(reimburseEntity));
    }

    @Override
    public Object updateReimburse(ReimburseEntity reimburseEntity, Continuation<? super Unit> continuation) {
        return write(continuation, update("reimburse", REIMBURSE), withId(values(reimburseEntity)));
    }

    @Override
    public Object deleteReimburse(ReimburseEntity reimburseEntity, Continuation<? super Unit> continuation) {
        return write(continuation, delete("reimburse"), reimburseEntity.entityId);
    }

    @Override
    public Object replaceReimburses(List<ReimburseEntity> list, Continuation<? super Unit> continuation) {
        // Existing reimburse ids are overwritten, and all rows are written in one transaction.
        return writeAll(continuation, insert("REPLACE", "reimburse", REIMBURSE), each(list, BillingDaoImpl::values));
    }

    @Override
    public Object getAllReimburses(Continuation<? super List<ReimburseEntity>> continuation) {
        return suspend(listOf(BillingDaoImpl::reimburse, "SELECT * FROM reimburse"), continuation);
    }

    @Override
    public LiveData<ReimburseEntity> observeReimburse(String id) {
        return live(new String[]{"reimburse"}, firstOf(BillingDaoImpl::reimburse, "SELECT * FROM reimburse WHERE id = ?", id));
    }

    @Override
    public Flow<List<ReimburseItem>> flowItems(Integer status) {
        // A null status binds NULL and returns every reimburse; otherwise only that status is
        // returned. Columns are renamed to itemId and itemName for the reader.
        return flow(new String[]{"reimburse", "bill"}, listOf(c -> new ReimburseItem(s(c, "itemId"), s(c, "itemName"),
                s(c, "icon"), s(c, "remark"), c.getInt(at(c, "status"))), "SELECT id AS itemId, name AS itemName, icon,"
                + " remark, status FROM reimburse WHERE ? IS NULL OR status = ?", status, status));
    }

    // ---- budget ----

    @Override
    public Object insertBudget(BudgetEntity budgetEntity, Continuation<? super Unit> continuation) {
        return write(continuation, insert("ABORT", "budget", BUDGET), values(budgetEntity));
    }

    @Override
    public Object updateBudget(BudgetEntity budgetEntity, Continuation<? super Unit> continuation) {
        return write(continuation, update("budget", BUDGET), withId(values(budgetEntity)));
    }

    @Override
    public Object deleteBudget(BudgetEntity budgetEntity, Continuation<? super Unit> continuation) {
        return write(continuation, delete("budget"), budgetEntity.getId());
    }

    @Override
    public Object insertBudgets(List<BudgetEntity> list, Continuation<? super Unit> continuation) {
        return writeAll(continuation, insert("REPLACE", "budget", BUDGET), each(list, BillingDaoImpl::values));
    }

    @Override
    public Object getAllBudgets(Continuation<? super List<BudgetEntity>> continuation) {
        return suspend(listOf(BillingDaoImpl::budget, "SELECT * FROM budget"), continuation);
    }

    @Override
    public Object findBudget(String categoryId, String bookId, Continuation<? super BudgetEntity> continuation) {
        // IS lets a null categoryId or bookId match a budget whose column is NULL.
        return suspend(firstOf(BillingDaoImpl::budget, "SELECT * FROM budget WHERE categoryId IS ? AND bookId IS ? LIMIT 1",
                categoryId, bookId), continuation);
    }

    @Override
    public Flow<List<BudgetDo>> flowBudgets() {
        // Each budget comes with its category and book names, null where either row is missing;
        // the third BudgetDo argument is always null here.
        return flow(new String[]{"budget", "category", "book", "bill"}, listOf(c -> new BudgetDo(s(c, "id"),
                c.getDouble(at(c, "money")), null, s(c, "categoryId"), s(c, "categoryName"), s(c, "categoryIcon"),
                s(c, "bookId"), s(c, "bookName"), s(c, "bookCoverPic")), "SELECT budget.id, budget.money,"
                + " budget.categoryId, category.name AS categoryName, category.icon AS categoryIcon, budget.bookId,"
                + " book.name AS bookName, book.coverPic AS bookCoverPic FROM budget"
                + " LEFT JOIN category ON category.id = budget.categoryId LEFT JOIN book ON book.id = budget.bookId"));
    }

    // ---- import ----

    @Override
    public void insertItem(ImportEntity entity) {
        // Blocking: runs on the calling thread, and an existing id fails the insert.
        exec(insert("ABORT", "import", IMPORT), values(entity));
    }

    @Override
    public void insertItems(List<ImportEntity> list) {
        // The whole list is written in one transaction on the calling thread, overwriting existing
        // ids.
        exec(insert("REPLACE", "import", IMPORT), each(list, BillingDaoImpl::values));
    }

    @Override
    public Object getAllImports(Continuation<? super List<ImportEntity>> continuation) {
        return suspend(listOf(BillingDaoImpl::importEntity, "SELECT * FROM `import`"), continuation);
    }

    @Override
    public LiveData<List<ImportDo>> observeImports() {
        // billCount comes from a correlated subquery per import, so an import without bills shows
        // 0; imports are listed newest first.
        return live(new String[]{"import", "bill"}, listOf(c -> new ImportDo(s(c, "id"), s(c, "name"),
                c.getLong(at(c, "time")), c.getInt(at(c, "billCount"))), "SELECT `import`.*, (SELECT COUNT(*) FROM bill"
                + " WHERE bill.importId = `import`.id) AS billCount FROM `import` ORDER BY time DESC"));
    }

    // ---- galvolor ----

    @Override
    public void insertGalvolor(GalvolorEntity galvolorEntity) {
        exec(insert("ABORT", "galvolor", GALVOLOR), values(galvolorEntity));
    }

    @Override
    public void updateGalvolor(GalvolorEntity galvolorEntity) {
        // The same positional update as the other tables, with the id appended by withId().
        exec(update("galvolor", GALVOLOR), withId(values(galvolorEntity)));
    }

    @Override
    public void deleteGalvolor(GalvolorEntity galvolorEntity) {
        // Only the galvolor row is removed; bills keep its galvolorId.
        exec(delete("galvolor"), galvolorEntity.id);
    }

    @Override
    public void insertPrebills(List<GalvolorEntity> list) {
        // Existing galvolor ids are replaced; the batch runs in one transaction on the calling
        // thread.
        exec(insert("REPLACE", "galvolor", GALVOLOR), each(list, BillingDaoImpl::values));
    }

    @Override
    public Object getAllPrebills(Continuation<? super List<GalvolorEntity>> continuation) {
        return suspend(listOf(BillingDaoImpl::galvolor, "SELECT * FROM galvolor"), continuation);
    }

    @Override
    public LiveData<GalvolorEntity> observeGalvolor(String galvolorId) {
        return live(new String[]{"galvolor"}, firstOf(BillingDaoImpl::galvolor, "SELECT * FROM galvolor WHERE id = ?",
                galvolorId));
    }

    @Override
    public Flow<List<GalvolorDo>> flowPrebills() {
        return flow(new String[]{"galvolor"}, listOf(c -> new GalvolorDo(s(c, "id"), s(c, "name"), s(c, "icon"),
                s(c, "remark")), "SELECT * FROM galvolor"));
    }
}

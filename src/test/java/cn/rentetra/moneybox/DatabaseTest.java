/*
 * Checks the app's Room database on an SQLite file named YoMoneyBox rather than in memory, opened
 * with the registered migrations and DatabaseCallback. Using a file lets both a fresh database and
 * a planted version 1 file be tested. Each test opens the database itself, seeds books, categories
 * and assets where needed, and runs suspending DAO calls to completion through await. The queries
 * covered are the schema version, migration of old rows, bill joins with names, period and book
 * filters, paging, budget and reimbursement sums and counts, and moving bills between assets,
 * books and categories.
 */
package cn.rentetra.moneybox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.paging.PagingSource;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.dao.DatabaseCallback;
import app.dao.DatabaseMigrations;
import app.dao.MoneyBoxDao;

import cn.rentetra.moneybox.db.AppDatabase;
import cn.rentetra.moneybox.entity.AssetEntity;
import cn.rentetra.moneybox.entity.BillEntity;
import cn.rentetra.moneybox.entity.BookEntity;
import cn.rentetra.moneybox.entity.BudgetEntity;
import cn.rentetra.moneybox.entity.CategoryEntity;
import cn.rentetra.moneybox.entity.HomeBillEntity;
import cn.rentetra.moneybox.entity.ReimburseEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Room store through BillingDaoImpl, on a real SQLite file opened with App's builder settings. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    /**
     * One day in milliseconds, used to step bill times away from MARCH.
     */
    private static final long DAY = 86_400_000L;
    private static final long MARCH = 1_709_251_200_000L; // 2024-03-01 UTC
    private final Context context = ApplicationProvider.getApplicationContext();
    private AppDatabase db;
    private MoneyBoxDao dao;

    /**
     * The database is opened by name so that a file written beforehand with plain SQLite is the
     * one Room opens and upgrades.
     */
    private MoneyBoxDao open() {
        db = Room.databaseBuilder(context, AppDatabase.class, "YoMoneyBox")
                .addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_1_3,
                        DatabaseMigrations.MIGRATION_1_4, DatabaseMigrations.MIGRATION_2_3,
                        DatabaseMigrations.MIGRATION_2_4, DatabaseMigrations.MIGRATION_3_4)
                .addCallback(new DatabaseCallback())
                .allowMainThreadQueries()
                .build();
        // The handle is kept in db for close() and tables(), and the DAO in the field used by
        // seed.
        return dao = db.assetDao();
    }

    @After
    public void close() {
        // db stays null if a test fails before open(), which the version 1 test can do while
        // writing its old file.
        if (db != null) db.close();
    }

    /** Runs one suspending DAO call to its end. */
    private static <T> T await(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        // The coroutine scope is ignored and the call receives only the continuation;
        // InterruptedException from runBlocking propagates to the test.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    private static BillEntity bill(String id, String category, String asset, String book, double money, long time,
            boolean income, int type) {
        // The remark is built from the id, for example r-x2, and the remaining optional fields
        // stay null so tests can set them afterwards.
        return new BillEntity(id, category, asset, book, null, null, null, null, money, time, income, type, "r-" + id,
                null, null);
    }

    private void seed() throws Exception {
        // b1 Daily and b2 Trip are the books. c2 Snack is a child of c1 Food, and c3 Salary is the
        // only income category. a1 Cash starts at 100 and a2 Card at 0.
        await(c -> dao.saveBook(new BookEntity("b1", "Daily", 500.0, null, "", 0), c));
        await(c -> dao.saveBook(new BookEntity("b2", "Trip", 0.0, null, "", 1), c));
        await(c -> dao.insertCategory(new CategoryEntity("c1", "Food", "food.png", false, 0, null), c));
        await(c -> dao.insertCategory(new CategoryEntity("c2", "Snack", "snack.png", false, 0, "c1"), c));
        await(c -> dao.insertCategory(new CategoryEntity("c3", "Salary", "pay.png", true, 0, null), c));
        await(c -> dao.insertAsset(new AssetEntity("a1", "Cash", 100.0, "cash.png", 0, true, null, null, null, 0L, "", 0), c));
        await(c -> dao.insertAsset(new AssetEntity("a2", "Card", 0.0, "card.png", 0, true, null, null, null, 0L, "", 1), c));
    }

    private List<String> tables() {
        List<String> names = new ArrayList<>();
        // The names are read straight from sqlite_master, so tables Room does not manage are
        // listed too.
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase()
                .query("SELECT name FROM sqlite_master WHERE type = 'table' ORDER BY name")) {
            while (cursor.moveToNext()) names.add(cursor.getString(0));
        }
        return names;
    }

    @Test
    public void freshDatabaseIsVersion4WithEightTables() throws Exception {
        open();
        assertTrue(await((Continuation<? super List<BillEntity>> c) -> dao.getAllBills(c)).isEmpty());
        assertEquals(4, db.getOpenHelper().getReadableDatabase().getVersion());
        // containsAll lets SQLite's own tables appear alongside the eight app tables and Room's
        // bookkeeping table.
        assertTrue(tables().containsAll(Arrays.asList("asset", "bill", "book", "budget", "category", "galvolor",
                "import", "reimburse", "room_master_table")));
    }

    @Test
    public void version1FileMigratesTo4KeepingRows() throws Exception {
        // This uses the same path that open() gives Room, so Room finds this file and reads its
        // version.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("YoMoneyBox"), null);
        // In the version 1 shape, the bill table has no type column.
        old.execSQL("CREATE TABLE `bill` (`id` TEXT NOT NULL, `categoryId` TEXT, `assetId` TEXT, `bookId` TEXT, `money` REAL NOT NULL, `time` INTEGER NOT NULL, `income` INTEGER NOT NULL, `remark` TEXT, `photos` TEXT, PRIMARY KEY(`id`))");
        old.execSQL("CREATE TABLE `book` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `budget` REAL NOT NULL, `coverPic` TEXT, `describe` TEXT, `orderNo` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        old.execSQL("CREATE TABLE `asset` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `money` REAL NOT NULL, `icon` TEXT NOT NULL, `describe` TEXT, `orderNo` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        old.execSQL("CREATE TABLE `category` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT NOT NULL, `isIncome` INTEGER NOT NULL, `orderNo` INTEGER NOT NULL, `parentId` TEXT, PRIMARY KEY(`id`))");
        old.execSQL("INSERT INTO book VALUES ('b1', 'Daily', 0, NULL, '', 0)");
        old.execSQL("INSERT INTO asset VALUES ('a1', 'Cash', 10, 'cash.png', '', 0)");
        old.execSQL("INSERT INTO category VALUES ('c1', 'Food', 'food.png', 0, 0, NULL)");
        // Photos are stored as a JSON array string, and after migration the row must read back as
        // a one-item list.
        old.execSQL("INSERT INTO bill VALUES ('x1', 'c1', 'a1', 'b1', 12.5, 1000, 0, 'lunch', '[\"p.png\"]')");
        // user_version 1 is the value Room reads to choose the migrations up to version 4.
        old.setVersion(1);
        old.close();

        open();
        HomeBillEntity bill = await(c -> dao.getHomeBill("x1", c));
        assertEquals(4, db.getOpenHelper().getReadableDatabase().getVersion());
        assertEquals("Food", bill.getCategoryName());
        assertEquals("Cash", bill.getAssetName());
        assertEquals(Arrays.asList("p.png"), bill.getPhotos());
        // type did not exist in version 1, and after migration it reads as 0.
        assertEquals(0, bill.getType());
        assertEquals(1, (int) await((Continuation<? super List<AssetEntity>> c) -> dao.getAllAssets(c)).size());
    }

    @Test
    public void savedBillReadsBackWithNamesAndPendingBillsStayOutOfTheBook() throws Exception {
        open();
        seed();
        // Every field is filled, including two photos, so the round trip through toBillEntity
        // compares all of them.
        BillEntity saved = new BillEntity("x1", "c1", "a1", "b1", null, null, null, null, 12.5, MARCH, false, 0,
                "lunch", "work", Arrays.asList("p1.png", "p2.png"));
        // insertBill is a blocking call, so it runs without await.
        dao.insertBill(saved);
        HomeBillEntity bill = await(c -> dao.getHomeBill("x1", c));
        assertEquals("Food", bill.getCategoryName());
        assertEquals("Cash", bill.getAssetName());
        assertEquals("Daily", bill.getBookName());
        assertEquals(saved, bill.toBillEntity());
        // An unknown id yields null rather than an exception.
        assertNull(await((Continuation<? super HomeBillEntity> c) -> dao.getHomeBill("missing", c)));

        BillEntity pending = bill("x2", "c1", "a1", "b1", 3, MARCH, false, 0);
        // A bill tied to galvolor g1 stays out of the book's period list until
        // entryAllBillsByGalvolorId("g1") runs. The count goes from 1 (only x1) to 2.
        pending.setGalvolorId("g1");
        dao.updateBill(pending);
        assertEquals(1, periodBills("b1", MARCH, MARCH + DAY).size());
        dao.entryAllBillsByGalvolorId("g1");
        assertEquals(2, periodBills("b1", MARCH, MARCH + DAY).size());
    }

    private List<HomeBillEntity> periodBills(String bookId, long start, long end) throws Exception {
        return await(c -> FlowKt.first(dao.flowBookBillsByPeriod(bookId, start, end), c));
    }

    @Test
    public void monthRangeAndBookFilters() throws Exception {
        open();
        seed();
        // m1 and m2 fall in b1's window, m3 is in b2, and m4 is 40 days on, past the 31-day
        // window.
        await(c -> dao.insertBills(Arrays.asList(
                bill("m1", "c1", "a1", "b1", 10, MARCH + DAY, false, 0),
                bill("m2", "c1", "a1", "b1", 20, MARCH + 5 * DAY, false, 0),
                bill("m3", "c1", "a1", "b2", 30, MARCH + 6 * DAY, false, 0),
                bill("m4", "c1", "a1", "b1", 40, MARCH + 40 * DAY, false, 0)), c));

        // The end is one millisecond short of 31 days, and results come newest first, m2 before
        // m1.
        List<HomeBillEntity> march = periodBills("b1", MARCH, MARCH + 31 * DAY - 1);
        assertEquals(Arrays.asList("m2", "m1"), ids(march));
        // The 60-day query ignores the book, so all four bills count.
        assertEquals(4, await((Continuation<? super List<HomeBillEntity>> c) ->
                FlowKt.first(dao.flowBillsByPeriod(MARCH, MARCH + 60 * DAY), c)).size());
        // With 15.0 as the third argument and book b1, m1 (10) drops out and m4 (40) and m2 (20)
        // come back newest first. The page arguments 0 and 10 cover every row.
        assertEquals(Arrays.asList("m4", "m2"), ids(await(c -> dao.queryHomeBills(null, null, 15.0, null, false, "b1",
                null, null, 0, 10, c))));
        // Book b1, asset a1 and category c1 match m4, m2 and m1. Arguments 1 and 2 return only m1,
        // the third row, as a second page of two would.
        assertEquals(Arrays.asList("m1"), ids(await(c -> dao.queryHomeBills(null, null, null, null, null, "b1",
                "a1", "c1", 1, 2, c))));
    }

    private static List<String> ids(List<HomeBillEntity> bills) {
        List<String> ids = new ArrayList<>();
        for (HomeBillEntity bill : bills) ids.add(bill.getId());
        return ids;
    }

    @Test
    public void pagingSourceGivesPages() throws Exception {
        open();
        seed();
        List<BillEntity> bills = new ArrayList<>();
        // Times of MARCH plus 0 to 4 ms make p4 the newest bill and p0 the oldest.
        for (int i = 0; i < 5; i++) bills.add(bill("p" + i, "c1", "a1", "b1", i, MARCH + i, false, 0));
        await(c -> dao.insertBills(bills, c));
        PagingSource<Integer, HomeBillEntity> source = dao.pagingHomeBillsByAsset("a1");
        PagingSource.LoadResult.Page<Integer, HomeBillEntity> first = (PagingSource.LoadResult.Page<Integer, HomeBillEntity>)
                await(c -> source.load(new PagingSource.LoadParams.Refresh<>(0, 2, false), c));
        assertEquals(Arrays.asList("p4", "p3"), ids(first.getData()));
        assertEquals("Cash", first.getData().get(0).getAssetName());
        // Appending from the first page's next key gives the following two rows; p0 is not
        // reached.
        PagingSource.LoadResult.Page<Integer, HomeBillEntity> next = (PagingSource.LoadResult.Page<Integer, HomeBillEntity>)
                await(c -> source.load(new PagingSource.LoadParams.Append<>(first.getNextKey(), 2, false), c));
        assertEquals(Arrays.asList("p2", "p1"), ids(next.getData()));
    }

    @Test
    public void countsAndSumsForBudgetsAndReimbursements() throws Exception {
        open();
        seed();
        await(c -> dao.replaceReimburses(Arrays.asList(new ReimburseEntity("r1", "Trip", null, null, 0)), c));
        // s1 is a type 5 expense and s2 a type 2 income that settles it, both in r1; s3 to s5 are
        // plain bills.
        BillEntity paid = bill("s1", "c1", "a1", "b1", 100, MARCH, false, 5);
        paid.setReimburseId("r1");
        BillEntity settled = bill("s2", null, "a1", "b1", 60, MARCH, true, 2);
        settled.setReimburseId("r1");
        await(c -> dao.insertBills(Arrays.asList(paid, settled,
                bill("s3", "c1", "a1", "b1", 7, MARCH, false, 0),
                bill("s4", "c2", "a1", "b2", 5, MARCH, false, 0),
                bill("s5", "c3", "a2", "b1", 1000, MARCH, true, 0)), c));

        // Category c1's total includes its child c2: s3's 7 plus s4's 5 makes 12, and s1's 100 is
        // left out.
        assertEquals(12.0, await(c -> dao.sumExpenseInRange("c1", MARCH, MARCH + DAY, c)), 0.001);
        // Only s3's 7 counts, because s4 is in b2 and s1 is left out as above.
        assertEquals(7.0, await(c -> dao.sumBookExpense("b1", MARCH, MARCH + DAY, c)), 0.001);
        // The income total spans all books: s5's 1000 plus s2's 60.
        assertEquals(1060.0, await(c -> dao.sumIncomeInRange(MARCH, MARCH + DAY, true, c)), 0.001);
        // With no rows in the range the result is null, as SQL SUM gives over nothing, not 0.
        assertNull(await(c -> dao.sumBookExpense("b1", 0, 1, c)));
        assertEquals(60.0, await(c -> dao.sumReimburseSettled("r1", c)), 0.001);
        assertEquals(100.0, await(c -> dao.sumReimburseBills("r1", c)), 0.001);
        // With null, the count is of top-level expense categories (c1); with c1, it is of c1's
        // children (c2).
        assertEquals(1, (int) await(c -> dao.countCategories(false, null, c)));
        assertEquals(1, (int) await(c -> dao.countCategories(false, "c1", c)));
        // Book b1 holds s1, s2, s3 and s5.
        assertEquals(4, (int) await(c -> dao.countBookBills("b1", c)));
        // Only c1's own bills, s1 and s3, count here; s4 under child c2 does not.
        assertEquals(2, (int) await(c -> dao.countCategoryBills("c1", c)));

        BudgetEntity budget = new BudgetEntity("u1", 300.0, "c1", null, null, 0);
        await(c -> dao.insertBudget(budget, c));
        assertEquals(budget, await(c -> dao.findBudget("c1", null, c)));
        // Looking the budget up with b1 as the second argument finds nothing.
        assertNull(await(c -> dao.findBudget("c1", "b1", c)));
    }

    @Test
    public void movingAllBillsOfAnAssetBookAndCategory() throws Exception {
        open();
        seed();
        // t1 is a transfer of type 10 on a2, with a1 as its reference asset.
        BillEntity transfer = bill("t1", null, "a2", "b1", 50, MARCH, false, 10);
        transfer.setReferenceAssetId("a1");
        await(c -> dao.insertBills(Arrays.asList(transfer,
                bill("t2", "c1", "a1", "b1", 5, MARCH, false, 0),
                bill("t3", "c2", "a1", "b2", 6, MARCH, false, 0)), c));

        // After the move, none of the three bills counts toward a1 and all three count toward a2.
        await(c -> dao.moveAssetBills("a1", "a2", c));
        assertEquals(0, (int) await(c -> dao.countAssetBills("a1", c)));
        assertEquals(3, (int) await(c -> dao.countAssetBills("a2", c)));

        // t3 joins t1 and t2 in b1.
        await(c -> dao.moveBookBills("b2", "b1", c));
        assertEquals(3, (int) await(c -> dao.countBookBills("b1", c)));

        // t3 moves to c1, and since t1 has no category, c1 ends with 2.
        await(c -> dao.moveCategoryBills("c2", "c1", c));
        assertEquals(2, (int) await(c -> dao.countCategoryBills("c1", c)));
        assertEquals(0, (int) await(c -> dao.countCategoryBills("c2", c)));
    }
}

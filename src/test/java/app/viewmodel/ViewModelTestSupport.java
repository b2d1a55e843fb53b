/*
 * Gives view model tests a fresh in-memory Room database for each test, installed as the static
 * AppDatabase.ins and seeded with two books, b1 and b2. The provider builds view models through
 * their no-argument constructors into a store that is cleared after each test, before the database
 * closes. Suspending DAO calls and jobs are driven to completion with runBlocking. The Robolectric
 * main looper is idled by hand so that values posted to LiveData reach observers on the test
 * thread.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.dao.MoneyBoxDao;
import app.entity.BillFilterStatisticsEntity;
import app.entity.BudgetDo;

import cn.rentetra.moneybox.db.AppDatabase;
import cn.rentetra.moneybox.entity.BillEntity;
import cn.rentetra.moneybox.entity.BookEntity;
import cn.rentetra.moneybox.entity.HomeBillEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An in-memory database as AppDatabase.ins, two books, and waiting on what the view models post. */
@RunWith(RobolectricTestRunner.class)
public abstract class ViewModelTestSupport {
    protected final ViewModelStore store = new ViewModelStore();
    protected final ViewModelProvider provider = new ViewModelProvider(store, new ViewModelProvider.NewInstanceFactory());
    protected AppDatabase db;
    protected MoneyBoxDao dao;

    /**
     * These are fixed instants in one month of the JVM's default time zone: day1 (the 5th at
     * 09:00) and day2 (the 7th at 20:00) both fall between monthStart (the 1st at 00:00) and
     * monthEnd (the 31st at 23:00).
     */
    protected final long day1 = time(5, 9);
    protected final long day2 = time(7, 20);
    protected final long monthStart = time(1, 0);
    protected final long monthEnd = time(31, 23);

    @Before
    public void openDatabase() throws Exception {
        // allowMainThreadQueries lets non-suspending DAO calls such as insertBill run on the test
        // thread, which Robolectric treats as the main thread.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase.class)
                .allowMainThreadQueries().build();
        // The field is static and outlives the test instance, so it is replaced at the start of
        // every test.
        AppDatabase.ins = db;
        dao = db.assetDao();
        // Both books exist before any test body runs, so bills inserted with book b1 or b2 refer
        // to saved rows.
        run((s, c) -> dao.saveBook(new BookEntity("b1", "日常", 0.0, null, "", 0), c));
        run((s, c) -> dao.saveBook(new BookEntity("b2", "旅行", 0.0, null, "", 0), c));
    }

    @After
    public void close() {
        // Clearing the store first runs each view model's onCleared while the database is still
        // open.
        store.clear();
        db.close();
    }

    protected List<BillEntity> bills() {
        return run((s, c) -> dao.getAllBills(c));
    }

    protected void insert(String id, long time, double money, boolean income, int type, String book, String remark,
            String category) {
        // This calls the DAO's blocking insert directly; the remaining nullable columns are passed
        // as null.
        dao.insertBill(new BillEntity(id, category, null, book, null, null, null, null, money, time, income, type,
                remark, null, null));
    }

    protected static long time(int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        // Year and month are fixed; only the day and hour vary between callers.
        calendar.set(2024, Calendar.MARCH, day, hour, 0, 0);
        return calendar.getTimeInMillis();
    }

    @SuppressWarnings("unchecked")
    protected static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) {
        try {
            // runBlocking returns whatever the block resumes with, cast to the caller's type, so a
            // wrong type parameter only fails with ClassCastException where the result is used.
            return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            // The exception is wrapped so callers need not declare InterruptedException.
            throw new AssertionError(e);
        }
    }

    protected static void join(Job job) {
        // Job.join suspends until the job has completed, children included.
        run((s, c) -> job.join(c));
    }

    /** Waits for the view model's job, then hands the posted values to the main thread. */
    protected static void finish(Object job) {
        // An argument that is not a Job fails here with ClassCastException.
        join((Job) job);
        // Without idling, values the job posted with postValue would stay queued on the main
        // looper and never reach observers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Observes until a value passes the check, running the main looper in between. */
    protected static <T> T await(LiveData<T> live, Predicate<T> check) throws InterruptedException {
        // Every emission is kept so that the failure message can show the full history.
        List<T> values = new ArrayList<>();
        Observer<T> observer = values::add;
        live.observeForever(observer);
        try {
            // The loop runs up to 500 rounds of idling plus a 10 ms sleep, roughly five seconds,
            // which gives background work time to post.
            for (int i = 0; i < 500; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                // Only the latest value is tested, and a null latest value is never accepted even
                // if the predicate would pass it.
                if (!values.isEmpty() && values.get(values.size() - 1) != null
                        && check.test(values.get(values.size() - 1))) {
                    return values.get(values.size() - 1);
                }
                Thread.sleep(10);
            }
            throw new AssertionError("no matching value: " + values);
        } finally {
            // The observer is removed on both success and failure, so the LiveData is left
            // unobserved for later calls.
            live.removeObserver(observer);
        }
    }

    /** The value (null included) that the action posts to the live data. */
    protected static <T> T posted(LiveData<T> live, Runnable action) throws InterruptedException {
        List<T> values = new ArrayList<>();
        Observer<T> observer = values::add;
        live.observeForever(observer);
        // The size is taken after observeForever because subscribing delivers an already-set value
        // at once. Counting from here means only a value posted by the action is returned, and a
        // posted null counts too.
        int before = values.size();
        try {
            action.run();
            // The loop runs 200 rounds of 10 ms, about two seconds, before failing.
            for (int i = 0; i < 200; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                if (values.size() > before) return values.get(values.size() - 1);
                Thread.sleep(10);
            }
            throw new AssertionError("nothing posted");
        } finally {
            live.removeObserver(observer);
        }
    }
}

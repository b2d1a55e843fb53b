package app.viewmodel;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import app.dao.MoneyBoxDao;
import cn.rentetra.moneybox.entity.AssetEntity;
import cn.rentetra.moneybox.entity.BillEntity;
import cn.rentetra.moneybox.entity.BookEntity;
import cn.rentetra.moneybox.entity.CategoryEntity;
import java.util.Arrays;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.junit.Before;

/** Drives SettingsViewModel the way its screens do: tasks launched on IO in viewModelScope. */
public abstract class SettingsTestSupport {
    protected SettingsViewModel vm;
    protected MoneyBoxDao dao;

    @Before
    public void createViewModel() {
        vm = new SettingsViewModel();
        dao = vm.getDao();
    }

    /** A suspending DAO call: the method with its Continuation. */
    protected interface SuspendCall<T> {
        Object call(Continuation<T> continuation);
    }

    /** Calls a suspending DAO method on IO and waits for its result. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected static <T> T await(SuspendCall<T> call) {
        try {
            return (T) BuildersKt.runBlocking(Dispatchers.getIO(), (Function2) (scope, c) -> call.call((Continuation) c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs a blocking DAO write off the main thread, as Room requires. */
    protected static void io(Runnable write) {
        await(c -> {
            write.run();
            return Unit.INSTANCE;
        });
    }

    /** launch(Dispatchers.IO) in the view model's scope, as the screens start each task. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void launch(Function2 task) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT, task);
    }

    /** Waits until the LiveData holds a value (posts reach it through the main looper). */
    protected static <T> T awaitValue(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 1500 && data.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("no value posted", data.getValue());
        return data.getValue();
    }

    protected static final String BOOK = "book-1";
    protected static final long DAY = 86_400_000L;
    /** 2024-03-01 08:30 UTC. */
    protected static final long T0 = 1_709_281_800_000L;

    /** A book, an asset, two categories and three bills. */
    protected void seed() {
        await(c -> dao.saveBook(new BookEntity(BOOK, "日常账本", 0.0, null, "", 0), c));
        await(c -> dao.insertAsset(new AssetEntity("asset-1", "现金", 100.0, "file:///android_asset/icon/a.png", 0, true,
                null, null, null, T0, "", 0), c));
        await(c -> dao.insertCategory(new CategoryEntity("cat-food", "餐饮", "file:///android_asset/icon/f.png", false, 0, null), c));
        await(c -> dao.insertCategory(new CategoryEntity("cat-pay", "工资", "file:///android_asset/icon/p.png", true, 0, null), c));
        for (BillEntity bill : Arrays.asList(
                bill("bill-1", "cat-food", 12.5, T0, false, "午饭"),
                bill("bill-2", "cat-pay", 3000.0, T0 + DAY, true, "三月工资"),
                bill("bill-3", "cat-food", 8.0, T0 + 2 * DAY, false, null))) {
            io(() -> dao.insertBill(bill));
        }
    }

    protected static BillEntity bill(String id, String categoryId, double money, long time, boolean income, String remark) {
        return new BillEntity(id, categoryId, "asset-1", BOOK, null, null, null, null, money, time, income, 0, remark, null, null);
    }
}

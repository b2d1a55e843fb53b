package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.dao.DatabaseCallback;
import app.dao.MoneyBoxDao;

import cn.rentetra.moneybox.App;
import cn.rentetra.moneybox.db.AppDatabase;
import cn.rentetra.moneybox.entity.AssetEntity;
import cn.rentetra.moneybox.entity.BillEntity;
import cn.rentetra.moneybox.entity.CategoryEntity;
import cn.rentetra.moneybox.entity.ReimburseEntity;

import java.lang.reflect.Method;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Transfers, balance changes and settling reimbursements through their view models, checked in the database. */
@RunWith(RobolectricTestRunner.class)
public class AssetReimburseViewModelTest {
    private static final String BOOK = "6f836211-18cd-4c39-8cec-67c183e59cbd"; // default_book when unset
    private AppDatabase db;
    private MoneyBoxDao dao;
    private final AssetEntity cash = new AssetEntity("a1", "Cash", 100.0, "cash.png", 0, true, null, null, null, 0L, "", 0);
    private final AssetEntity card = new AssetEntity("a2", "Card", 0.0, "card.png", 0, true, null, null, null, 0L, "", 1);

    @Before
    public void open() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Prefs reads App.ins; an App on the test context, without App.onCreate's start-up.
        App app = new App();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(app, context);
        App.ins = app;
        db = Room.databaseBuilder(context, AppDatabase.class, "YoMoneyBox")
                .addCallback(new DatabaseCallback()).allowMainThreadQueries().build();
        AppDatabase.ins = db;
        dao = db.assetDao();
        await(c -> dao.insertAsset(cash, c));
        await(c -> dao.insertAsset(card, c));
    }

    @After
    public void close() {
        db.close();
    }

    private static <T> T await(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    /** Waits for the view model's job, then hands the posted values to the main thread. */
    private static void finish(Object job) throws InterruptedException {
        await(c -> ((Job) job).join(c));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<BillEntity> bills() throws InterruptedException {
        return await((Continuation<? super List<BillEntity>> c) -> dao.getAllBills(c));
    }

    private static BillEntity ofType(List<BillEntity> bills, int type) {
        return bills.stream().filter(it -> it.getType() == type).findFirst().orElseThrow(AssertionError::new);
    }

    @Test
    public void transferWithFeeWritesTransferAndFeeBills() throws Exception {
        AssetViewModel vm = new AssetViewModel();
        finish(vm.transfer(cash, card, 50.0, 1000L, "move", 2.0, 0));
        assertEquals("", vm.getTransferResult().getValue());

        List<BillEntity> bills = bills();
        assertEquals(2, bills.size());
        BillEntity transfer = ofType(bills, 10);
        assertEquals("a1", transfer.getAssetId());
        assertEquals("a2", transfer.getReferenceAssetId());
        assertEquals(50.0, transfer.getMoney(), 0.0);
        BillEntity fee = ofType(bills, 1);
        CategoryEntity feeCategory = await(c -> dao.findCategory("手续费", false, c));
        assertEquals(feeCategory.getId(), fee.getCategoryId());
        assertEquals("a1", fee.getAssetId());
        assertEquals(2.0, fee.getMoney(), 0.0);
        assertEquals(BOOK, fee.getBookId());
    }

    @Test
    public void balanceChangeWritesAType11Bill() throws Exception {
        AssetViewModel vm = new AssetViewModel();
        cash.setMoney(80.0);
        finish(vm.updateAsset(cash, 100.0, 80.0));
        assertEquals(cash, vm.getLiveData().getValue());

        BillEntity bill = ofType(bills(), 11);
        assertEquals("a1", bill.getAssetId());
        assertEquals(20.0, bill.getMoney(), 0.0);
        assertEquals(false, bill.getIncome());
        List<AssetEntity> assets = await((Continuation<? super List<AssetEntity>> c) -> dao.getAllAssets(c));
        assertEquals(80.0, assets.stream().filter(it -> it.getId().equals("a1")).findFirst().get().getMoney(), 0.0);
    }

    @Test
    public void settledReimbursementGetsABadDebtBillAndStatus1() throws Exception {
        ReimburseViewModel vm = new ReimburseViewModel();
        finish(vm.saveReimburse("Trip", "trip.png", "taxi"));
        ReimburseEntity trip = (ReimburseEntity) vm.getLiveData().getValue();

        finish(vm.settleWithBadDebt(trip, -20.0));
        BillEntity bill = ofType(bills(), 2);
        assertEquals(trip.entityId, bill.getReimburseId());
        assertEquals(20.0, bill.getMoney(), 0.0);
        assertEquals(false, bill.getIncome());
        assertEquals("Trip-报销结清", bill.getRemark());
        List<ReimburseEntity> all = await((Continuation<? super List<ReimburseEntity>> c) -> dao.getAllReimburses(c));
        assertEquals(1, all.get(0).status);
    }
}

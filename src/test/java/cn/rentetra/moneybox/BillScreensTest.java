/*
 * Exercises three screen flows end to end under Robolectric at a fixed 400×820 dp size. The first
 * is a transfer that is refused until valid accounts are chosen and then moves the amount and a
 * fee. The second is the bill filter after a cleared search, and the third is the rows of a
 * reimbursement that has a settling bill. Each test seeds rows through the DAO, builds the first
 * activity and follows each started activity with the inherited next helper. Asynchronous results
 * are waited for by polling the screen or the database.
 */
package cn.rentetra.moneybox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;

import cn.rentetra.moneybox.entity.AssetEntity;
import cn.rentetra.moneybox.entity.BillEntity;
import cn.rentetra.moneybox.entity.CategoryEntity;
import cn.rentetra.moneybox.entity.HomeAssetEntity;
import cn.rentetra.moneybox.entity.HomeBillEntity;
import cn.rentetra.moneybox.entity.ReimburseEntity;
import cn.rentetra.moneybox.page.bill.BillAddActivity;
import cn.rentetra.moneybox.page.bill.BillDetailActivity;
import cn.rentetra.moneybox.page.bill.BillFilterActivity;
import cn.rentetra.moneybox.page.category.CategorySelectActivity;
import cn.rentetra.moneybox.page.main.MainActivity;
import cn.rentetra.moneybox.page.reimburse.ReimburseDetailActivity;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Adding a transfer, filtering bills and a settled reimbursement's rows, driven on their screens. */
@Config(qualifiers = "w400dp-h820dp")
public class BillScreensTest extends ScreenTestSupport {
    private static final long DAY = 86_400_000L;
    /**
     * The time is read once per test instance, so every bill seeded at now shares one instant.
     */
    private final long now = System.currentTimeMillis();

    private static BillEntity bill(String id, String category, String reimburse, double money, long time,
            boolean income, int type, String remark) {
        // Every bill goes into the same book id, with no asset; the other optional references are
        // null.
        return new BillEntity(id, category, null, "6f836211-18cd-4c39-8cec-67c183e59cbd", reimburse, null, null, null,
                money, time, income, type, remark, null, null);
    }

    /** 完成 on the keyboard; the toast it left. */
    private static String finish(BillAddActivity add) throws InterruptedException {
        Thread.sleep(600); // past the OK button's 500 ms click guard
        add.findViewById(ViewIds.keyboard).findViewById(ViewIds.btOk).performClick();
        // Idling lets any toast the click queues be shown before it is read.
        idle();
        // This returns the latest toast overall, which is an earlier one if this click showed
        // none.
        return ShadowToast.getTextOfLatestToast();
    }

    private double balance(String id) {
        List<HomeAssetEntity> assets = io((s, c) -> FlowKt.first(dao.flowHomeAssets(), c));
        for (HomeAssetEntity asset : assets) {
            // The balance is the starting money plus income minus outcome. After the transfer
            // below, a1 must reach 398, which is its 500 less the 100 moved and the fee of 2; a2
            // must reach 100.
            if (asset.id.equals(id)) return asset.money + asset.totalIncome - asset.totalOutcome;
        }
        throw new AssertionError(id);
    }

    @Test
    public void refusedTransferKeepsTheScreenAndAGoodOneMovesAmountAndFee() throws Exception {
        // The cash account holds 500 and the card holds 0.
        io((s, c) -> dao.insertAssets(Arrays.asList(
                new AssetEntity("a1", "现金", 500.0, "", 0, true, null, null, null, 0L, "", 0),
                new AssetEntity("a2", "银行卡", 0.0, "", 0, true, null, null, null, 0L, "", 1)), c));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(ViewIds.fabAdd).performClick();
        BillAddActivity add = next(BillAddActivity.class);
        // The bill screen is switched to transfer mode before the amount is typed.
        add.findViewById(ViewIds.tvTransfer).performClick();
        idle();
        View keyboard = add.findViewById(ViewIds.keyboard);
        // Keys 1, 0, 0 enter 100, which must survive every refused save, as checked below.
        for (int key : new int[]{ViewIds.tv1, ViewIds.tv0, ViewIds.tv0}) keyboard.findViewById(key).performClick();

        assertEquals("请先选择转出账户", finish(add));
        add.findViewById(ViewIds.tvAssetOut).performClick();
        tap(dialog(), "现金");
        assertEquals("请先选择转入账户", finish(add));
        add.findViewById(ViewIds.tvAssetIn).performClick();
        // Picking the out account again as the in account is refused with its own toast and leaves
        // the in account unset, so the next save still asks for it.
        tap(dialog(), "现金");
        assertEquals("转出和转入不能是同一个账户", ShadowToast.getTextOfLatestToast());
        assertEquals("请先选择转入账户", finish(add));
        // None of the refused saves closed the screen.
        assertFalse(add.isFinishing());
        assertEquals("100", ((TextView) add.findViewById(ViewIds.tvMoney)).getText().toString());

        add.findViewById(ViewIds.tvAssetIn).performClick();
        tap(dialog(), "银行卡");
        ((EditText) add.findViewById(ViewIds.etCharge)).setText("2");
        finish(add);
        assertTrue(add.isFinishing());
        // Balances are updated after the screen closes, so both are polled.
        waitFor(() -> balance("a1") == 398 && balance("a2") == 100);
    }

    @Test
    public void filterAfterAClearedSearchListsTheMatchingBills() throws Exception {
        io((s, c) -> dao.insertCategory(new CategoryEntity("c1", "餐饮", "", false, 0, null), c));
        io((s, c) -> dao.insertCategory(new CategoryEntity("c2", "交通", "", false, 1, null), c));
        // f1 (30), f2 (40) and f3 (80) are expenses in c1, f4 (50) is in c2, f5 (30) is 400 days
        // old and f6 (35) is income.
        io((s, c) -> dao.insertBills(Arrays.asList(bill("f1", "c1", null, 30, now, false, 0, "午饭"),
                bill("f2", "c1", null, 40, now, false, 0, null), bill("f3", "c1", null, 80, now, false, 0, "晚饭"),
                bill("f4", "c2", null, 50, now, false, 0, "打车"),
                bill("f5", "c1", null, 30, now - 400 * DAY, false, 0, "旧账"),
                bill("f6", "c1", null, 35, now, true, 0, "退款")), c));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home page's recent-bills block opens the filter screen.
        main.findViewById(ViewIds.clRecent).performClick();
        BillFilterActivity filter = next(BillFilterActivity.class);
        TextView outcome = filter.findViewById(ViewIds.tvTotalOutcome);
        RecyclerView list = filter.findViewById(ViewIds.rvList);

        MenuItem search = ((Toolbar) filter.findViewById(ViewIds.toolBar)).getMenu().findItem(R.id.menu_search);
        search.expandActionView();
        EditText box = search.getActionView().findViewById(R.id.search_src_text);
        // Searching 饭 matches the remarks of f1 and f3, so the outcome total reads 30 + 80 = 110.
        box.setText("饭");
        waitFor(() -> outcome.getText().toString().equals("¥ -110.00"));
        box.setText("");
        // Clearing the search must bring back the unfiltered list, shown by the total changing and
        // f4's row returning.
        waitFor(() -> !outcome.getText().toString().equals("¥ -110.00") && text(list, "打车") != null);

        filter.findViewById(ViewIds.fabFilter).performClick();
        View sheet = dialog();
        // Current month, outcome only, amounts 20 to 60 and category c1 together leave f1 (30) and
        // f2 (40). f3 is over 60, f4 is in c2, f5 is outside the month and f6 is income.
        sheet.findViewById(R.id.cpCurrentMonth).performClick();
        sheet.findViewById(R.id.cpOutcome).performClick();
        ((EditText) sheet.findViewById(ViewIds.etStartMoney)).setText("20");
        ((EditText) sheet.findViewById(ViewIds.etEndMoney)).setText("60");
        sheet.findViewById(ViewIds.clOutCategory).performClick();
        CategorySelectActivity pick = next(CategorySelectActivity.class);
        // The intent is captured while it is still the latest one started, so the picker's result
        // can be delivered against it.
        Intent request = started;
        tap(pick.getWindow().getDecorView(), "餐饮");
        shadowOf(pick).clickMenuItem(R.id.menu_submit);
        // Robolectric does not route the picker's result back on its own, so it is handed to the
        // filter screen here.
        shadowOf(filter).receiveResult(request, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        sheet.findViewById(ViewIds.btOk).performClick();

        // A total of 30 + 40 = 70 with f4's row gone shows that the sheet's filter was applied.
        waitFor(() -> outcome.getText().toString().equals("¥ -70.00") && text(list, "午饭") != null && text(list, "打车") == null);
        assertEquals(2, list.getAdapter().getItemCount());
        assertNull(text(list, "晚饭"));
        assertNull(text(list, "打车"));
        assertNull(text(list, "旧账"));
        assertNull(text(list, "退款"));
    }

    @Test
    public void settledReimbursementRowsOpenEditAndUnlink() throws Exception {
        // Reimbursement r1 gets a 100 expense of type 5 and a 100 income of type 2 that settles
        // it.
        io((s, c) -> dao.replaceReimburses(Arrays.asList(new ReimburseEntity("r1", "出差", null, null, 1)), c));
        io((s, c) -> dao.insertBills(Arrays.asList(bill("x1", null, "r1", 100, now, false, 5, "机票"),
                bill("x2", null, "r1", 100, now, true, 2, "出差-报销结清")), c));
        Intent intent = new Intent(app, ReimburseDetailActivity.class).putExtra("reimburseId", "r1")
                .putExtra("title", "出差");
        ReimburseDetailActivity detail = Robolectric.buildActivity(ReimburseDetailActivity.class, intent).setup().get();
        View list = detail.findViewById(ViewIds.rvList);

        tap(list, "出差-报销结清");
        // Tapping the settling row opens the bill detail with that bill passed as the entity
        // extra.
        HomeBillEntity opened = next(BillDetailActivity.class).getIntent().getParcelableExtra("entity");
        assertEquals("x2", opened.getId());
        View row = text(list, "出差-报销结清");
        while (!(row instanceof SwipeMenuLayout)) row = (View) row.getParent();
        row.findViewById(ViewIds.btEdit).performClick();
        next(BillAddActivity.class);
        row.findViewById(ViewIds.btDelete).performClick();
        // This confirms the delete dialog.
        tap(dialog(), "狠心删除");
        waitFor(() -> text(list, "出差-报销结清") == null);
        List<BillEntity> bills = io((s, c) -> dao.getAllBills(c));
        for (BillEntity bill : bills) {
            // Deleting the settling row keeps bill x2 but unlinks it from r1, leaving an empty
            // reimbursement id, while x1 stays linked.
            assertEquals(bill.getId().equals("x2") ? "" : "r1", bill.getReimburseId());
        }
    }
}

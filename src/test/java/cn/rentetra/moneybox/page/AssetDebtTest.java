/*
 * Seeds the database with two accounts and one debt before each test. The tests then drive the
 * assets page, the debt list and add screens, and the bill screen, and read the stored bills and
 * assets back through the DAO to check what each action saved. Rows are found by their shown text
 * and waited for, since Room and the IO work answer from their own threads.
 */
package cn.rentetra.moneybox.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.ScreenTestSupport;
import cn.rentetra.moneybox.entity.AssetEntity;
import cn.rentetra.moneybox.entity.BillEntity;
import cn.rentetra.moneybox.entity.HomeAssetEntity;
import cn.rentetra.moneybox.page.asset.AssetDebtActivity;
import cn.rentetra.moneybox.page.asset.AssetDebtAddActivity;
import cn.rentetra.moneybox.page.bill.BillAddActivity;
import cn.rentetra.moneybox.page.main.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Debts from the assets page: the debt row opens the 借入 and 借出 lists, a debt linked to an
 * account books its bill there, an edit replaces its row, and account pickers list debts too.
 */
public class AssetDebtTest extends ScreenTestSupport {
    /**
     * A fixed account time for the seeded debt, so the edit test can check that saving keeps it
     * and that the form shows it formatted.
     */
    private static final long BORROWED = 1709600000000L;

    @Before
    public void accountsAndADebt() {
        io((s, c) -> dao.insertAsset(new AssetEntity("a1", "现金", 100.0, "ic_asset_cash", 0, true, null, null, null, 0L, "", 0), c));
        io((s, c) -> dao.insertAsset(new AssetEntity("a2", "银行卡", 0.0, "ic_asset_bank", 0, true, null, null, null, 0L, "", 0), c));
        // Debt d1 of 300 carries type 41, the account time above and a1 as its account; the lists
        // and the checks below select debts by that type.
        io((s, c) -> dao.insertAsset(new AssetEntity("d1", "张三", 300.0, "ic_asset_borrow_in", 41, true, null, BORROWED, "a1", 0L, "", 0), c));
    }

    @Test
    public void debtRowOpensBothLists() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menu_budget).performClick();
        // The assets page builds its views after the tab switch, so the test polls until the debt
        // row is shown.
        waitFor(() -> main.findViewById(R.id.bgBorrowIn) != null && main.findViewById(R.id.bgBorrowIn).isShown());

        main.findViewById(R.id.bgBorrowIn).performClick();
        Intent borrowedIn = shadowOf(main).getNextStartedActivity();
        assertEquals(AssetDebtActivity.class.getName(), borrowedIn.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(AssetDebtActivity.class, borrowedIn).setup().get();
        // The list opened from the 借入 row shows the seeded type 41 debt.
        assertTrue(row(list.findViewById(R.id.rvList), "张三").isShown());

        main.findViewById(R.id.bgBorrowOut).performClick();
        // The 借出 row starts the same list with type 42 in its extras.
        assertEquals(42, shadowOf(main).getNextStartedActivity().getIntExtra("type", 0));
    }

    @Test
    public void debtWithAnAccountBooksItsBill() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menu_budget).performClick();
        main.findViewById(R.id.fabAdd).performClick();
        RecyclerView types = dialog().findViewById(R.id.rvList);
        // rows() returns only the rows the list has drawn, so the list is scrolled to its end
        // first, putting the 借出 row among them.
        types.scrollToPosition(types.getAdapter().getItemCount() - 1); // the debts come last
        row(types, "借出").performClick();
        Activity add = next(AssetDebtAddActivity.class);
        ((EditText) add.findViewById(R.id.etName)).setText("李四");
        ((EditText) add.findViewById(R.id.etMoney)).setText("40");
        add.findViewById(R.id.tvAsset).performClick();
        row(dialog().findViewById(R.id.rvList), "现金").performClick();
        add.findViewById(R.id.btSubmit).performClick();

        LiveData<HomeAssetEntity> cash = dao.observeHomeAsset("a1");
        cash.observeForever(it -> { });
        // Lending 40 from the cash account must take its balance, money plus income minus outcome,
        // from 100 to 60.
        waitFor(() -> cash.getValue() != null && cash.getValue().money + cash.getValue().totalIncome - cash.getValue().totalOutcome == 60.0);
        assertEquals(1, bills().size());
        // The save stores one bill of type 13 and one debt of type 42 whose account is a1.
        assertEquals(13, bills().get(0).getType());
        assertEquals(1, debts(42).size());
        assertEquals("a1", debts(42).get(0).getReferenceAssetId());
    }

    @Test
    public void editingADebtReplacesItsRow() {
        Activity borrowed = Robolectric.buildActivity(AssetDebtActivity.class,
                new Intent().putExtra("type", 41)).setup().get();
        row(borrowed.findViewById(R.id.rvList), "张三").performClick();
        Activity edit = Robolectric.buildActivity(AssetDebtAddActivity.class,
                parcelled(shadowOf(borrowed).getNextStartedActivity())).setup().get();
        // The form must show the seeded time in the default time zone, formatted to the minute.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(BORROWED)),
                ((TextView) edit.findViewById(R.id.tvAccountDay)).getText().toString());
        ((EditText) edit.findViewById(R.id.etMoney)).setText("250");
        edit.findViewById(R.id.btSubmit).performClick();

        // Polls until the new amount is saved. The checks then require the same row, with the same
        // id, time and account, and no second debt.
        waitFor(() -> debts(41).get(0).getMoney() == 250.0);
        assertEquals(1, debts(41).size());
        AssetEntity debt = debts(41).get(0);
        assertEquals("d1", debt.getId());
        assertEquals(Long.valueOf(BORROWED), debt.getAccountTime());
        assertEquals("a1", debt.getReferenceAssetId());
    }

    @Test
    public void transferPicksAccountsBesideDebts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fabAdd).performClick();
        // This intent is used as recorded, without the Parcel round trip that next() makes.
        Activity bill = Robolectric.buildActivity(BillAddActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        bill.findViewById(R.id.tvTransfer).performClick();
        // The transfer fields appear only after the switch, so the test polls for them.
        waitFor(() -> bill.findViewById(R.id.tvAssetOut) != null);
        bill.findViewById(R.id.tvAssetOut).performClick();
        row(dialog().findViewById(R.id.rvList), "现金").performClick();
        bill.findViewById(R.id.tvAssetIn).performClick();
        row(dialog().findViewById(R.id.rvList), "银行卡").performClick();
        View keyboard = bill.findViewById(R.id.keyboard);
        keyboard.findViewById(R.id.tv5).performClick();
        keyboard.findViewById(R.id.tv0).performClick();
        // Keys 5 then 0 enter 50, and OK saves the transfer.
        keyboard.findViewById(R.id.btOk).performClick();

        waitFor(() -> !bills().isEmpty());
        BillEntity transfer = bills().get(0);
        // The transfer is stored as one bill of type 10, from a1 into a2, for 50.
        assertEquals(10, transfer.getType());
        assertEquals("a1", transfer.getAssetId());
        assertEquals("a2", transfer.getReferenceAssetId());
        assertEquals(50.0, transfer.getMoney(), 0.0);
    }

    private List<BillEntity> bills() {
        return io((s, c) -> dao.getAllBills(c));
    }

    private List<AssetEntity> debts(int type) {
        List<AssetEntity> assets = io((s, c) -> dao.getAllAssets(c));
        // Loads every asset and keeps those whose type matches.
        return assets.stream().filter(it -> it.getType() == type).collect(Collectors.toList());
    }
}

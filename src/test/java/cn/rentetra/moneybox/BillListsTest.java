package cn.rentetra.moneybox;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import cn.rentetra.moneybox.entity.BillEntity;
import cn.rentetra.moneybox.entity.GalvolorEntity;
import cn.rentetra.moneybox.entity.ReimburseEntity;
import cn.rentetra.moneybox.page.bill.BillAddActivity;
import cn.rentetra.moneybox.page.bill.BillFilterActivity;
import cn.rentetra.moneybox.page.galvolor.GalvolorAddActivity;
import cn.rentetra.moneybox.page.main.MainActivity;
import cn.rentetra.moneybox.page.main.StatisticsFragment;
import cn.rentetra.moneybox.page.reimburse.ReimburseAddActivity;
import cn.rentetra.moneybox.page.reimburse.ReimburseDetailActivity;
import cn.rentetra.moneybox.widget.dialog.ReimburseSelectDialog;
import cn.rentetra.moneybox.widget.sheet.GalvolorSelectSheet;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import org.junit.Test;

/**
 * Lists around an entered bill: the bill screen's pre-entry and reimbursement pickers, then the
 * bill in its reimbursement's bills, in the filtered bills and in the statistics ranking.
 */
public class BillListsTest extends ScreenTestSupport {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private List<BillEntity> bills() {
        return io((s, c) -> dao.getAllBills(c));
    }

    /** Types 12 on the bill screen's keyboard and saves, as "完成" does. */
    private void save(BillAddActivity bill) {
        int before = bills().size();
        for (int key : new int[]{R.id.tv1, R.id.tv2, R.id.btOk}) bill.findViewById(key).performClick();
        waitFor(() -> bills().size() == before + 1);
    }

    @Test
    public void preEntryPickedOnTheBillScreenIsSavedWithTheBill() {
        add(GalvolorAddActivity.class, "房租");
        add(GalvolorAddActivity.class, "水电");
        List<GalvolorEntity> entries = io((s, c) -> dao.getAllPrebills(c));
        GalvolorEntity rent = entries.get(0).name.equals("房租") ? entries.get(0) : entries.get(1);
        GalvolorEntity water = entries.get(0).name.equals("房租") ? entries.get(1) : entries.get(0);

        // A pre-entry's detail screen opens the bill screen with its id.
        BillAddActivity bill = open(BillAddActivity.class, new Intent().putExtra("galvolorId", water.id));
        bill.findViewById(R.id.tvGalvolor).performClick();
        row(view(bill.getSupportFragmentManager(), GalvolorSelectSheet.class, R.id.rvList), "房租").performClick();
        assertEquals("房租", text(bill, R.id.tvGalvolor));
        save(bill);

        assertEquals(rent.id, bills().get(0).getGalvolorId());
    }

    @Test
    public void enteredBillsShowInTheBillLists() {
        IconListTest.addCategory(new Intent().putExtra("isIncome", false), "早餐", 1);
        add(ReimburseAddActivity.class, "出差");
        ReimburseEntity trip = ScreenTestSupport.<List<ReimburseEntity>>io((s, c) -> dao.getAllReimburses(c)).get(0);

        // The main screen's add button opens the bill screen with no extras: a plain bill, then a
        // reimbursed one.
        save(open(BillAddActivity.class, new Intent()));
        BillAddActivity bill = open(BillAddActivity.class, new Intent());
        bill.findViewById(R.id.tvReimburse).performClick();
        row(view(bill.getSupportFragmentManager(), ReimburseSelectDialog.class, R.id.rvList), "出差").performClick();
        assertEquals("出差", text(bill, R.id.tvReimburse));
        ((EditText) bill.findViewById(R.id.etRemark)).setText("出差早餐");
        save(bill);

        // The reimbursement list opens its detail with the id and the name.
        ReimburseDetailActivity detail = open(ReimburseDetailActivity.class,
                new Intent().putExtra("reimburseId", trip.entityId).putExtra("title", trip.name));
        row(detail.findViewById(R.id.rvList), "出差早餐");
        // The home page's recent bills open the filter screen with no extras.
        row(open(BillFilterActivity.class, new Intent()).findViewById(R.id.rvList), "出差早餐");
        // The statistics page ranks the plain bill's category; reimbursed bills stay out of it.
        MainActivity main = open(MainActivity.class, new Intent());
        ((BottomNavigationView) main.findViewById(R.id.bnvMain)).setSelectedItemId(R.id.menu_statistics);
        row(view(main.getSupportFragmentManager(), StatisticsFragment.class, R.id.rvCategory), "早餐");
    }
}

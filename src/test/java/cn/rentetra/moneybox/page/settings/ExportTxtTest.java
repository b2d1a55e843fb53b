package cn.rentetra.moneybox.page.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import app.ViewIds;
import cn.rentetra.moneybox.ScreenTestSupport;
import cn.rentetra.moneybox.entity.BillEntity;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** ExportActivity's txt export through its filter sheet: one line per bill, and the type and period chips. */
public class ExportTxtTest extends ScreenTestSupport {

    @Test
    public void txtExportHasOneLinePerBillAndFollowsTheChips() throws Exception {
        // Sixteen bills, more than a page of ten: outcomes 0-11 and incomes 12-13 this year, outcomes 14-15 last year.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        List<String> all = new ArrayList<>(), outcomesThisYear = new ArrayList<>();
        List<BillEntity> bills = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            Calendar time = Calendar.getInstance();
            time.set(i < 14 ? year : year - 1, Calendar.JANUARY, 1, 9, 59 - i, 0); // newest first, as exported
            bills.add(new BillEntity("bill-" + i, null, null, null, null, null, null, null, 1.0 + i,
                    time.getTimeInMillis(), i == 12 || i == 13, 0, null, null, null));
            all.add("ID:bill-" + i);
            if (i < 12) outcomesThisYear.add("ID:bill-" + i);
        }
        io((s, c) -> dao.insertBills(bills, c));
        ExportActivity activity = Robolectric.buildActivity(ExportActivity.class, new Intent(
                ApplicationProvider.getApplicationContext(), ExportActivity.class).putExtra("title", "导入与导出")).setup().get();

        assertEquals(all, export(activity));
        Thread.sleep(600); // past the button's 500 ms click guard
        assertEquals(outcomesThisYear, export(activity, ViewIds.cpOutcome, ViewIds.cpCurrentYear));
    }

    /** Taps 导出txt, the given chips and 确定 in the filter sheet; the ids that the written file lists, line by line. */
    private static List<String> export(ExportActivity activity, int... chips) throws Exception {
        activity.findViewById(ViewIds.btExportTxt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        for (int chip : chips) sheet.findViewById(chip).performClick();
        sheet.findViewById(ViewIds.btOk).performClick();
        View progress = activity.findViewById(ViewIds.pbExportProgress);
        waitFor(() -> progress.getVisibility() != View.VISIBLE);
        List<String> ids = new ArrayList<>();
        for (String line : Files.readAllLines(activity.exportFile.toPath())) ids.add(line.substring(0, line.indexOf(',')));
        return ids;
    }
}

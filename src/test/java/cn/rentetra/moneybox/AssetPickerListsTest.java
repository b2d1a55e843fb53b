/*
 * Drives the credit account screen through its bank sheet and day picker, then checks the asset
 * row it saves. The screen is opened with a credit card asset type, and the bank sheet is expected
 * to be showing once setup ends. Picking a bank fills the name field; a billing day is then chosen
 * and the form is submitted.
 */
package cn.rentetra.moneybox;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import cn.rentetra.moneybox.entity.AssetEntity;
import cn.rentetra.moneybox.entity.AssetTypeEntity;
import cn.rentetra.moneybox.page.asset.AssetCreditAddActivity;
import cn.rentetra.moneybox.widget.dialog.DaySelectDialog;
import cn.rentetra.moneybox.widget.sheet.BankSheet;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The credit account screen's pickers: the bank sheet and the grid of days. */
public class AssetPickerListsTest extends ScreenTestSupport {

    @Test
    public void pickedBankAndBillDayAreSavedWithTheAccount() {
        // The asset type sheet's credit card entry, as the main screen hands it on.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AssetCreditAddActivity.class)
                .putExtra("type", new AssetTypeEntity(10, "信用卡", "ic_asset_credit"));
        AssetCreditAddActivity activity = Robolectric.buildActivity(AssetCreditAddActivity.class, intent).setup().get();

        // The sheet is looked up right after setup, so the screen must open it by itself.
        RecyclerView banks = view(activity.getSupportFragmentManager(), BankSheet.class, R.id.rvList);
        row(banks, "招商银行").performClick();
        assertEquals("招商银行信用卡", ((EditText) activity.findViewById(R.id.etName)).getText().toString());

        activity.findViewById(R.id.tvAccountDay).performClick();
        RecyclerView days = view(activity.getSupportFragmentManager(), DaySelectDialog.class, R.id.rvList);
        // This polls until the day grid holds its 28 rows.
        waitFor(() -> rows(days).size() == 28);
        // Row 0 and row 6 sharing a top edge means the first seven days sit on one line of the
        // grid.
        assertEquals(rows(days).get(0).getTop(), rows(days).get(6).getTop());
        row(days, "15").performClick();
        assertEquals("每月15号", ((TextView) activity.findViewById(R.id.tvAccountDay)).getText().toString());

        activity.findViewById(R.id.btSubmit).performClick();
        // Submitting saves in the background, so the asset table is polled until a row appears.
        waitFor(() -> !ScreenTestSupport.<List<AssetEntity>>io((s, c) -> dao.getAllAssets(c)).isEmpty());
        AssetEntity saved = ScreenTestSupport.<List<AssetEntity>>io((s, c) -> dao.getAllAssets(c)).get(0);
        assertEquals("招商银行信用卡", saved.getName());
        assertEquals("ic_bank_zhaoshang", saved.getIcon());
        // The picked day, 15, is stored as the account time, a Long.
        assertEquals(Long.valueOf(15), saved.getAccountTime());
    }
}

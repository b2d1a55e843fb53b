/*
 * A fresh install is driven through the real screens. A bill typed on the add screen reached from
 * home must show on the home page, and picking the default book must store its id as default_book.
 * The quick settings tile must reach the bill screen by way of the main screen.
 */
package cn.rentetra.moneybox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Lifecycle;

import app.ViewIds;
import app.widget.Prefs;

import cn.rentetra.moneybox.page.bill.BillAddActivity;
import cn.rentetra.moneybox.page.main.MainActivity;
import cn.rentetra.moneybox.service.QuickSettingService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** A fresh install: the default book exists, and the quick tile opens the bill screen. */
@Config(qualifiers = "w400dp-h820dp")
public class FirstStartTest extends ScreenTestSupport {

    @Test
    public void billAddedFromHomeShowsUnderTheDefaultBook() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(ViewIds.fabAdd).performClick();
        BillAddActivity add = next(BillAddActivity.class);
        ((EditText) add.findViewById(ViewIds.etRemark)).setText("午饭");
        View keyboard = add.findViewById(ViewIds.keyboard);
        // Keys 1 then 2 enter an amount of 12, and OK saves the bill, so the add screen finishes.
        keyboard.findViewById(ViewIds.tv1).performClick();
        keyboard.findViewById(ViewIds.tv2).performClick();
        keyboard.findViewById(ViewIds.btOk).performClick();
        assertTrue(add.isFinishing());

        View home = main.getWindow().getDecorView();
        // The save and the reload answer from other threads, so the home window is polled until it
        // shows the remark.
        waitFor(() -> text(home, "午饭") != null);
        main.findViewById(ViewIds.tvBook).performClick();
        tap(dialog(), "默认账本");
        // Picking the default book in the picker stores this fixed id under default_book.
        assertEquals("6f836211-18cd-4c39-8cec-67c183e59cbd", Prefs.get("default_book", ""));
    }

    @Test
    public void quickTileOpensTheBillScreen() {
        Robolectric.buildService(QuickSettingService.class).create().get().onClick();
        next(MainActivity.class);
        BillAddActivity add = next(BillAddActivity.class);
        assertEquals(Lifecycle.State.RESUMED, add.getLifecycle().getCurrentState());
    }
}

/*
 * The test opens SecurityActivity, taps the gesture row, draws two patterns in the sheet that
 * opens and presses OK. It then checks the string stored under lock_pwd in Prefs and the row's
 * label. pattern and draw are public static so LockScreenTest reuses them. pattern builds the
 * expected stored string with PatternUtils, and draw feeds the PatternView a synthetic touch
 * gesture.
 */
package cn.rentetra.moneybox.page.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import app.ViewIds;
import app.widget.Prefs;
import java.util.ArrayList;
import java.util.List;
import me.zhanghai.android.patternlock.PatternUtils;
import me.zhanghai.android.patternlock.PatternView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** SecurityActivity's 手势密码: the pattern drawn last in GesturePasswordSheet is stored on 确定. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h820dp")
public class GesturePasswordTest {

    @Test
    public void drawnPatternIsStored() {
        SecurityActivity activity = Robolectric.buildActivity(SecurityActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), SecurityActivity.class)).setup().get();
        TextView gesture = activity.findViewById(ViewIds.tvGesture);
        assertEquals("未设置", gesture.getText().toString());
        gesture.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        PatternView pattern = sheet.findViewById(ViewIds.plPattern);

        // Two patterns are drawn to show that only the later one is stored.
        draw(pattern, 0, 1, 2, 5);
        draw(pattern, 0, 3, 6, 7, 8);
        sheet.findViewById(ViewIds.btOk).performClick();

        assertEquals(pattern(0, 3, 6, 7, 8), Prefs.readPref("lock_pwd", ""));
        assertEquals("已设置", gesture.getText().toString());

        // On the screen opened again, the sheet shows the stored pattern, and 确定 with nothing drawn keeps it.
        Robolectric.buildActivity(SecurityActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                SecurityActivity.class)).setup().get().findViewById(ViewIds.tvGesture).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.btOk).performClick();
        assertEquals(pattern(0, 3, 6, 7, 8), Prefs.readPref("lock_pwd", ""));
    }

    /** The stored form of the pattern through the given cells (0-8, row by row). */
    public static String pattern(int... cells) {
        List<PatternView.Cell> pattern = new ArrayList<>();
        // Cells are numbered row by row on the 3×3 grid, so cell 5 is row 1, column 2.
        for (int cell : cells) pattern.add(PatternView.Cell.of(cell / 3, cell % 3));
        return PatternUtils.patternToString(pattern);
    }

    /** A finger drawn across the centres of the given cells. */
    public static void draw(PatternView view, int... cells) {
        // Size of one cell inside the padding. In a 300 px wide content area each cell is 100 px,
        // so cell 4's centre is 150 px in from the left padding.
        float width = (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) / 3f;
        float height = (view.getHeight() - view.getPaddingTop() - view.getPaddingBottom()) / 3f;
        long time = SystemClock.uptimeMillis();
        // Runs one step more than there are cells: DOWN on the first cell, MOVE on each later one,
        // and a final UP on the last cell again. With a single cell that is just DOWN and UP. An
        // empty cells array gives index -1 and throws.
        for (int i = 0; i <= cells.length; i++) {
            int cell = cells[Math.min(i, cells.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i < cells.length ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i, action, view.getPaddingLeft() + (cell % 3 + 0.5f) * width,
                    view.getPaddingTop() + (cell / 3 + 0.5f) * height, 0));
        }
    }
}

package cn.rentetra.moneybox.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.ViewIds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The amount keyboard turns typed keys into an amount, evaluates an expression on "=" and saves
 * through its callback on "完成".
 */
@RunWith(RobolectricTestRunner.class)
public class MonkeyKeyboardTest {

    @Test
    public void typedKeysEvaluateAndSave() throws InterruptedException {
        Context context = ApplicationProvider.getApplicationContext();
        MonkeyKeyboard keyboard = new MonkeyKeyboard(context);
        List<String> calls = new ArrayList<>();
        keyboard.setCallback((code, amount) -> {
            calls.add(code + " " + amount);
            return Unit.INSTANCE;
        });

        for (int id : new int[]{ViewIds.tv1, ViewIds.tv2, ViewIds.tvDot, ViewIds.tv5, ViewIds.tv7, ViewIds.tv9,
                ViewIds.tvPlus, ViewIds.tv3, ViewIds.tvMultiply, ViewIds.tv2}) {
            keyboard.findViewById(id).performClick();
        }
        TextView ok = keyboard.findViewById(ViewIds.btOk);
        // A third decimal is refused; the operator turns OK into "=".
        assertEquals("12.57+3×2", keyboard.amount);
        assertEquals("=", ok.getText().toString());

        Thread.sleep(600); // past the OK button's 500 ms click guard
        ok.performClick();
        assertEquals("18.57", keyboard.amount);
        assertEquals("完成", ok.getText().toString());

        Thread.sleep(600); // past the OK button's 500 ms click guard
        ok.performClick();
        assertEquals(Arrays.asList("0 18.57", "1 18.57"), calls.subList(calls.size() - 2, calls.size()));
    }
}

/*
 * Each test opens the dialog on a blank AppCompatActivity with a start date and turns its wheels
 * directly through their setters. It then presses OK and reads what the callback recorded. The
 * callback's arguments are appended to the picked field in order. Index 0 holds the Date and
 * indices 1 to 5 the year, month, day, hour and minute.
 */
package cn.rentetra.moneybox.widget.date;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.ViewIds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The date/time picker opens on the given date, and OK returns the date picked on its wheels. */
@RunWith(RobolectricTestRunner.class)
public class DateTimePickerDialogTest {

    private final List<Object> picked = new ArrayList<>();

    private DateTimePickerDialog open(int year, int month, int day, int hour, int minute) {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        DateTimePickerDialog dialog = DateTimePickerDialog.Companion.newInstance(103, (date, y, m, d, h, min) -> {
            picked.addAll(Arrays.asList(date, y, m, d, h, min));
            return Unit.INSTANCE;
        });
        Calendar start = Calendar.getInstance();
        // Calendar months count from 0 here; seconds and milliseconds keep the current time's
        // values.
        start.set(year, month, day, hour, minute);
        dialog.selectedDate = start.getTime();
        dialog.showDialog(activity.getSupportFragmentManager());
        // Runs the fragment transaction so the dialog's views exist before findCachedView is
        // called.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void okReturnsThePickedDate() {
        DateTimePickerDialog dialog = open(2023, Calendar.MARCH, 14, 9, 5);

        ((DayWheelView) dialog.findCachedView(ViewIds.wvDay)).setSelectedDay(20);
        ((HourWheelView) dialog.findCachedView(ViewIds.wvHour)).setSelectedHour(18);
        dialog.findCachedView(ViewIds.tvOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // March comes back as 3, so the callback's month counts from 1 while Calendar.MARCH is 2.
        // The minute keeps the 5 the dialog opened on.
        assertEquals(Arrays.asList(2023, 3, 20, 18, 5), picked.subList(1, 6));
        Calendar result = Calendar.getInstance();
        result.setTime((Date) picked.get(0));
        assertEquals(2023, result.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, result.get(Calendar.MONTH));
        assertEquals(20, result.get(Calendar.DAY_OF_MONTH));
        assertEquals(18, result.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, result.get(Calendar.MINUTE));
        // OK also dismisses the dialog.
        assertEquals(false, dialog.isAdded());
    }

    /** Opened on 31 January, the 31st is selected; with February picked, OK gives 28 February. */
    @Test
    public void aDayPastThePickedMonthsEndBecomesItsLastDay() {
        DateTimePickerDialog dialog = open(2023, Calendar.JANUARY, 31, 10, 0);
        assertEquals(31, ((DayWheelView) dialog.findCachedView(ViewIds.wvDay)).getSelectedDay());

        ((MonthWheelView) dialog.findCachedView(ViewIds.wvMonth)).setSelectedMonth(2);
        dialog.findCachedView(ViewIds.tvOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // 2023 is not a leap year, so the 31st selected before is cut to 28 once February (2 on
        // the month wheel) is picked.
        assertEquals(Arrays.asList(2023, 2, 28, 10, 0), picked.subList(1, 6));
        Calendar result = Calendar.getInstance();
        result.setTime((Date) picked.get(0));
        assertEquals(Calendar.FEBRUARY, result.get(Calendar.MONTH));
        assertEquals(28, result.get(Calendar.DAY_OF_MONTH));
    }
}

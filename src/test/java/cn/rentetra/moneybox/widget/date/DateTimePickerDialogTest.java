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

    @Test
    public void okReturnsThePickedDate() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        List<Object> picked = new ArrayList<>();
        DateTimePickerDialog dialog = DateTimePickerDialog.Companion.newInstance(103, (date, year, month, day, hour, minute) -> {
            picked.addAll(Arrays.asList(date, year, month, day, hour, minute));
            return Unit.INSTANCE;
        });
        Calendar start = Calendar.getInstance();
        start.set(2023, Calendar.MARCH, 14, 9, 5);
        dialog.selectedDate = start.getTime();
        dialog.showDialog(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();

        ((DayWheelView) dialog.findCachedView(ViewIds.wvDay)).setSelectedDay(20);
        ((HourWheelView) dialog.findCachedView(ViewIds.wvHour)).setSelectedHour(18);
        dialog.findCachedView(ViewIds.tvOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(2023, 3, 20, 18, 5), picked.subList(1, 6));
        Calendar result = Calendar.getInstance();
        result.setTime((Date) picked.get(0));
        assertEquals(2023, result.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, result.get(Calendar.MONTH));
        assertEquals(20, result.get(Calendar.DAY_OF_MONTH));
        assertEquals(18, result.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, result.get(Calendar.MINUTE));
        assertEquals(false, dialog.isAdded());
    }
}

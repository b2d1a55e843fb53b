/*
 * Shows a dialog of year, month, day, hour and minute wheels and reports the picked moment to a
 * callback. Companion.newInstance stores the mode in the fragment arguments and the callback in a
 * field. initViews reads the mode to hide the month, day and time wheels it does not need, and
 * initListeners presets the wheels from selectedDate when that is set. Every wheel is looked up
 * through findCachedView, whose id-to-view map is emptied when the view is destroyed or the dialog
 * is shown. On confirm, the wheel values are combined into a Calendar and passed, with each part,
 * to onConfirmListener before the dialog closes.
 */
package cn.rentetra.moneybox.widget.date;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.base.BaseDialogFragment;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.DefaultConstructorMarker;

import n0.b.k.n;

public final class DateTimePickerDialog extends BaseDialogFragment {

    public static final Companion Companion = new Companion(null);
    /**
     * Maps a layout id to the view found for it; it is created on the first lookup and emptied in
     * onDestroyView and onDialogShow.
     */
    public HashMap viewCache;
    // 模式：101 及以上显示月，102 及以上显示日，103 显示时分
    public int mode = 103;
    /**
     * Receives the picked Date, then the year, the month as 1-12, the day, the hour as 0-23 and
     * the minute; its result is ignored. When it is null, confirming only closes the dialog.
     */
    public Function6<? super Date, ? super Integer, ? super Integer, ? super Integer, ? super Integer, ? super Integer, Unit> onConfirmListener;


    /**
     * Returns null without caching while there is no root view. A null from findViewById is
     * stored, but a cached null counts as a miss, so the id is searched again on the next call.
     */
    public View findCachedView(int resId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View)viewCache.get(resId);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(resId);
            viewCache.put(resId, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public DateTimePickerDialog() {
        super(R.layout.dialog_date_time_picker);
    }

    @Override
    public void onDialogShow() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void initViews(View contentView) {
        Bundle args = getArguments();
        // With no arguments the full mode 103 is used. If arguments exist but lack the key,
        // Bundle.getInt yields 0, which hides every month, day and time wheel and label below.
        mode = args != null ? args.getInt("mode") : 103;

        TextView tvMonth = (TextView) findCachedView(app.ViewIds.tvMonth);
        // The year wheel is never toggled here. For example, mode 102 shows the year, month and
        // day, and hides the hour and minute.
        tvMonth.setVisibility(mode >= 101 ? View.VISIBLE : View.GONE);

        MonthWheelView wvMonth = (MonthWheelView) findCachedView(app.ViewIds.wvMonth);
        wvMonth.setVisibility(mode >= 101 ? View.VISIBLE : View.GONE);

        TextView tvDay = (TextView) findCachedView(app.ViewIds.tvDay);
        tvDay.setVisibility(mode >= 102 ? View.VISIBLE : View.GONE);

        DayWheelView wvDay = (DayWheelView) findCachedView(app.ViewIds.wvDay);
        wvDay.setVisibility(mode >= 102 ? View.VISIBLE : View.GONE);

        TextView tvHour = (TextView) findCachedView(app.ViewIds.tvHour);
        tvHour.setVisibility(mode >= 103 ? View.VISIBLE : View.GONE);

        HourWheelView wvHour = (HourWheelView) findCachedView(app.ViewIds.wvHour);
        wvHour.setVisibility(mode >= 103 ? View.VISIBLE : View.GONE);

        TextView tvMinute = (TextView) findCachedView(app.ViewIds.tvMinute);
        tvMinute.setVisibility(mode >= 103 ? View.VISIBLE : View.GONE);

        MinuteWheelView wvMinute = (MinuteWheelView) findCachedView(app.ViewIds.wvMinute);
        wvMinute.setVisibility(mode >= 103 ? View.VISIBLE : View.GONE);

        //确定
        TextView tvOk = (TextView) findCachedView(app.ViewIds.tvOk);
        // The lambda reads every wheel, including those hidden by mode, so a hidden wheel still
        // contributes its current selection: its constructor default unless it was preset.
        n.v2(tvOk, 0L, () -> {
            // Starts from the current time; seconds and milliseconds are never overwritten, so
            // they keep their current values.
            Calendar date = Calendar.getInstance();
            date.set(Calendar.YEAR, ((YearWheelView) findCachedView(app.ViewIds.wvYear)).getSelectedYear());
            // The wheels use months 1-12 while Calendar.MONTH is zero-based, so a pick of 3 sets
            // MONTH to 2.
            date.set(Calendar.MONTH, ((MonthWheelView) findCachedView(app.ViewIds.wvMonth)).getSelectedMonth() - 1);
            // The day wheel takes the picked year and month first, so a day past that month's end
            // becomes its last day instead of rolling into the next month.
            ((DayWheelView) findCachedView(app.ViewIds.wvDay)).setYear(((YearWheelView) findCachedView(app.ViewIds.wvYear)).getSelectedYear());
            ((DayWheelView) findCachedView(app.ViewIds.wvDay)).setMonth(((MonthWheelView) findCachedView(app.ViewIds.wvMonth)).getSelectedMonth());
            date.set(Calendar.DAY_OF_MONTH, ((DayWheelView) findCachedView(app.ViewIds.wvDay)).getSelectedDay());
            date.set(Calendar.HOUR_OF_DAY, ((HourWheelView) findCachedView(app.ViewIds.wvHour)).getSelectedHour());
            date.set(Calendar.MINUTE, ((MinuteWheelView) findCachedView(app.ViewIds.wvMinute)).getSelectedMinute());
            if (onConfirmListener != null) {
                // Unlike the Calendar field, the month is passed here as 1-12.
                onConfirmListener.invoke(date.getTime(),
                        ((YearWheelView) findCachedView(app.ViewIds.wvYear)).getSelectedYear(),
                        ((MonthWheelView) findCachedView(app.ViewIds.wvMonth)).getSelectedMonth(),
                        ((DayWheelView) findCachedView(app.ViewIds.wvDay)).getSelectedDay(),
                        ((HourWheelView) findCachedView(app.ViewIds.wvHour)).getSelectedHour(),
                        ((MinuteWheelView) findCachedView(app.ViewIds.wvMinute)).getSelectedMinute());
            }
            // Runs only after the listener returns, so a listener that throws leaves the dialog
            // open.
            dismiss();
            return Unit.INSTANCE;
        }, 1);
    }

    /**
     * An optional preset, read only in initListeners, so it must be assigned before that runs.
     */
    public Date selectedDate;

    @Override
    public void initListeners() {
        // When this is null, the wheels keep the values their constructors took from the current
        // time.
        if (selectedDate != null) {
            YearWheelView wvYear = (YearWheelView) findCachedView(app.ViewIds.wvYear);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(selectedDate);
            // setSelectedYear ignores a year outside the wheel's range and keeps the old
            // selection. The month is converted back from zero-based to 1-12 for the month and day
            // wheels.
            wvYear.setSelectedYear(calendar.get(Calendar.YEAR));
            ((MonthWheelView) findCachedView(app.ViewIds.wvMonth)).setSelectedMonth(calendar.get(Calendar.MONTH) + 1);
            // The day wheel lists the days of the preset month, so its last days can be selected.
            ((DayWheelView) findCachedView(app.ViewIds.wvDay)).setYear(calendar.get(Calendar.YEAR));
            ((DayWheelView) findCachedView(app.ViewIds.wvDay)).setMonth(calendar.get(Calendar.MONTH) + 1);
            ((DayWheelView) findCachedView(app.ViewIds.wvDay)).setSelectedDay(calendar.get(Calendar.DAY_OF_MONTH));
            ((HourWheelView) findCachedView(app.ViewIds.wvHour)).setSelectedHour(calendar.get(Calendar.HOUR_OF_DAY));
            ((MinuteWheelView) findCachedView(app.ViewIds.wvMinute)).setSelectedMinute(calendar.get(Calendar.MINUTE));
        }
    }

    /**
     * Kotlin callers write DateTimePickerDialog.newInstance(mode, callback); it hands on to the
     * Companion. The callback's result is never read, so any result type R is taken.
     */
    public static <R> DateTimePickerDialog newInstance(int mode, Function6<? super Date, ? super Integer, ? super Integer, ? super Integer, ? super Integer, ? super Integer, R> callback) {
        return Companion.newInstance(mode, (Function6) callback);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
        }

        /**
         * The mode goes into the arguments Bundle, which the framework restores with the fragment,
         * while the callback is kept only in this instance's field.
         */
        public final DateTimePickerDialog newInstance(int mode, Function6<? super Date, ? super Integer, ? super Integer, ? super Integer, ? super Integer, ? super Integer, Unit> callback) {
            Bundle args = new Bundle();
            args.putInt("mode", mode);
            DateTimePickerDialog dialog = new DateTimePickerDialog();
            dialog.setArguments(args);
            dialog.onConfirmListener = callback;
            return dialog;
        }
    }
}

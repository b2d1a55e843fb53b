/*
 * Shows a month calendar that marks days with income or expense bills, and below it the selected
 * day's bills with the day's totals. The constructor only prepares values that resolve later: the
 * view model, three delegate-backed settings, the list adapter and the date picker. afterInit
 * selects the current date, loads that month's markers through loadBills and then calls
 * updateDayBills. After that, month changes reload the markers, and selecting a day sets
 * selectedDate and reruns updateDayBills. loadBills and updateDayBills each detach the observer
 * they attached last time, so only the newest range drives the UI.
 */
package cn.rentetra.moneybox.page.bill;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.ui.adapter2.HomeBillAdapter3;
import app.ui.adapter.DatabaseViewModel;
import app.bill.callbacks.BillCalendarSaveAction;
import app.bill.callbacks.CalendarNoOpAction;
import app.bill.callbacks.CalendarMonthListener;
import app.widget.DateExtKt;
import app.viewmodel.AppViewModel;

import cn.rentetra.moneybox.base.BaseToolbarActivity;
import cn.rentetra.moneybox.entity.CalendarBillDo;
import cn.rentetra.moneybox.entity.HomeBillEntity;
import cn.rentetra.moneybox.widget.BillMonthView;
import cn.rentetra.moneybox.widget.BillWeekView;
import cn.rentetra.moneybox.widget.SquareImageView;
import cn.rentetra.moneybox.widget.date.DateTimePickerDialog;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import n0.b.k.n;
import n0.o.e0;
import n0.o.o0_2;

import q0.w.e_2;

import unnamed.BillCalendarItemClick;

public final class BillCalendarActivity extends BaseToolbarActivity {
    /**
     * Built in the constructor from the view model store and the default factory of this activity;
     * read only through getViewModel.
     */
    public final Lazy viewModel;
    /**
     * Built from the key "default_book" and a fixed id string; read with delegatedProperties[0]
     * and passed to setBookTimeRange as the book to show.
     */
    public final q0.r.a defaultBookId;
    /**
     * Read with delegatedProperties[1] (this) and [2] (outcomeColor); a value of -1 makes
     * AdapterProvider use the color resource instead.
     */
    public final q0.r.a incomeColor;
    public final q0.r.a outcomeColor;
    /**
     * Created by DatePickerProvider on first getValue; BillCalendarClickAction kind 0 shows it.
     */
    public final Lazy datePicker;
    /**
     * The selected day; null until afterInit sets it to now. onCalendarSelect replaces it,
     * updateDayBills derives the day range from it, and the add screen receives it as "date".
     */
    public Date selectedDate;
    /**
     * Maps view id to view; created on the first findCachedView call.
     */
    public HashMap viewCache;
    /**
     * The month query currently observed, kept so the next loadBills can remove its observers
     * before it is replaced.
     */
    private LiveData<List<CalendarBillDo>> calendarBillData;
    /**
     * Kept because homeBillData belongs to the view model and outlives each updateDayBills call;
     * without removing it, every earlier observer would also redraw the list.
     */
    private e0 dayBillsObserver;

    public final AppViewModel getViewModel() {
        return (AppViewModel) viewModel.getValue();
    }
    /**
     * Resolved by AdapterProvider the first time initViews reads it.
     */
    public final Lazy adapter;

    public BillCalendarActivity() {
        super(cn.rentetra.moneybox.R.layout.activity_bill_calendar);
        BillCalendarViewModelFactoryProvider factoryProvider = new BillCalendarViewModelFactoryProvider(this);
        viewModel = new o0_2<>(Reflection.getOrCreateKotlinClass(AppViewModel.class),
                new BillCalendarViewModelStoreProvider(this), factoryProvider);
        defaultBookId = n.i(Reflection.getOrCreateKotlinClass(String.class), "6f836211-18cd-4c39-8cec-67c183e59cbd", "default_book");
        // -1 marks "no custom color" for both color settings.
        Integer defaultColor = -1;
        incomeColor = n.i(Reflection.getOrCreateKotlinClass(Integer.class), defaultColor, "income_color");
        outcomeColor = n.i(Reflection.getOrCreateKotlinClass(Integer.class), defaultColor, "outcome_color");

        // Builds the bill list adapter; a stored color of -1 falls back to the theme color
        final class AdapterProvider extends Lambda implements Function0 {
            AdapterProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                BillCalendarActivity activity = BillCalendarActivity.this;
                int incomeColorValue;
                if (((Number) activity.incomeColor.b(activity, BillCalendarActivity.delegatedProperties[1])).intValue() == -1) {
                    incomeColorValue = n.u0(BillCalendarActivity.this, cn.rentetra.moneybox.R.color.income);
                } else {
                    incomeColorValue = ((Number) activity.incomeColor.b(activity, BillCalendarActivity.delegatedProperties[1])).intValue();
                }
                int outcomeColorValue;
                if (((Number) activity.outcomeColor.b(activity, BillCalendarActivity.delegatedProperties[2])).intValue() == -1) {
                    outcomeColorValue = n.u0(BillCalendarActivity.this, cn.rentetra.moneybox.R.color.outcome);
                } else {
                    outcomeColorValue = ((Number) activity.outcomeColor.b(activity, BillCalendarActivity.delegatedProperties[2])).intValue();
                }
                // The three callbacks differ only in their index 0, 1 and 2; all of them are bound
                // to this activity.
                BillCalendarItemClick firstCallback = new BillCalendarItemClick(0, BillCalendarActivity.this);
                BillCalendarItemClick secondCallback = new BillCalendarItemClick(1, BillCalendarActivity.this);
                BillCalendarItemClick thirdCallback = new BillCalendarItemClick(2, BillCalendarActivity.this);
                return new HomeBillAdapter3(incomeColorValue, outcomeColorValue, firstCallback, secondCallback, thirdCallback);
            }
        }
        // Colors are read when the adapter is first built, so a color change made after that does
        // not reach this adapter.
        adapter = n.a2(new AdapterProvider());

        final class DatePickerProvider extends Lambda implements Function0 {
            DatePickerProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                return DateTimePickerDialog.Companion.newInstance(101, new CalendarMonthListener(BillCalendarActivity.this));
            }
        }
        datePicker = n.a2(new DatePickerProvider());
    }

    // Marks every day that has income ("+") or expense ("-") bills in the calendar
    public static final void showSchemeDates(BillCalendarActivity activity, List<CalendarBillDo> list) {
        if (activity == null) {
            throw null;
        }
        // Rebuilt from scratch for each list the month query emits, then handed to the
        // CalendarView as a whole.
        HashMap<String, f.f.a.b> schemes = new HashMap<>();
        // The list must not be null; a null list fails at the loop.
        for (CalendarBillDo calendarBillDo : list) {
            ArrayList<String> arr = new ArrayList<>();
            String value2 = "+";
            // A bill may add "+" when the pay-status check against "1" passes and "-" when the
            // check against "0" passes; if neither passes, the day is still stored, with no
            // markers.
            if (e_2.b(calendarBillDo.getPayStatus(), "1", false, 2)) {
                arr.add(value2);
            }

            value2 = "-";
            if (e_2.b(calendarBillDo.getPayStatus(), "0", false, 2)) {
                arr.add(value2);
            }
            Date date = new Date(calendarBillDo.getTime());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            f.f.a.b calendar2 = new f.f.a.b();
            // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; MONTH is 0-based, so
            // March (2) is stored as 3.
            calendar2.f_4 = calendar.get(1);
            calendar2.g = calendar.get(2) + 1;
            calendar2.h = calendar.get(5);
            for (String scheme : arr) {
                // The marker list is created on the first marker, so a day with no markers keeps a
                // null list.
                if (calendar2.n == null) {
                    calendar2.n = new ArrayList<>();
                }
                calendar2.n.add(new f.f.a.b.a(0, scheme));
            }
            String obj6 = calendar2.toString();
            Intrinsics.checkExpressionValueIsNotNull(obj6, "calendar.toString()");
            schemes.put(obj6, calendar2);
        }

        ((CalendarView) activity.findCachedView(ViewIds.calendarView)).setSchemeDate(schemes);
    }

    /**
     * Passes the activity, a question asking whether to drop this bill, the title and 1 to n.n3,
     * with two label/action pairs: the confirm label runs BillCalendarSaveAction for this entity
     * and the cancel label runs CalendarNoOpAction.
     */
    public static final void confirmDeleteBill(BillCalendarActivity activity, HomeBillEntity entity) {
        if (activity == null) {
            throw null;
        }
        String str2 = "提示";
        String str3 = "取消";
        n.n3(activity, "真的不要这条账单了吗?", q0.m.e_2.o(new Pair[]{
                new Pair<>("确定", new BillCalendarSaveAction(activity, entity)),
                new Pair<>(str3, CalendarNoOpAction.INSTANCE)}), str2,
                1);
    }

    @Override
    public void initViews() {
        f.b.a.a.a.r((RecyclerView) findCachedView(ViewIds.rvList), "rvList");
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.rvList);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvList");
        // The first adapter.getValue runs AdapterProvider here.
        recyclerView.setAdapter((HomeBillAdapter3) adapter.getValue());
        ((CalendarView) findCachedView(ViewIds.calendarView)).setMonthView(BillMonthView.class);
        ((CalendarView) findCachedView(ViewIds.calendarView)).setWeekView(BillWeekView.class);
        ((CalendarView) findCachedView(ViewIds.calendarView)).setOnCalendarSelectListener(
                new CalendarView.OnCalendarSelectListener() {
                    @Override
                    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                        // A null calendar gives the epoch (0 ms) rather than a null date.
                        BillCalendarActivity.this.selectedDate = new Date(calendar != null ? calendar.getTimeInMillis() : 0L);
                        TextView textView = (TextView) BillCalendarActivity.this.findCachedView(ViewIds.tvMonth);
                        Intrinsics.checkExpressionValueIsNotNull(textView, "tvMonth");
                        Date date = BillCalendarActivity.this.selectedDate;
                        // The title shows year and month ("yyyy年M月").
                        textView.setText(date != null ? DateExtKt.formatDateOrDefault(date, "yyyy年M月", null, 2) : null);
                        // Reloads the list and totals for the newly selected day.
                        BillCalendarActivity.this.updateDayBills();
                    }

                    @Override
                    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {}
                });
        ((CalendarView) findCachedView(ViewIds.calendarView)).setOnMonthChangeListener(
                new CalendarView.OnMonthChangeListener() {
                    @Override
                    public final void onMonthChange(int year, int month) {
                        // The range runs from the first to the last moment of the shown month;
                        // loadBills drops the previous month's query.
                        BillCalendarActivity.loadBillsFor(BillCalendarActivity.this, DateExtKt.monthStart(year, month), DateExtKt.monthEnd(year, month));
                    }
                });
        TextView textView = (TextView) findCachedView(ViewIds.tvMonth);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvMonth");
        // Click kinds: 0 for tvMonth (date picker), 1 for tvMore (filter screen), 2 for fabAdd
        // (add screen), as handled by BillCalendarClickAction.invoke.
        n.v2(textView, 0L, new BillCalendarClickAction(0, this), 1);
        TextView textView2 = (TextView) findCachedView(ViewIds.tvMore);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "tvMore");
        n.v2(textView2, 0L, new BillCalendarClickAction(1, this), 1);
        FloatingActionButton floatingActionButton = (FloatingActionButton) findCachedView(ViewIds.fabAdd);
        Intrinsics.checkExpressionValueIsNotNull(floatingActionButton, "fabAdd");
        n.v2(floatingActionButton, 0L, new BillCalendarClickAction(2, this), 1);
    }

    /**
     * Turns the two dates into epoch millis and observes the DAO query for that range; each
     * emission redraws the calendar markers.
     */
    public final void loadBills(Date startDate, Date endDate) {
        DatabaseViewModel dbViewModel = getViewModel();
        long start = startDate.getTime();
        long end = endDate.getTime();
        LiveData<List<CalendarBillDo>> data = dbViewModel.getDao().observeCalendarBills(start, end);
        // Null on the first call. Observers must be removed before the field is overwritten,
        // because the old query could not be reached after that.
        if (calendarBillData != null) {
            calendarBillData.removeObservers(this);
        }
        calendarBillData = data;
        data.observe(this, new e0() {
            @Override
            public final void a(Object value) {
                List list = (List) value;
                BillCalendarActivity.showSchemeDates(BillCalendarActivity.this, list);
            }
        });
    }

    public static final AppViewModel viewModelOf(BillCalendarActivity activity) {
        return activity.getViewModel();
    }

    public static final void loadBillsFor(BillCalendarActivity activity, Date startDate, Date endDate) {
        activity.loadBills(startDate, endDate);
    }

    /**
     * Shows the progress bar and hides the empty state, then observes the view model's bill data
     * for the whole selected day in the default book. The observer is attached before
     * setBookTimeRange changes the range.
     */
    public final void updateDayBills() {
        Calendar cal = Calendar.getInstance();
        ProgressBar pb = (ProgressBar) findCachedView(ViewIds.pbProgress);
        Intrinsics.checkExpressionValueIsNotNull(pb, "pbProgress");
        pb.setVisibility(View.VISIBLE);
        SquareImageView imageView = (SquareImageView) findCachedView(ViewIds.ivEmpty);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "ivEmpty");
        imageView.setVisibility(View.GONE);
        TextView tv_1 = (TextView) findCachedView(ViewIds.tvEmpty);
        Intrinsics.checkExpressionValueIsNotNull(tv_1, "tvEmpty");
        tv_1.setVisibility(View.GONE);
        // selectedDate must be set first; afterInit assigns it before its first call.
        cal.setTime(selectedDate);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        Intrinsics.checkExpressionValueIsNotNull(cal, "calendar.apply {\n       \u2026ndar.SECOND, 0)\n        }");

        // For a selected time of 14:30, start becomes 00:00:00.000 and end becomes 23:59:59.999 of
        // the same day, both in the device time zone.
        Date startTime = cal.getTime();
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        Intrinsics.checkExpressionValueIsNotNull(cal, "calendar.apply {\n       \u2026dar.SECOND, 59)\n        }");
        Date endTime = cal.getTime();

        LiveData homeBillData = (LiveData) getViewModel().homeBillDataLazy.getValue();
        Intrinsics.checkExpressionValueIsNotNull(homeBillData, "vm.homeBillData");
        // Null on the first call; afterwards the previous observer is detached so only this one
        // reacts.
        if (dayBillsObserver != null) {
            homeBillData.removeObserver(dayBillsObserver);
        }
        dayBillsObserver = new e0() {
            @Override
            public final void a(Object p) {
                List<HomeBillEntity> bills = (List<HomeBillEntity>) p;
                ProgressBar pbProgress = (ProgressBar) BillCalendarActivity.this.findCachedView(ViewIds.pbProgress);
                Intrinsics.checkExpressionValueIsNotNull(pbProgress, "pbProgress");
                pbProgress.setVisibility(View.GONE);
                SquareImageView ivEmpty = (SquareImageView) BillCalendarActivity.this.findCachedView(ViewIds.ivEmpty);
                Intrinsics.checkExpressionValueIsNotNull(ivEmpty, "ivEmpty");
                // A null or empty list shows the empty image and text and hides the money line and
                // the list; a non-empty list does the opposite.
                boolean isEmpty = (bills == null || bills.isEmpty()) ? true : false;
                if (isEmpty) {
                    ivEmpty.setVisibility(View.VISIBLE);
                } else {
                    ivEmpty.setVisibility(View.GONE);
                }
                TextView tvEmpty = (TextView) BillCalendarActivity.this.findCachedView(ViewIds.tvEmpty);
                Intrinsics.checkExpressionValueIsNotNull(tvEmpty, "tvEmpty");
                isEmpty = (bills == null || bills.isEmpty()) ? true : false;
                if (isEmpty) {
                    tvEmpty.setVisibility(View.VISIBLE);
                } else {
                    tvEmpty.setVisibility(View.GONE);
                }
                TextView tvMoney = (TextView) BillCalendarActivity.this.findCachedView(ViewIds.tvMoney);
                Intrinsics.checkExpressionValueIsNotNull(tvMoney, "tvMoney");
                isEmpty = !(bills == null || bills.isEmpty()) ? true : false;
                if (isEmpty) {
                    tvMoney.setVisibility(View.VISIBLE);
                } else {
                    tvMoney.setVisibility(View.GONE);
                }
                RecyclerView rvList = (RecyclerView) BillCalendarActivity.this.findCachedView(ViewIds.rvList);
                Intrinsics.checkExpressionValueIsNotNull(rvList, "rvList");
                isEmpty = (bills == null || bills.isEmpty()) ? true : false;
                if (isEmpty) {
                    rvList.setVisibility(View.GONE);
                } else {
                    rvList.setVisibility(View.VISIBLE);
                }
                ((HomeBillAdapter3) BillCalendarActivity.this.adapter.getValue()).differ.submitList(bills);
                BillCalendarActivity activity = BillCalendarActivity.this;
                Intrinsics.checkExpressionValueIsNotNull(bills, "it");

                if (activity == null) {
                    throw null;
                }
                Iterator iterator = bills.iterator();

                // Both totals are summed as doubles from the float amounts.
                double incomeMoney = 0;
                double outcomeMoney = 0d;

                // Only bill types below 5 count towards the day's totals
                while (iterator.hasNext()) {
                    HomeBillEntity item = (HomeBillEntity) iterator.next();
                    if (item.getIncome()) {
                        // For example, income bills of type 1 with 20 and type 6 with 50 give
                        // incomeMoney 20.
                        incomeMoney += (double) (item.getType() < 5 ? item.getMoney() : 0f);
                    } else {
                        outcomeMoney += (double) (item.getType() < 5 ? item.getMoney() : 0f);
                    }
                }

                TextView tvMoney1 = (TextView) activity.findCachedView(ViewIds.tvMoney);
                // Shows "收:" followed by the income total and " , 支:" followed by the expense
                // total, each passed through n.I1.
                tvMoney1.setText(f.b.a.a.a.m(tvMoney1, "tvMoney", "收:").append(n.I1(Double.valueOf(incomeMoney))).append(" , 支:").append(n.I1(Double.valueOf(outcomeMoney))).toString());
            }
        };
        homeBillData.observe(this, dayBillsObserver);

        AppViewModel appViewModel = getViewModel();
        String bookId = (String) defaultBookId.b(this, delegatedProperties[0]);
        Intrinsics.checkExpressionValueIsNotNull(startTime, "startTime");
        Intrinsics.checkExpressionValueIsNotNull(endTime, "endTime");
        // The start and end millis bound the day; the book id is read with delegatedProperties[0].
        appViewModel.setBookTimeRange(bookId, startTime.getTime(), endTime.getTime());
    }

    // Property references read by the preference delegates
    public static final KProperty[] delegatedProperties = new KProperty[]{
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BillCalendarActivity.class), "defaultBookId", "getDefaultBookId()Ljava/lang/String;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BillCalendarActivity.class), "incomeColor", "getIncomeColor()I")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BillCalendarActivity.class), "outcomeColor", "getOutcomeColor()I"))
    };

    @Override
    public View findCachedView(int idx) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View ret = (View) this.viewCache.get(idx);
        if (ret == null) {
            ret = this.findViewById(idx);
            this.viewCache.put(idx, ret);
        }

        return ret;
    }

    @Override
    public void afterInit() {
        Calendar instance = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "java.util.Calendar.getInstance()");
        // The title, the month range and updateDayBills all read selectedDate, so it is assigned
        // first.
        this.selectedDate = instance.getTime();
        TextView textView = (TextView) this.findCachedView(ViewIds.tvMonth);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvMonth");
        Date date = this.selectedDate;
        textView.setText(date != null ? DateExtKt.formatDateOrDefault(date, "yyyy年M月", null, 2) : null);
        Date date2 = this.selectedDate;
        if (date2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Date monthStart = DateExtKt.firstDayOfMonth(date2);
        Date date3 = this.selectedDate;
        if (date3 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The markers cover the month containing today, from firstDayOfMonth to endOfMonth, before
        // the day's bills are requested.
        this.loadBills(monthStart, DateExtKt.endOfMonth(date3));
        updateDayBills();
    }
}

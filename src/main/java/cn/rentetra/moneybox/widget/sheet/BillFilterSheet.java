/*
 * Bottom sheet that collects bill filter choices: a time range, a money range, income or outcome,
 * a book, an asset and a category. Chosen values live in the public fields, and initListeners
 * copies them into the views. The ClickAction handlers read the edit texts and chip group on
 * confirm and pass everything to onFilter. The date, book and asset choosers are each built once
 * on first use and reused, each given a callback object bound to this sheet. The category comes
 * back through onActivityResult, and all view lookups go through findCachedView, whose cache is
 * emptied on show and on view teardown.
 */
package cn.rentetra.moneybox.widget.sheet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.ViewIds;
import app.sheet.callback.AssetFilterPicked;
import app.sheet.callback.BookFilterPicked;
import app.sheet.callback.EndDatePicked;
import app.sheet.callback.StartDatePicked;
import app.widget.DateExtKt;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.base.BaseBottomSheet;
import cn.rentetra.moneybox.entity.AssetEntity;
import cn.rentetra.moneybox.entity.BookEntity;
import cn.rentetra.moneybox.entity.CategoryEntity;
import cn.rentetra.moneybox.widget.date.DateTimePickerDialog;
import cn.rentetra.moneybox.widget.dialog.BookSelectDialog;

import com.google.android.material.chip.ChipGroup;

import n0.b.k.n;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import q0.q.b.Function0;
import kotlin.jvm.functions.Function8;
import q0.q.c.Intrinsics;

import java.util.Calendar;
import java.util.HashMap;

public final class BillFilterSheet extends BaseBottomSheet {
    /**
     * Takes, in order, the start and end time in millis, the minimum and maximum money, the income
     * flag, and the book, asset and category. Any argument may be null when that filter is unset.
     * If this is left null, confirming only dismisses the sheet.
     */
    public Function8<? super Long, ? super Long, ? super Double, ? super Double, ? super Boolean, ? super BookEntity, ? super AssetEntity, ? super CategoryEntity, Unit> onFilter;

    /**
     * Epoch millis, where null means no bound; set by the cgTime chips, nulled by the clear
     * handler, and used to preselect the date pickers.
     */
    public Long startTime;
    public Long endTime;
    /**
     * Only used to prefill the money edit texts in initListeners; the confirm handler parses the
     * edit texts instead of reading these fields.
     */
    public Double startMoney;
    public Double endMoney;

    /**
     * Null leaves cgIncome untouched in initListeners, true checks cpIncome and false checks
     * cpOutcome; confirm derives its flag from the chip group, not from this field.
     */
    public Boolean income;
    public BookEntity book;
    public AssetEntity asset;
    public CategoryEntity category;

    /**
     * Built on the first getValue() call from ClickAction and kept for the life of the sheet, so
     * every later open reuses the same chooser and callback.
     */
    public final Lazy assetSheet = LazyKt.lazy(new Function0<AssetSelectSheet>() {
        public final AssetSelectSheet invoke() {
            return AssetSelectSheet.Factory.newInstance$default(AssetSelectSheet.FACTORY, false, new AssetFilterPicked(BillFilterSheet.this), 1);
        }
    });
    public final Lazy bookDialog = LazyKt.lazy(new Function0<BookSelectDialog>() {
        public final BookSelectDialog invoke() {
            return BookSelectDialog.newInstance(new BookFilterPicked(BillFilterSheet.this));
        }
    });
    /**
     * Start and end pickers are separate instances, so each keeps its own selectedDate between
     * openings.
     */
    public final Lazy startTimePicker = LazyKt.lazy(new Function0<DateTimePickerDialog>() {
        public final DateTimePickerDialog invoke() {
            return DateTimePickerDialog.Companion.newInstance(103, new StartDatePicked(BillFilterSheet.this));
        }
    });
    public final Lazy endTimePicker = LazyKt.lazy(new Function0<DateTimePickerDialog>() {
        public final DateTimePickerDialog invoke() {
            return DateTimePickerDialog.Companion.newInstance(103, new EndDatePicked(BillFilterSheet.this));
        }
    });

    /**
     * Maps boxed view ids to views; null until findCachedView first runs.
     */
    public HashMap viewCache;

    public BillFilterSheet() {
        super(R.layout.sheet_bill_filter);
    }

    /**
     * Gives each clickable view a ClickAction whose index picks its handler: 0 clear, 1 confirm, 2
     * start time, 3 end time, 4 book, 5 asset, 6 category. These indexes are the switch cases in
     * ClickAction.invoke, so the two must change together.
     */
    @Override
    public void initViews(View view) {
        n.v2(findCachedView(ViewIds.btClear), 0L, new ClickAction(0, this), 1);
        n.v2(findCachedView(ViewIds.btOk), 0L, new ClickAction(1, this), 1);

        n.v2(findCachedView(ViewIds.tvStartTime), 0L, new ClickAction(2, this), 1);

        n.v2(findCachedView(ViewIds.tvEndTime), 0L, new ClickAction(3, this), 1);

        n.v2(findCachedView(ViewIds.clBook), 0L, new ClickAction(4, this), 1);

        n.v2(findCachedView(ViewIds.clAsset), 0L, new ClickAction(5, this), 1);

        n.v2(findCachedView(ViewIds.clOutCategory), 0L, new ClickAction(6, this), 1);

        ((ChipGroup) findCachedView(ViewIds.cgTime)).setOnCheckedChangeListener(new ChipGroup.OnCheckedChangeListener() {
            // Quick range chips overwrite startTime and endTime. Any other id, such as the one
            // reported when no chip is checked, leaves both fields as they were.
            @Override
            public final void onCheckedChanged(ChipGroup chipGroup, int checkedId) {
                Calendar calendar = Calendar.getInstance();
                switch (checkedId) {
                    case R.id.cpCurrentMonth: {
                        // Both bounds come from the current time, passed through firstDayOfMonth
                        // and endOfMonth and turned into millis.
                        startTime = DateExtKt.firstDayOfMonth(calendar.getTime()).getTime();
                        endTime = DateExtKt.endOfMonth(calendar.getTime()).getTime();
                        break;
                    }
                    case R.id.cpCurrentYear: {
                        // The year number itself, not a date, is handed to yearStart and yearEnd.
                        startTime = DateExtKt.yearStart(calendar.get(Calendar.YEAR)).getTime();
                        endTime = DateExtKt.yearEnd(calendar.get(Calendar.YEAR)).getTime();
                        break;
                    }
                    case R.id.cpLastMonth: {
                        // Start of this month shifted back by one month, and the end of that month
                        Calendar lastMonthStart = Calendar.getInstance();
                        lastMonthStart.setTime(DateExtKt.firstDayOfMonth(calendar.getTime()));
                        // Calendar.add also rolls the year, so from January this lands in December
                        // of the previous year. The end bound is then taken from this shifted
                        // date, not from now.
                        lastMonthStart.add(Calendar.MONTH, -1);
                        startTime = lastMonthStart.getTime().getTime();
                        endTime = DateExtKt.endOfMonth(lastMonthStart.getTime()).getTime();
                        break;
                    }
                    default:
                        break;
                }
                // Only non-null bounds are written to the labels. For example, after the clear
                // handler nulls both times, clearing the chip group changes neither label.
                if (startTime != null) {
                    TextView textView = (TextView) findCachedView(ViewIds.tvStartTime);
                    // This uses a different formatMillis call from initListeners, which passes the
                    // pattern yyyy-MM-dd HH:mm explicitly.
                    textView.setText(startTime != null ? DateExtKt.formatMillis$default(startTime.longValue(), null, null, 3) : null);
                }
                if (endTime != null) {
                    TextView textView2 = (TextView) findCachedView(ViewIds.tvEndTime);
                    textView2.setText(endTime != null ? DateExtKt.formatMillis$default(endTime.longValue(), null, null, 3) : null);
                }
            }
        });
    }

    /**
     * Copies the current field values into the views. Unset times get placeholder texts, and an
     * unset book, asset or category, or one with a null name, shows "请选择". The three icons are
     * hidden when their entity is null, so setting the fields before showing gives a sheet
     * prefilled with an earlier filter.
     */
    @Override
    public void initListeners() {
        TextView textView = (TextView) findCachedView(ViewIds.tvStartTime);
        Long l = startTime;
        textView.setText(l != null ? DateExtKt.formatMillis$default(l.longValue(), "yyyy-MM-dd HH:mm", null, 2) : "开始时间");
        TextView textView2 = (TextView) findCachedView(ViewIds.tvEndTime);
        Long l2 = endTime;
        textView2.setText(l2 != null ? DateExtKt.formatMillis$default(l2.longValue(), "yyyy-MM-dd HH:mm", null, 2) : "结束时间");
        TextView textView3 = (TextView) findCachedView(ViewIds.tvBook);
        BookEntity bookEntity = book;
        String str;
        if (bookEntity == null || (str = bookEntity.getName()) == null) {
            str = "请选择";
        }
        textView3.setText(str);
        TextView textView4 = (TextView) findCachedView(ViewIds.tvAsset);
        AssetEntity assetEntity = asset;
        String str2;
        if (assetEntity == null || (str2 = assetEntity.getName()) == null) {
            str2 = "请选择";
        }
        textView4.setText(str2);
        TextView textView5 = (TextView) findCachedView(ViewIds.tvCategory);
        CategoryEntity categoryEntity = category;
        String str3;
        if (categoryEntity == null || (str3 = categoryEntity.getName()) == null) {
            str3 = "请选择";
        }
        textView5.setText(str3);
        ImageView imageView = (ImageView) findCachedView(ViewIds.ivAsset);
        AssetEntity assetEntity2 = asset;
        imageView.setVisibility((assetEntity2 != null ? View.VISIBLE : View.GONE));
        ImageView imageView2 = (ImageView) findCachedView(ViewIds.ivBook);
        BookEntity bookEntity2 = book;
        imageView2.setVisibility((bookEntity2 != null ? View.VISIBLE : View.GONE));
        ImageView imageView3 = (ImageView) findCachedView(ViewIds.ivCategory);
        CategoryEntity categoryEntity2 = category;
        imageView3.setVisibility((categoryEntity2 != null ? View.VISIBLE : View.GONE));
        EditText editText = (EditText) findCachedView(ViewIds.etStartMoney);
        Double d = startMoney;
        // String.valueOf shows a Double with a decimal part, so 50 appears as "50.0"; null empties
        // the field.
        editText.setText(d != null ? String.valueOf(d.doubleValue()) : null);
        EditText editText2 = (EditText) findCachedView(ViewIds.etEndMoney);
        Double d2 = endMoney;
        editText2.setText(d2 != null ? String.valueOf(d2.doubleValue()) : null);
        ImageView imageView4 = (ImageView) findCachedView(ViewIds.ivAsset);
        Context requireContext = requireContext();
        Intrinsics.b(requireContext, "requireContext()");
        AssetEntity assetEntity3 = asset;
        String str4;
        if (assetEntity3 == null || (str4 = assetEntity3.getIcon()) == null) {
            str4 = "";
        }
        imageView4.setImageResource(n.o1(requireContext, str4, null, 2));
        ImageView imageView5 = (ImageView) findCachedView(ViewIds.ivBook);
        BookEntity bookEntity4 = book;
        n.i2(imageView5, bookEntity4 != null ? bookEntity4.getCoverPic() : null, R.drawable.ic_book_placeholder, R.drawable.ic_book_placeholder);
        ImageView imageView6 = (ImageView) findCachedView(ViewIds.ivCategory);
        CategoryEntity categoryEntity4 = category;
        n.j2(imageView6, categoryEntity4 != null ? categoryEntity4.getIcon() : null, 0, 0, 6);
        Boolean bool = income;
        // An unset income leaves the chip group as it is rather than clearing it.
        if (bool != null) {
            ((ChipGroup) findCachedView(ViewIds.cgIncome)).check(bool.booleanValue() ? R.id.cpIncome : R.id.cpOutcome);
        }
    }

    /**
     * Empties the cache on every show, so the first lookup of each id afterwards goes to the
     * current view hierarchy again.
     */
    @Override
    public void onDialogShow() {
        HashMap map = viewCache;
        if (map != null) {
            map.clear();
        }
    }

    /**
     * Any RESULT_OK result is taken as the category choice, whatever its request code; the
     * category is read from the "result" parcelable extra. Missing data sets the category to null,
     * which makes the name text null, yet the icon is still made visible.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        this.category = data != null ? (CategoryEntity) data.getParcelableExtra("result") : null;
        TextView textView = (TextView) findCachedView(ViewIds.tvCategory);
        CategoryEntity categoryEntity = category;
        textView.setText(categoryEntity != null ? categoryEntity.getName() : null);
        ImageView imageView = (ImageView) findCachedView(ViewIds.ivCategory);
        CategoryEntity categoryEntity2 = category;
        n.j2(imageView, categoryEntity2 != null ? categoryEntity2.getIcon() : null, 0, 0, 6);
        ImageView imageView2 = (ImageView) findCachedView(ViewIds.ivCategory);
        imageView2.setVisibility(View.VISIBLE);
    }

    // Looks up a view of the sheet by id once and caches it
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        // A null entry, from a first lookup or a stored null, leads to a fresh findViewById.
        if (view == null) {
            View view2 = getView();
            // Before the view exists or after it is gone, null is returned and nothing is cached,
            // so a later call can still succeed.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // The cache is emptied after teardown, so views of the destroyed hierarchy are not handed
        // out once the sheet builds a new view.
        super.onDestroyView();
        HashMap map = viewCache;
        if (map != null) {
            map.clear();
        }
    }
}

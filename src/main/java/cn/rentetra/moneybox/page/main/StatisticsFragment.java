/*
 * Shows bill statistics for a chosen year or month as a trend line chart, a category list and
 * empty-state panels. loadBills posts the period's start and end times into the AppViewModel's
 * query parameters. Each list that arrives on billStatisticsData updates the empty state, is kept
 * in billList and is handed to three binders. The day, month and category maps, the min and max
 * values and the two income modes are read by fillYearTrend, fillMonthTrend and updateCategory.
 * ToggleAction flips those modes and the period type and redraws from this state.
 */
package cn.rentetra.moneybox.page.main;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.DashPathEffect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.ui.adapter2.HomeBillAdapter;
import app.page.mainlambda.BillTotalComparator;
import app.page.mainlambda.CategoryBinder;
import app.page.mainlambda.ChartBinder;
import app.page.mainlambda.MoneyInfoBinder;
import app.page.mainlambda.OpenBillFilterAction;
import app.page.mainlambda.YearPickedAction;
import app.widget.DateExtKt;
import app.viewmodel.AppViewModel;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.base.BaseFragment;
import cn.rentetra.moneybox.entity.HomeBillEntity;
import cn.rentetra.moneybox.widget.LineChartMarker;
import cn.rentetra.moneybox.widget.SquareImageView;
import cn.rentetra.moneybox.widget.date.DateTimePickerDialog;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import f.a.b.a.d.j;

import j0.a.s0_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import n0.b.k.n;
import androidx.lifecycle.MutableLiveData;
import n0.o.e0;

import q0.m.e_2;
import q0.q.c.i;
import q0.q.c.l;
import q0.q.c.u;
import q0.r.a;
import q0.u.g;

public final class StatisticsFragment extends BaseFragment {
   /**
    * Property metadata for the dataType delegate. Slot 0 is the key passed on every read and write
    * of that delegate, both here and in ToggleAction.
    */
   public static final g[] $$delegatedProperties;
   /**
    * month is 1-based (1 to 12), because initListeners adds one to Calendar's zero-based month.
    */
   public int year;
   public int month;
   /**
    * Copied into the date picker as its preselected date before each show.
    */
   public Date selectedDate;
   /**
    * updateCategory copies minValue into the adapter's maxIncome and maxValue into its maxOutcome.
    */
   public double minValue;
   public double maxValue;
   /**
    * Holds 0 or 1 and is flipped by ToggleAction. 1 plots income totals on the trend chart and 0
    * plots outcome totals.
    */
   public int trendIncomeMode;
   /**
    * Holds 0 or 1. With 1, updateCategory keeps only entries whose getIncome() is true; with 0,
    * only those where it is false.
    */
   public int categoryIncomeMode;
   public List<HomeBillEntity> billList;
   /**
    * View-id-to-view cache used by _$_findCachedViewById. It is created on the first lookup and
    * emptied in onDestroyView and initData.
    */
   public HashMap _$_findViewCache;
   public final q0.d viewModel$delegate;
   public final q0.d categoryAdapter$delegate;
   /**
    * Built with 101 and the key "statistics_mode". A value of 100 selects the yearly view; any
    * other value selects the monthly view.
    */
   public final a dataType$delegate;
   /**
    * Keyed by day of the month, which is how fillYearTrend reads it.
    */
   public final HashMap<Integer, HomeBillEntity> yearBills;
   /**
    * Keyed by month number, 1 to 12, which is how fillMonthTrend reads it.
    */
   public final HashMap<Integer, HomeBillEntity> monthBills;
   /**
    * Keyed by string. updateCategory filters its values by the category income mode.
    */
   public final HashMap<String, HomeBillEntity> categoryMap;
   /**
    * Built in the constructor with the dataType current at that moment. ToggleAction case 3
    * rewrites its mode and selected date before every show.
    */
   public final q0.d datePickerDialog$delegate;

   /**
    * Reads through the delegate using property slot 0 and unboxes the stored Integer.
    */
   public final int getDataType() {
      return ((Number)this.dataType$delegate.b(this, $$delegatedProperties[0])).intValue();
   }

   /**
    * The adapter comes from the constructor block, which sets OpenBillFilterAction as its item
    * click listener.
    */
   public final HomeBillAdapter getAdapter() {
      return (HomeBillAdapter)this.categoryAdapter$delegate.getValue();
   }

   // One entry per day of the selected month
   public static final void fillYearTrend(StatisticsFragment fragment, boolean isIncome) {
      ArrayList<Entry> entries = new ArrayList<>();
      int days = DateExtKt.getDaysOfMonth(fragment.year, fragment.month);
      for(int day = 1; day <= days; day++) {
         float turnover = 0.0F;
         // A day with no key or a null entry plots 0, so the chart gets exactly one point per day.
         // For example, if only day 5 holds an entry with income 120.5 and isIncome is true, the
         // points run (1,0) … (5,120.5) … (days,0).
         if(fragment.yearBills.containsKey(day)) {
            HomeBillEntity item = fragment.yearBills.get(day);
            if(item != null) {
               if(isIncome) {
                  turnover = (float)item.getTotalIncome();
               } else {
                  turnover = (float)item.getTotalOutCome();
               }
            }
         }

         entries.add(new Entry(day, turnover));
      }

      // drawTrendChart replaces whatever series the chart showed before.
      fragment.drawTrendChart(entries);
   }

   // One entry per month of the selected year
   public static final void fillMonthTrend(StatisticsFragment fragment, boolean isIncome) {
      ArrayList<Entry> entries = new ArrayList<>();
      // Always exactly 12 points, with x set to the month number. A missing or null month plots 0,
      // just as in the daily series.
      for(int monthIndex = 1; monthIndex <= 12; monthIndex++) {
         float turnover = 0.0F;
         if(fragment.monthBills.containsKey(monthIndex)) {
            HomeBillEntity item = fragment.monthBills.get(monthIndex);
            if(item != null) {
               if(isIncome) {
                  turnover = (float)item.getTotalIncome();
               } else {
                  turnover = (float)item.getTotalOutCome();
               }
            }
         }

         entries.add(new Entry(monthIndex, turnover));
      }

      fragment.drawTrendChart(entries);
   }

   /**
    * The instance forms that the Kotlin binders call.
    */
   public final int dataTypeOf() {
      return getDataType();
   }

   public final void fillYearTrend(boolean isIncome) {
      fillYearTrend(this, isIncome);
   }

   public final void fillMonthTrend(boolean isIncome) {
      fillMonthTrend(this, isIncome);
   }

   public final void updateCategory() {
      updateCategory(this);
   }

   public static final DateTimePickerDialog access$getDatePicker(StatisticsFragment fragment) {
      return (DateTimePickerDialog)fragment.datePickerDialog$delegate.getValue();
   }

   public static final int access$getDataType(StatisticsFragment fragment) {
      return fragment.getDataType();
   }

   public static final void updateCategory(StatisticsFragment fragment) {
      // Uses only stored state, so categoryMap, categoryIncomeMode, minValue and maxValue must
      // already be set before this runs.
      Iterable<HomeBillEntity> bills = fragment.categoryMap.values();
      i.b(bills, "categoryMap.values");
      ArrayList<HomeBillEntity> list = new ArrayList<>();
      for(HomeBillEntity item : bills) {
         // Null values are dropped. With categoryIncomeMode 1 only entries with getIncome() true
         // remain; with 0 only those with false remain.
         if(item != null && item.getIncome() == (fragment.categoryIncomeMode == 1)) {
            list.add(item);
         }
      }

      // BillTotalComparator, given this fragment, sets the order of the list handed to the adapter
      // and used for the empty checks below.
      List sorted = e_2.r(list, new BillTotalComparator<>(fragment));
      View emptyImage = (SquareImageView)fragment._$_findCachedViewById(ViewIds.ivCatEmpty);
      i.b(emptyImage, "ivCatEmpty");
      // The empty image and text show only when the filtered list is empty, and the list shows
      // only when it is not.
      emptyImage.setVisibility(sorted.isEmpty() ? View.VISIBLE : View.GONE);
      View emptyText = (TextView)fragment._$_findCachedViewById(ViewIds.tvCatEmpty);
      i.b(emptyText, "tvCatEmpty");
      emptyText.setVisibility(sorted.isEmpty() ? View.VISIBLE : View.GONE);
      View categoryList = (RecyclerView)fragment._$_findCachedViewById(ViewIds.rvCategory);
      i.b(categoryList, "rvCategory");
      categoryList.setVisibility(!sorted.isEmpty() ? View.VISIBLE : View.GONE);
      HomeBillAdapter adapter = fragment.getAdapter();
      double minValue = fragment.minValue;
      double maxValue = fragment.maxValue;
      // The names cross over: minValue goes to maxIncome and maxValue goes to maxOutcome.
      adapter.maxIncome = minValue;
      adapter.maxOutcome = maxValue;
      // Submitting null first empties the AsyncListDiffer. The next submit is then taken as a
      // fresh list rather than diffed against the old one.
      fragment.getAdapter().differ.submitList(null);
      fragment.getAdapter().differ.submitList(sorted);
      HomeBillAdapter updatedAdapter = fragment.getAdapter();
      // notifyDataSetChanged rebinds every row, so rows bound before this flag changed are bound
      // again with the new value.
      updatedAdapter.isIncome = fragment.categoryIncomeMode == 1;
      updatedAdapter.notifyDataSetChanged();
   }

   public static final void updateEmptyState(StatisticsFragment fragment, List list) {
      // An empty list shows only clEmpty and hides the trend and category sections; a non-empty
      // list does the reverse. The category list's own empty image is handled separately in
      // updateCategory.
      if(list.isEmpty()) {
         View empty = (ConstraintLayout)fragment._$_findCachedViewById(ViewIds.clEmpty);
         i.b(empty, "clEmpty");
         empty.setVisibility(View.VISIBLE);
         View trend = (ConstraintLayout)fragment._$_findCachedViewById(ViewIds.clTrend);
         i.b(trend, "clTrend");
         trend.setVisibility(View.GONE);
         View categoryLine = (ConstraintLayout)fragment._$_findCachedViewById(ViewIds.clCatLine);
         i.b(categoryLine, "clCatLine");
         categoryLine.setVisibility(View.GONE);
      } else {
         View empty = (ConstraintLayout)fragment._$_findCachedViewById(ViewIds.clEmpty);
         i.b(empty, "clEmpty");
         empty.setVisibility(View.GONE);
         View trend = (ConstraintLayout)fragment._$_findCachedViewById(ViewIds.clTrend);
         i.b(trend, "clTrend");
         trend.setVisibility(View.VISIBLE);
         View categoryLine = (ConstraintLayout)fragment._$_findCachedViewById(ViewIds.clCatLine);
         i.b(categoryLine, "clCatLine");
         categoryLine.setVisibility(View.VISIBLE);
      }
   }

   public final void loadBills() {
      Date startDate;
      Date endDate;
      // dataType 100 queries the whole year; any other value queries the selected month of that
      // year.
      if(this.getDataType() == 100) {
         startDate = DateExtKt.getYearStart(this.year);
      } else {
         startDate = DateExtKt.getMonthStart(this.year, this.month);
      }

      if(this.getDataType() == 100) {
         endDate = DateExtKt.getYearEnd(this.year);
      } else {
         endDate = DateExtKt.getMonthEnd(this.year, this.month);
      }

      AppViewModel viewModel = (AppViewModel)this.viewModel$delegate.getValue();
      long startTime = startDate.getTime();
      long endTime = endDate.getTime();
      // postValue may be called from any thread. If several posts land before the main thread
      // runs, only the last one is delivered.
      MutableLiveData query = (MutableLiveData)viewModel.queryParams$delegate.getValue();
      q0.f_2[] pairs = new q0.f_2[2];
      pairs[0] = new q0.f_2<>("startTime", startTime);
      pairs[1] = new q0.f_2<>("endTime", endTime);
      // The result does not come back from this method. It arrives later through
      // billStatisticsData, which initListeners observes.
      query.postValue(e_2.o(pairs));
   }

   public final void drawTrendChart(List<? extends Entry> entries) {
      int primaryColor = v0.a.h.a.c.a(this.requireContext(), v0.a.n.c.a(R.color.iconPrimary));
      int cardColor = v0.a.h.a.c.a(this.requireContext(), v0.a.n.c.a(R.color.card));
      f.a.b.a.d.k dataSet = new f.a.b.a.d.k((List)entries, null);
      dataSet.m = false;
      dataSet.O = false;
      dataSet.F = true;
      // The fill fades from the primary icon colour at the top to the card colour at the bottom.
      dataSet.C = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{primaryColor, cardColor});
      dataSet.G = f.a.b.a.d.k.a.HORIZONTAL_BEZIER;
      FragmentActivity activity = this.requireActivity();
      i.b(activity, "requireActivity()");
      float lineWidth = n.g0(activity, 1.0F);
      // The result of n.g0 is clamped to the range 0 to 10 before it is stored. For example, 2.5
      // stays 2.5 while 12 becomes 10.
      if(lineWidth < 0.0F) {
         lineWidth = 0.0F;
      }

      dataSet.E = f.a.b.a.k.i.d(lineWidth > 10.0F ? 10.0F : lineWidth);
      dataSet.O0(primaryColor);
      f.a.b.a.g.b.f_2[] dataSets = {dataSet};
      j data = new j(dataSets);
      Chart chart = (LineChart)this._$_findCachedViewById(ViewIds.lineChart);
      i.b(chart, "lineChart");
      f.a.b.a.c.b legend = chart.getLegend();
      i.b(legend, "lineChart.legend");
      legend.a_4 = false;
      ((LineChart)this._$_findCachedViewById(ViewIds.lineChart)).setPadding(0, 0, 0, 0);
      Chart descriptionChart = (LineChart)this._$_findCachedViewById(ViewIds.lineChart);
      i.b(descriptionChart, "lineChart");
      f.a.b.a.c.b description = descriptionChart.getDescription();
      i.b(description, "lineChart.description");
      description.a_4 = false;
      Chart xAxisChart = (LineChart)this._$_findCachedViewById(ViewIds.lineChart);
      i.b(xAxisChart, "lineChart");
      f.a.b.a.c.h xAxis = xAxisChart.getXAxis();
      xAxis.E = true;
      xAxis.H = 1.0F;
      xAxis.I = Math.abs(xAxis.G - 1.0F);
      xAxis.t = false;
      xAxis.q = 1.0F;
      xAxis.r = true;
      xAxis.P = f.a.b.a.c.h.a.BOTTOM;
      // The label is the integer x value, with the month suffix added only in yearly mode: 3.0
      // shows as 3 plus that suffix in the yearly chart and as 3 in the daily one. dataType is
      // read when a label is drawn, not when this formatter is set.
      xAxis.g = new f.a.b.a.e.d() {
         @Override
         public String b(float value) {
            return new StringBuilder().append((int)value)
                    .append(StatisticsFragment.access$getDataType(StatisticsFragment.this) == 100 ? "月" : "").toString();
         }
      };
      BarLineChartBase rightAxisChart = (LineChart)this._$_findCachedViewById(ViewIds.lineChart);
      i.b(rightAxisChart, "lineChart");
      f.a.b.a.c.b axisRight = rightAxisChart.getAxisRight();
      i.b(axisRight, "lineChart.axisRight");
      axisRight.a_4 = false;
      BarLineChartBase leftAxisChart = (LineChart)this._$_findCachedViewById(ViewIds.lineChart);
      i.b(leftAxisChart, "lineChart");
      f.a.b.a.c.i axisLeft = leftAxisChart.getAxisLeft();
      axisLeft.E = true;
      axisLeft.H = 0.0F;
      axisLeft.I = Math.abs(axisLeft.G - 0.0F);
      axisLeft.u = false;
      axisLeft.M = false;
      axisLeft.v = true;
      axisLeft.y = new DashPathEffect(new float[]{10.0F, 10.0F}, 10.0F);
      Chart markerChart = (LineChart)this._$_findCachedViewById(ViewIds.lineChart);
      i.b(markerChart, "lineChart");
      Context context = this.requireContext();
      i.b(context, "requireContext()");
      // The marker is rebuilt on every draw, so it carries the month and dataType current at that
      // moment.
      markerChart.setMarker(new LineChartMarker(context, this.month, this.getDataType()));
      // Clear the previous chart data
      LineChart clearedChart = (LineChart)this._$_findCachedViewById(ViewIds.lineChart);
      clearedChart.mData = null;
      clearedChart.mOffsetsCalculated = false;
      // Highlights are reset as well, so an index from the old series, such as day 31, is not
      // applied to a 12-point yearly series.
      clearedChart.mIndicesToHighlight = null;
      clearedChart.mChartTouchListener.setLastHighlighted(null);
      clearedChart.invalidate();
      Chart dataChart = (LineChart)this._$_findCachedViewById(ViewIds.lineChart);
      i.b(dataChart, "lineChart");
      // The new data is set only after the reset above, so no offsets or highlights from the
      // previous series are reused.
      dataChart.setData(data);
      // Animate the Y phase from 0 to 1 over 500 ms
      f.a.b.a.a.a chartAnimator = ((LineChart)this._$_findCachedViewById(ViewIds.lineChart)).mAnimator;
      f.a.b.a.a.b.d easing = f.a.b.a.a.b.a;
      ObjectAnimator animator = ObjectAnimator.ofFloat(chartAnimator, "phaseY", new float[]{0.0F, 1.0F});
      animator.setInterpolator(easing);
      // The line grows upward over 500 ms each time the chart is redrawn, including after a mode
      // toggle.
      animator.setDuration(500);
      animator.addUpdateListener(chartAnimator.a);
      animator.start();
   }

   @Override
   public void initViews(View view) {
      RecyclerView categoryList = (RecyclerView)this._$_findCachedViewById(ViewIds.rvCategory);
      i.b(categoryList, "rvCategory");
      // With no item animator, replacing the whole list in updateCategory does not animate every
      // row.
      categoryList.setItemAnimator(null);
      RecyclerView adapterList = (RecyclerView)this._$_findCachedViewById(ViewIds.rvCategory);
      i.b(adapterList, "rvCategory");
      adapterList.setAdapter(this.getAdapter());
      TextView typeButton = (TextView)this._$_findCachedViewById(ViewIds.btType);
      i.b(typeButton, "btType");
      // All four click handlers share ToggleAction, and the index picks the branch: 0 is the
      // period type, 1 the trend income mode, 2 the category income mode and 3 the date picker
      // opened from the year label.
      n.u2(typeButton, 0L, new ToggleAction(0, this));
      TextView trendTypeButton = (TextView)this._$_findCachedViewById(ViewIds.btTrendType);
      i.b(trendTypeButton, "btTrendType");
      n.u2(trendTypeButton, 0L, new ToggleAction(1, this));
      TextView categoryTypeButton = (TextView)this._$_findCachedViewById(ViewIds.btCatType);
      i.b(categoryTypeButton, "btCatType");
      n.u2(categoryTypeButton, 0L, new ToggleAction(2, this));
      TextView yearView = (TextView)this._$_findCachedViewById(ViewIds.tvYear);
      i.b(yearView, "tvYear");
      n.v2(yearView, 0L, new ToggleAction(3, this), 1);
   }

   @Override
   public void initListeners() {
      this.year = DateExtKt.getCurrentYear();
      // Calendar's month field is zero-based, so March (2) becomes 3. The period resets to the
      // current year and month each time this runs.
      this.month = Calendar.getInstance().get(2) + 1;
      TextView typeButton = (TextView)this._$_findCachedViewById(ViewIds.btType);
      i.b(typeButton, "btType");
      typeButton.setText(this.getDataType() == 100 ? "年数据" : "月数据");
      TextView yearView = (TextView)this._$_findCachedViewById(ViewIds.tvYear);
      i.b(yearView, "tvYear");
      StringBuilder sb = new StringBuilder();
      sb.append(this.year);
      sb.append('年');
      sb.append(this.getDataType() == 100 ? "" : this.month + "月");
      yearView.setText(sb.toString());
      LiveData statisticsData = (LiveData)((AppViewModel)this.viewModel$delegate.getValue()).billStatisticsData$delegate.getValue();
      i.b(statisticsData, "vm.billStatisticsData");
      // The observer is bound to the view's lifecycle owner, so it is removed with the view and a
      // recreated view registers a fresh one.
      statisticsData.observe(this.getViewLifecycleOwner(), new e0() {
         @Override
         public final void a(Object value) {
            List it = (List)value;
            StatisticsFragment fragment = StatisticsFragment.this;
            i.b(it, "it");
            // The empty state is set before the list is stored and the three binders are launched
            // with it.
            StatisticsFragment.updateEmptyState(fragment, it);
            fragment.billList = it;
            n.Y1(n0.o.m.b(fragment), s0_2.b_3, null, new MoneyInfoBinder(fragment, it, null), 2, null);
            n.Y1(n0.o.m.b(fragment), s0_2.b_3, null, new ChartBinder(fragment, it, null), 2, null);
            n.Y1(n0.o.m.b(fragment), s0_2.b_3, null, new CategoryBinder(fragment, it, null), 2, null);
         }
      });
      // Posts the first query for the period just set, after the observer is already registered.
      this.loadBills();
   }

   /**
    * Returns null when the fragment has no view yet. Otherwise each id is searched once and
    * cached; a null result is stored as null and searched again on the next call.
    */
   public View _$_findCachedViewById(int id) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(id);
      if(view == null) {
         View root = this.getView();
         if(root == null) {
            return null;
         }

         view = root.findViewById(id);
         this._$_findViewCache.put(id, view);
      }

      return view;
   }

   @Override
   public void onDestroyView() {
      // Cached views belong to the previous root, so the cache is emptied after super.onDestroyView() and the
      // next lookup searches again.
      super.onDestroyView();
      HashMap cache = this._$_findViewCache;
      if(cache != null) {
         cache.clear();
      }
   }

   @Override
   public void initData() {
      // Same reset as in onDestroyView, so lookups start from the current root view.
      HashMap cache = this._$_findViewCache;
      if(cache != null) {
         cache.clear();
      }
   }

   public StatisticsFragment() {
      super(R.layout.fragment_statistics);
      // The store and factory passed here belong to the hosting activity, not to the fragment.
      this.viewModel$delegate = n.W(this, u.a(AppViewModel.class), new ActivityViewModelStore(this), new ActivityViewModelFactory(this));
      this.categoryAdapter$delegate = n.a2(new q0.q.b.a() {
         @Override
         public Object d() {
            app.ui.adapter3.MultiTypeAdapter adapter = new HomeBillAdapter();
            adapter.itemClickListener = new OpenBillFilterAction(StatisticsFragment.this);
            return adapter;
         }
      });
      // The default 101 means a fresh fragment starts in the monthly view unless a stored value
      // says otherwise.
      this.dataType$delegate = n.i(u.a(Integer.class), 101, "statistics_mode");
      this.yearBills = new HashMap<>();
      this.monthBills = new HashMap<>();
      this.categoryMap = new HashMap<>();
      this.datePickerDialog$delegate = n.a2(new q0.q.b.a() {
         @Override
         public Object d() {
            // The picker is built with the dataType current at first creation and with
            // YearPickedAction as its callback.
            return DateTimePickerDialog.Companion.newInstance(StatisticsFragment.access$getDataType(StatisticsFragment.this), new YearPickedAction(StatisticsFragment.this));
         }
      });
   }

   static {
      g[] properties = new g[1];
      // Describes dataType with the getter signature getDataType()I, which returns an int. This
      // reference is the key the delegate is read and written with.
      l dataTypeProperty = new l(u.a(StatisticsFragment.class), "dataType", "getDataType()I");
      u.b(dataTypeProperty);
      properties[0] = dataTypeProperty;
      $$delegatedProperties = properties;
   }
}

/*
 * When d() is called, runs one of four StatisticsFragment actions, chosen by the index fixed at
 * construction. Index 0 switches the period between yearly (100) and monthly (101), relabels the
 * year text and type button, and reloads bills. Indexes 1 and 2 flip the trend and category income
 * modes, relabel their buttons and redraw from data the fragment already holds, without posting a
 * new query. Index 3 opens the date picker with the fragment's current date and mode. Every branch
 * casts owner to StatisticsFragment.
 */
package cn.rentetra.moneybox.page.main;

import android.widget.TextView;

import app.ViewIds;

import cn.rentetra.moneybox.widget.date.DateTimePickerDialog;

import q0.l;
import q0.q.b.a;
import q0.q.c.i;
import q0.q.c.j;

public final class ToggleAction extends j implements a {
   public final Object owner;
   public final int index;

   @Override
   public final Object d() {
      switch(this.index) {
      case 0: {
         StatisticsFragment fragment = (StatisticsFragment)this.owner;
         int dataType;
         // Only 100 switches to 101; every other value, including an unexpected one, switches to
         // 100.
         if(StatisticsFragment.access$getDataType(fragment) == 100) {
            dataType = 101;
         } else {
            dataType = 100;
         }

         // Written through the delegate with property slot 0, so the getDataType() calls below
         // already see the new value.
         fragment.dataType$delegate.a(fragment, StatisticsFragment.$$delegatedProperties[0], dataType);
         TextView yearView = (TextView)((StatisticsFragment)this.owner)._$_findCachedViewById(ViewIds.tvYear);
         i.b(yearView, "tvYear");
         StringBuilder sb = new StringBuilder();
         sb.append(((StatisticsFragment)this.owner).year);
         sb.append('年');
         String monthText;
         // The month text is added only in monthly mode, so the yearly label shows just the year
         // and its suffix.
         if(((StatisticsFragment)this.owner).getDataType() != 100) {
            monthText = ((StatisticsFragment)this.owner).month + "月";
         } else {
            monthText = "";
         }

         sb.append(monthText);
         yearView.setText(sb.toString());
         TextView typeButton = (TextView)((StatisticsFragment)this.owner)._$_findCachedViewById(ViewIds.btType);
         i.b(typeButton, "btType");
         String typeText;
         if(((StatisticsFragment)this.owner).getDataType() == 100) {
            typeText = "年数据";
         } else {
            typeText = "月数据";
         }

         typeButton.setText(typeText);
         ((StatisticsFragment)this.owner).loadBills();
         return l.a;
      }
      case 1: {
         StatisticsFragment fragment = (StatisticsFragment)this.owner;
         // Flips between 0 and 1; the value 1 plots income.
         fragment.trendIncomeMode = fragment.trendIncomeMode == 0 ? 1 : 0;
         TextView trendTypeButton = (TextView)((StatisticsFragment)this.owner)._$_findCachedViewById(ViewIds.btTrendType);
         i.b(trendTypeButton, "btTrendType");
         String trendText;
         if(((StatisticsFragment)this.owner).trendIncomeMode != 0) {
            trendText = "收入";
         } else {
            trendText = "支出";
         }

         trendTypeButton.setText(trendText);
         // Yearly mode redraws the 12-point series from monthBills, and monthly mode redraws the
         // per-day series from yearBills.
         if(((StatisticsFragment)this.owner).getDataType() == 100) {
            StatisticsFragment target = (StatisticsFragment)this.owner;
            StatisticsFragment.fillMonthTrend(target, target.trendIncomeMode == 1);
         } else {
            StatisticsFragment target = (StatisticsFragment)this.owner;
            StatisticsFragment.fillYearTrend(target, target.trendIncomeMode == 1);
         }

         return l.a;
      }
      case 2: {
         StatisticsFragment fragment = (StatisticsFragment)this.owner;
         // Flips between 0 and 1. updateCategory then keeps income entries for 1 and the rest for
         // 0.
         fragment.categoryIncomeMode = fragment.categoryIncomeMode == 0 ? 1 : 0;
         TextView categoryTypeButton = (TextView)((StatisticsFragment)this.owner)._$_findCachedViewById(ViewIds.btCatType);
         i.b(categoryTypeButton, "btCatType");
         String categoryText;
         if(((StatisticsFragment)this.owner).categoryIncomeMode != 0) {
            categoryText = "收入";
         } else {
            categoryText = "支出";
         }

         categoryTypeButton.setText(categoryText);
         // Only re-filters categoryMap and refreshes the list; no new query is posted.
         StatisticsFragment.updateCategory((StatisticsFragment)this.owner);
         return l.a;
      }
      case 3: {
         DateTimePickerDialog dialog = StatisticsFragment.access$getDatePicker((StatisticsFragment)this.owner);
         StatisticsFragment fragment = (StatisticsFragment)this.owner;
         // The picker is reused across opens, so its selected date and mode are refreshed from the
         // fragment before every show.
         dialog.selectedDate = fragment.selectedDate;
         ((DateTimePickerDialog)fragment.datePickerDialog$delegate.getValue()).mode = ((StatisticsFragment)this.owner).getDataType();
         // Shown on the child fragment manager with an empty tag.
         StatisticsFragment.access$getDatePicker((StatisticsFragment)this.owner).show(((StatisticsFragment)this.owner).getChildFragmentManager(), "");
         return l.a;
      }
      default:
         // Any index outside 0 to 3 throws a NullPointerException here.
         throw null;
      }
   }

   /**
    * index must be 0 to 3 and owner a StatisticsFragment; neither is checked until d() runs.
    */
   public ToggleAction(int index, Object owner) {
      super(0);
      this.index = index;
      this.owner = owner;
   }
}

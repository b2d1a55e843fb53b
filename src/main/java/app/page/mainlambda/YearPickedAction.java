/*
 * Handles a six-value date pick on the statistics screen. It stores the year, month and Date on
 * the fragment, writes the year into tvYear, and adds the month unless the data type is 100. It
 * then reloads the bills.
 */
package app.page.mainlambda;

import android.widget.TextView;

import cn.rentetra.moneybox.page.main.StatisticsFragment;

import java.util.Date;

import app.ViewIds;

import q0.l;
import q0.q.b.t;
import q0.q.c.j;

public final class YearPickedAction extends j implements t {
    public final StatisticsFragment owner;

    public YearPickedAction(StatisticsFragment owner) {
        super(6);
        this.owner = owner;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        Date it = (Date) obj;
        // Only the first three values are used; the last three are cast and dropped.
        int intValue = ((Number) obj2).intValue();
        int intValue2 = ((Number) obj3).intValue();
        ((Number) obj4).intValue();
        ((Number) obj5).intValue();
        ((Number) obj6).intValue();
        StatisticsFragment statisticsFragment = this.owner;
        // All three fields are set before loadBills, which runs last and therefore sees the new
        // year, month and date.
        statisticsFragment.year = intValue;
        statisticsFragment.month = intValue2;
        statisticsFragment.selectedDate = it;
        TextView textView = (TextView) statisticsFragment._$_findCachedViewById(ViewIds.tvYear);
        q0.q.c.i.b(textView, "tvYear");
        // For a year value of 10 and a month of 5, tvYear receives "10年5月", or only "10年" when the
        // data type is 100.
        StringBuilder sb = new StringBuilder();
        sb.append(intValue);
        sb.append('年');
        // Data type 100 shows the whole year without a month
        f.b.a.a.a.s(sb, this.owner.getDataType() == 100 ? "" : intValue2 + "月", textView);
        this.owner.loadBills();
        return l.a;
    }
}

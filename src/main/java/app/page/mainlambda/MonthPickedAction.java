/*
 * Handles a six-value date pick on the home screen. It stores the chosen Date on the fragment,
 * shows the month number followed by 月 in tvMonth, and then calls loadSummary.
 */
package app.page.mainlambda;

import android.widget.TextView;

import cn.rentetra.moneybox.page.main.HomeFragment;

import java.util.Date;

import app.ViewIds;

import q0.l;
import q0.q.b.t;
import q0.q.c.j;

public final class MonthPickedAction extends j implements t {
    public final HomeFragment fragment;

    public MonthPickedAction(HomeFragment fragment) {
        super(6);
        this.fragment = fragment;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        Date it = (Date) obj;
        ((Number) obj2).intValue();
        // Only the first and third values are used, and a month value of 3 shows "3月". The other
        // casts still throw ClassCastException for an argument that is not a Number.
        int intValue = ((Number) obj3).intValue();
        ((Number) obj4).intValue();
        ((Number) obj5).intValue();
        ((Number) obj6).intValue();
        // The date is set before loadSummary runs, so any read of date during loadSummary sees the
        // new value.
        this.fragment.date = it;
        TextView textView = (TextView) this.fragment._$_findCachedViewById(ViewIds.tvMonth);
        q0.q.c.i.b(textView, "tvMonth");
        textView.setText(intValue + "月");
        this.fragment.loadSummary();
        return l.a;
    }
}

/*
 * Reacts to LiveData changes for HomeFragment, with the branch picked by the index given at
 * construction. Index 0 shows the current book's name. Index 1 takes the month's bill rows and
 * refreshes the list, totals, budget text and home screen widget. Indices 2 and 3 only call
 * loadSummary again. All branches share state through the fragment's fields and its view cache.
 */
package cn.rentetra.moneybox.page.main;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RemoteViews;
import android.widget.TextView;

import app.ViewIds;
import app.ui.adapter2.HomeBillAdapter3;
import app.widget.AppWidgetHelper;
import app.widget.DateExtKt;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.entity.BookEntity;
import cn.rentetra.moneybox.entity.HomeBillEntity;
import cn.rentetra.moneybox.page.bill.BillAddActivity;
import cn.rentetra.moneybox.service.MoneyWidgetProvider;
import cn.rentetra.moneybox.widget.SquareImageView;

import com.tencent.bugly.crashreport.CrashReport;

import kotlin.jvm.internal.Intrinsics;

import n0.b.k.n;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class Observer<T> implements androidx.lifecycle.Observer<T> {

    /**
     * $receiver must be a HomeFragment, since every branch casts it.
     */
    public Observer(int $each, Object $receiver) {
        this.$each = $each;
        this.this$0 = $receiver;
    }

    @Override
    public final void onChanged(T value) {
        int kind = this.$each;
        if (kind != 0) {
            Object todayItem = null;
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        // Any kind other than 0 to 3 throws NullPointerException.
                        throw null;
                    }
                    HomeFragment.reloadSummary((HomeFragment) this.this$0);
                    return;
                }
                HomeFragment.reloadSummary((HomeFragment) this.this$0);
                return;
            }
            List list = (List) value;
            // The progress bar is hidden on every delivery, whatever the list holds; null and
            // empty lists both show the empty image and text.
            View progress = (ProgressBar) ((HomeFragment) this.this$0).findCachedView(ViewIds.pbProgress);
            progress.setVisibility(View.GONE);
            View emptyImage = (SquareImageView) ((HomeFragment) this.this$0).findCachedView(ViewIds.ivEmpty);
            emptyImage.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
            View emptyText = (TextView) ((HomeFragment) this.this$0).findCachedView(ViewIds.tvEmpty);
            emptyText.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
            ((HomeBillAdapter3) ((HomeFragment) this.this$0).billAdapter.getValue()).differ.submitList(list);
            // The adapter received the original value, possibly null; only the loops below use the
            // empty-list substitute.
            if (list == null) {
                list = Collections.emptyList();
            }
            HomeFragment fragment = (HomeFragment) this.this$0;
            // Totals restart from zero on each delivery, so they reflect only the latest list. For
            // example, empty-id rows with incomes 100 and 20, plus a row with a non-empty id and
            // income 50, give totalIncome 120.
            fragment.totalIncome = 0.0;
            fragment.totalOutcome = 0.0;
            // Only rows with an empty id are added to the totals
            for (HomeBillEntity entity : (List<HomeBillEntity>) list) {
                if (entity.getId().length() == 0) {
                    fragment.totalIncome += entity.getTotalIncome();
                    fragment.totalOutcome += entity.getTotalOutCome();
                }
            }
            TextView incomeView = (TextView) fragment.findCachedView(ViewIds.tvIncome);
            incomeView.setText("\u00a5 " + n.I1(Double.valueOf(fragment.totalIncome)));
            TextView outcomeView = (TextView) fragment.findCachedView(ViewIds.tvOutcome);
            outcomeView.setText("\u00a5 " + n.I1(Double.valueOf(fragment.totalOutcome)));
            TextView budgetView = (TextView) fragment.findCachedView(ViewIds.tvBudget);
            // budget comes from the balance observer in loadSummary; while it is 0.0 this shows
            // "-".
            budgetView.setText(fragment.budget == 0.0 ? "-"
                    : "\u00a5 " + n.I1(Double.valueOf(fragment.budget - fragment.totalOutcome)));
            // Find today's row among the empty-id rows
            Iterator iterator = list.iterator();
            // Stops at the first empty-id row whose time, formatted as yyyy-MM-dd, equals today's
            // date in the same format. Rows with an id never match, and if nothing matches
            // todayItem stays null.
            while (iterator.hasNext()) {
                Object item = iterator.next();
                HomeBillEntity entity = (HomeBillEntity) item;
                boolean isToday;
                if (entity.getId().length() == 0) {
                    String day = DateExtKt.formatMillis(entity.getTime(), "yyyy-MM-dd", null, 2);
                    Calendar calendar = Calendar.getInstance();
                    Date now = calendar.getTime();
                    isToday = Intrinsics.areEqual(day, DateExtKt.formatDateOrDefault(now, "yyyy-MM-dd", null, 2));
                } else {
                    isToday = false;
                }
                if (isToday) {
                    todayItem = item;
                    break;
                }
            }
            HomeBillEntity today = (HomeBillEntity) todayItem;
            Context context = fragment.requireActivity();
            // With no row for today, the widget gets a today's expense of 0.0.
            double todayExpense = today != null ? today.getTotalOutCome() : 0.0;
            double monthIncome = fragment.totalIncome;
            double monthOutcome = fragment.totalOutcome;
            // Refresh the home screen widget
            try {
                Intent quickIntent = new Intent(context, BillAddActivity.class);
                quickIntent.setAction("cn.rentetra.moneybox.ADD_BILL");
                // When the widget content is tapped, the PendingIntent starts BillAddActivity with
                // the fixed action; FLAG_IMMUTABLE is ORed with the other flag bit.
                PendingIntent quickPending = PendingIntent.getActivity(context, 0, quickIntent, 268435456 | PendingIntent.FLAG_IMMUTABLE);
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_app_widget);
                views.setOnClickPendingIntent(R.id.llContent, quickPending);
                AppWidgetHelper.INSTANCE.updateSummaryText(context, views, todayExpense, monthOutcome, monthIncome);
                AppWidgetManager.getInstance(context)
                        .updateAppWidget(new ComponentName(context, MoneyWidgetProvider.class), views);
            } catch (Exception e) {
                e.printStackTrace();
                CrashReport.postCatchedException(e);
            }
            return;
        }
        BookEntity book = (BookEntity) value;
        HomeFragment fragment = (HomeFragment) this.this$0;
        fragment.currentBook = book;
        TextView bookView = (TextView) fragment.findCachedView(ViewIds.tvBook);
        String name;
        // A null book or a null name falls back to a fixed default label.
        if (book == null || (name = book.getName()) == null) {
            name = "\u9ed8\u8ba4\u8d26\u672c";
        }
        bookView.setText(name);
    }

    public final int $each;

    public final Object this$0;
}

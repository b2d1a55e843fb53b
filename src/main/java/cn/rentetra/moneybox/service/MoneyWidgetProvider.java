/*
 * Responds to home-screen widget events by building a task object and handing it to n.N2. An
 * options change produces a WidgetUpdater for the one resized widget id, while an update produces
 * a single MoneyWidgetRefresher built from the context alone, not one per id.
 */
package cn.rentetra.moneybox.service;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

import app.widget.MoneyWidgetRefresher;
import app.widget.WidgetUpdater;

import n0.b.k.n;

/**
 * App Widget Provider.
 */
public final class MoneyWidgetProvider extends AppWidgetProvider {
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        // When newOptions is null, both sizes stay null, so WidgetUpdater gets no dimensions at
        // all rather than zeros.
        Integer maxWidth = newOptions != null ? newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH) : null;
        Integer minHeight = newOptions != null ? newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT) : null;
        n.N2(new WidgetUpdater(context, appWidgetId, maxWidth, minHeight));
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        if (appWidgetIds != null) {
            n.N2(new MoneyWidgetRefresher(context));
        }
    }
}

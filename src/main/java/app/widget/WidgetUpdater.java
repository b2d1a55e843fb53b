/*
 * Zero-argument function that restyles one home-screen widget of MoneyWidgetProvider to a given or
 * measured size. A null widgetId falls back to the first placed widget, and a null width or height
 * falls back to the widget's maximum width or minimum height option. The chosen height is reduced
 * by 24, both values pass through g0 with the context, and only positive results lead to
 * applyWidgetStyle and a partial update. A null context or no widget makes it do nothing, but it
 * still returns Unit.
 */
package app.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.widget.RemoteViews;

import cn.rentetra.moneybox.service.MoneyWidgetProvider;

import kotlin.Unit;
import q0.q.b.Function0;
import kotlin.jvm.internal.Lambda;

public final class WidgetUpdater extends Lambda implements Function0 {
    /**
     * Any of the four constructor values may be null; each null selects a default in invoke.
     */
    public final Integer widgetId;
    public final Context context;
    public final Integer width;
    public final Integer height;

    public WidgetUpdater(Context context, Integer widgetId, Integer width, Integer height) {
        super(0);
        this.context = context;
        this.widgetId = widgetId;
        this.width = width;
        this.height = height;
    }

    @Override
    public Object invoke() {
        int widthValue;
        int heightValue;
        if (this.context != null) {
            AppWidgetManager instance = AppWidgetManager.getInstance(this.context);
            Integer id = this.widgetId;
            if (id == null) {
                int[] appWidgetIds = instance.getAppWidgetIds(new ComponentName(this.context, MoneyWidgetProvider.class));
                id = appWidgetIds != null && appWidgetIds.length > 0 ? Integer.valueOf(appWidgetIds[0]) : null;
            }
            if (id != null) {
                int intValue = id.intValue();
                Bundle appWidgetOptions = instance.getAppWidgetOptions(intValue);
                Integer widthOverride = this.width;
                // An override is taken as it is, with no unit change, since both it and the
                // options value feed g0 the same way.
                if (widthOverride != null) {
                    widthValue = widthOverride.intValue();
                } else {
                    widthValue = appWidgetOptions.getInt("appWidgetMaxWidth");
                }
                Integer heightOverride = this.height;
                if (heightOverride != null) {
                    heightValue = heightOverride.intValue();
                } else {
                    heightValue = appWidgetOptions.getInt("appWidgetMinHeight");
                }
                int widthPx = n0.b.k.n.g0(this.context, (float) widthValue);
                int heightPx = n0.b.k.n.g0(this.context, ((float) heightValue) - 24.0f);
                // A non-positive converted size skips the update entirely.
                if (widthPx > 0 && heightPx > 0) {
                    // A fresh RemoteViews is built each time, and partiallyUpdateAppWidget merges it
                    // into the current view set, so views applyWidgetStyle does not touch are kept.
                    RemoteViews remoteViews = new RemoteViews(this.context != null ? this.context.getPackageName() : null, cn.rentetra.moneybox.R.layout.layout_app_widget);
                    AppWidgetHelper.INSTANCE.applyWidgetStyle(this.context, remoteViews, widthPx, heightPx);
                    instance.partiallyUpdateAppWidget(intValue, remoteViews);
                }
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Zero-argument function that, given a non-null context, measures the first placed widget of
 * MoneyWidgetProvider and starts a background update sized to it. Width comes from the widget's
 * maximum width option and height from its minimum height option less 24, each converted by g0
 * with the context. Only when both results are positive is updateWidgetCoroutine launched on
 * GlobalScope with the context, the size and the manager. It returns Unit whether or not an update
 * was started.
 */
package app.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;

import cn.rentetra.moneybox.service.MoneyWidgetProvider;

import kotlinx.coroutines.GlobalScope;
import j0.a.s0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import q0.q.b.Function0;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class MoneyWidgetRefresher extends Lambda implements Function0 {
    public final Context context;

    public MoneyWidgetRefresher(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        if (this.context != null) {
            // The manager and the sizes sit in Ref boxes so the lambda below can read them.
            ObjectRef managerRef = new ObjectRef();
            managerRef.element = AppWidgetManager.getInstance(this.context);
            int[] appWidgetIds = ((AppWidgetManager) managerRef.element).getAppWidgetIds(new ComponentName(this.context, MoneyWidgetProvider.class));
            // Only the first id is used; a null or empty id array means no update.
            Integer widgetId = appWidgetIds != null && appWidgetIds.length > 0 ? Integer.valueOf(appWidgetIds[0]) : null;
            if (widgetId != null) {
                int intValue = widgetId.intValue();
                Bundle appWidgetOptions = ((AppWidgetManager) managerRef.element).getAppWidgetOptions(intValue);
                int maxWidth = appWidgetOptions.getInt("appWidgetMaxWidth");
                int minHeight = appWidgetOptions.getInt("appWidgetMinHeight");
                IntRef widthRef = new IntRef();
                widthRef.element = n0.b.k.n.g0(this.context, (float) maxWidth);
                IntRef heightRef = new IntRef();
                heightRef.element = n0.b.k.n.g0(this.context, ((float) minHeight) - 24.0f);
                if (widthRef.element > 0 && heightRef.element > 0) {
                    n0.b.k.n.Y1(GlobalScope.INSTANCE, s0_2.b_3, null, (Function2<Object, Continuation<? super Unit>, Object>) (scope, continuation) -> UpdateWidgetCoroutineKt.updateWidgetCoroutine(this.context, widthRef.element, heightRef.element, (AppWidgetManager) managerRef.element, continuation), 2, null);
                }
            }
        }
        return Unit.INSTANCE;
    }
}

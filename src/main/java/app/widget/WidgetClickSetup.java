/*
 * Given a non-null context, builds the widget's remote views so a tap on the content area opens
 * BillAddActivity with a fixed action, then hands those views to updateWidgetDataCoroutine in a
 * coroutine launched on GlobalScope. It returns Unit in every case and does nothing when the
 * context is null.
 */
package app.widget;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import cn.rentetra.moneybox.page.bill.BillAddActivity;

import kotlinx.coroutines.GlobalScope;
import j0.a.s0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import q0.q.b.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class WidgetClickSetup extends Lambda implements Function0 {
    public final Context context;

    public WidgetClickSetup(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        if (this.context != null) {
            Intent intent = new Intent(this.context, BillAddActivity.class);
            intent.setAction("cn.rentetra.moneybox.ADD_BILL");
            PendingIntent activity = PendingIntent.getActivity(this.context, 0, intent, 268435456);
            ObjectRef viewsRef = new ObjectRef();
            // The fresh RemoteViews gets only the click handler here; the data shown in it is left
            // to the coroutine.
            viewsRef.element = new RemoteViews(this.context != null ? this.context.getPackageName() : null, cn.rentetra.moneybox.R.layout.layout_app_widget);
            ((RemoteViews) viewsRef.element).setOnClickPendingIntent(cn.rentetra.moneybox.R.id.llContent, activity);
            n0.b.k.n.Y1(GlobalScope.INSTANCE, s0_2.b_3, null, (Function2<Object, Continuation<? super Unit>, Object>) (scope, continuation) -> UpdateWidgetDataCoroutineKt.updateWidgetDataCoroutine(this.context, (RemoteViews) viewsRef.element, continuation), 2, null);
        }
        return Unit.INSTANCE;
    }
}

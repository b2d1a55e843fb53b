/*
 * Fully rebuilds the widget. It first loads the sums in the caller's coroutine context, then
 * switches to the main thread to build a RemoteViews whose content area opens the bill-adding
 * screen when tapped. On those views it applies the saved style for the given size, fills in the
 * amounts and pushes the result to the widget provider.
 */
package app.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import cn.rentetra.moneybox.R
import cn.rentetra.moneybox.page.bill.BillAddActivity
import cn.rentetra.moneybox.service.MoneyWidgetProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateWidgetCoroutine(
        context: Context?, appWidgetWidth: Int,
        appWidgetHeight: Int, appWidgetManager: AppWidgetManager) {
    val entity = AppWidgetHelper.getWidgetData()
    withContext(Dispatchers.Main) {
        Intent(context,
                BillAddActivity::class.java).apply {
            action = "cn.rentetra.moneybox.ADD_BILL"
        }.let {
            // FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent with request code 0,
            // so each rebuild hands out a fresh one.
            PendingIntent.getActivity(
                    context, 0, it,
                    PendingIntent.FLAG_CANCEL_CURRENT)
        }.let { pendingIntent ->
            val packageName = context?.packageName
            // The views are sent with a ComponentName, so every instance of the provider receives
            // the same views, styled for the one width and height passed here.
            RemoteViews(packageName, R.layout.layout_app_widget).apply {
                setOnClickPendingIntent(R.id.llContent, pendingIntent)
                // 适配样式
                AppWidgetHelper.applyWidgetStyle(
                        context, this,
                        appWidgetWidth, appWidgetHeight)
                // 加载数据
                AppWidgetHelper.updateSummaryText(context,
                        this, entity.todayOutcome,
                        entity.monthOutcome, entity.monthIncome)
            }.let { views ->
                appWidgetManager.updateAppWidget(
                        ComponentName(
                                context,
                                MoneyWidgetProvider::class.java
                        ), views
                )
            }
        }
    }
}

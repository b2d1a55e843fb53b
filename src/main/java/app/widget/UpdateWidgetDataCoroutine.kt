package app.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.widget.RemoteViews
import cn.rentetra.moneybox.service.MoneyWidgetProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateWidgetDataCoroutine(context: Context?, remoteViews: RemoteViews) {
    // The query runs on the caller's dispatcher. Only the view update is moved to Main.
    val entity = AppWidgetHelper.getWidgetData()
    withContext(Dispatchers.Main) {
        // Only the summary text is set here. The partial update merges it and the click intent
        // into every instance's views, so the style that they already have stays.
        AppWidgetHelper.updateSummaryText(context,
                remoteViews, entity.todayOutcome,
                entity.monthOutcome, entity.monthIncome)
        val manager = AppWidgetManager.getInstance(context)
        manager.partiallyUpdateAppWidget(manager.getAppWidgetIds(ComponentName(context,
                        MoneyWidgetProvider::class.java)), remoteViews)
    }
}

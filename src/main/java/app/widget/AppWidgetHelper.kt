/*
 * Builds the content of the home-screen money widget on a RemoteViews object. getWidgetData
 * suspends to sum today's and this month's amounts from the database. Callers then pass those sums
 * to updateSummaryText and, for a full redraw, call applyWidgetStyle with the widget size. That
 * call takes colors, text sizes, visibility and a drawn background from saved preferences. Both
 * view methods do nothing when the context is null.
 */
package app.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import cn.rentetra.moneybox.ext.getColorCompat as colorOf
import cn.rentetra.moneybox.ext.toMoneyString as formatMoney
import cn.rentetra.moneybox.R
import app.widget.Prefs as SharePrefs
import cn.rentetra.moneybox.db.AppDatabase
import cn.rentetra.moneybox.entity.WidgetDataEntity
import java.util.Date

object AppWidgetHelper {

    /**
     * 刷新小部件数据
     */
    fun updateSummaryText(c: Context?, remoteViews: RemoteViews,
                          todayOutcome: Double, monthOutcome: Double, monthIncome: Double) {
        c ?: return

        // 读取偏好设置
        val showUnit = SharePrefs.readPref("widget_show_unit", false)

        // Each amount gets the ￥ prefix only when the widget_show_unit preference is true;
        // otherwise only the formatted number is shown.
        remoteViews.setTextViewText(R.id.tvTodayOutcome,
                "${if (showUnit) "￥" else ""}${todayOutcome.formatMoney()}")
        remoteViews.setTextViewText(R.id.tvMonthOutcome,
                "${if (showUnit) "￥" else ""}${monthOutcome.formatMoney()}")
        remoteViews.setTextViewText(R.id.tvMonthIncome,
                "${if (showUnit) "￥" else ""}${monthIncome.formatMoney()}")
    }

    fun applyWidgetStyle(c: Context?, remoteViews: RemoteViews,
                         appWidgetWidth: Int, appWidgetHeight: Int) {
        c ?: return
        // A zero or negative size stops here before any style is set, because the background
        // bitmap below cannot be created with such a size.
        if (appWidgetWidth <= 0 || appWidgetHeight <= 0) return
        // 文字颜色
        val mainColor = SharePrefs.readPref("widget_main_color", c!!.colorOf(R.color.textTitle))
        val subColor = SharePrefs.readPref("widget_sub_color", c!!.colorOf(R.color.textCaption))
        // 文字大小
        val mainSize = SharePrefs.readPref("widget_main_size", 14f)
        val subSize = SharePrefs.readPref("widget_sub_size", 12f)
        // 主要内容颜色和大小
        remoteViews.setTextColor(R.id.tvTodayOutcome, mainColor)
        remoteViews.setTextColor(R.id.tvMonthOutcome, mainColor)
        remoteViews.setTextColor(R.id.tvMonthIncome, mainColor)
        remoteViews.setTextViewTextSize(R.id.tvTodayOutcome, TypedValue.COMPLEX_UNIT_SP,
                mainSize)
        remoteViews.setTextViewTextSize(R.id.tvMonthOutcome, TypedValue.COMPLEX_UNIT_SP,
                mainSize)
        remoteViews.setTextViewTextSize(R.id.tvMonthIncome, TypedValue.COMPLEX_UNIT_SP,
                mainSize)
        // 次要内容颜色和大小
        remoteViews.setTextColor(R.id.prefixTodayOutcome, subColor)
        remoteViews.setTextColor(R.id.prefixMonthOutcome, subColor)
        remoteViews.setTextColor(R.id.prefixMonthIncome, subColor)
        remoteViews.setTextViewTextSize(R.id.prefixTodayOutcome, TypedValue.COMPLEX_UNIT_SP,
                subSize)
        remoteViews.setTextViewTextSize(R.id.prefixMonthOutcome, TypedValue.COMPLEX_UNIT_SP,
                subSize)
        remoteViews.setTextViewTextSize(R.id.prefixMonthIncome, TypedValue.COMPLEX_UNIT_SP,
                subSize)

        // 当前小部件当且仅当宽度大于等于160时才显示今日累计支出
        remoteViews.setViewVisibility(R.id.tvTodayOutcome,
                if (appWidgetWidth >= 160) View.VISIBLE else View.GONE)
        remoteViews.setViewVisibility(R.id.prefixTodayOutcome,
                if (appWidgetWidth >= 160) View.VISIBLE else View.GONE)

        // 背景图片
        val alpha = SharePrefs.readPref("widget_alpha", 255)
        // The corner preference is a fraction of the widget height, not a pixel size: with height
        // 200 and a stored 0.1 the radius is 20. The alpha preference uses the drawable range 0 to
        // 255, where 255 is opaque.
        val radius = SharePrefs.readPref("widget_corner", 0f)
        val bgColor = SharePrefs.readPref("widget_bg_color", c!!.colorOf(R.color.card))
        val drawable: Drawable = GradientDrawable().apply {
            setAlpha(alpha)
            setColor(ColorStateList.valueOf(bgColor))
            cornerRadius = appWidgetHeight * radius
        }
        // 将可绘制.drawable转换为位图
        val bitmap = if (drawable is BitmapDrawable
                && drawable.intrinsicWidth == appWidgetWidth
                && drawable.intrinsicHeight == appWidgetHeight) {
            drawable.bitmap
        } else if (drawable is BitmapDrawable) {
            Bitmap.createScaledBitmap(drawable.bitmap, appWidgetWidth, appWidgetHeight, true)
        } else {
            // The drawable is drawn into a new ARGB_8888 bitmap of exactly the widget size. Its
            // bounds are saved first and restored afterwards, so the temporary full-size draw does
            // not change them.
            val rect = drawable.bounds
            val l = rect.left; val t = rect.top
            val r = rect.right; val b = rect.bottom
            val bitmap = Bitmap.createBitmap(appWidgetWidth, appWidgetHeight, Bitmap.Config.ARGB_8888)
            drawable.setBounds(0, 0, appWidgetWidth, appWidgetHeight)
            drawable.draw(Canvas(bitmap))
            drawable.setBounds(l, t, r, b)
            bitmap
        }
        remoteViews.setImageViewBitmap(R.id.ivBackground, bitmap)
    }

    /**
     * 获取小部件显示数据
     */
    suspend fun getWidgetData(): WidgetDataEntity {
        // 设置开始日期为当天的00:00:00
        val todayStartTime = parseDateMillis("${currentDateString("yyyy-MM-dd")} 00:00:00")
        // 设置结束日期为当天的23:59:59
        val todayEndTime = parseDateMillis("${currentDateString("yyyy-MM-dd")} 23:59:59")
        // The month range is derived from today's bounds: the first-day and end-of-month helpers
        // take today's 00:00:00 and 23:59:59 dates and return the limits of the current month.
        val startOfThisMonth = firstDayOfMonth(Date(todayStartTime)).time
        val endOfThisMonth = endOfMonth(Date(todayEndTime)).time
        // The same query gives all three sums. Its last flag is false for the two outcome sums and
        // true for income, and a null result becomes 0.0.
        val todayOutcome = AppDatabase.ins.assetDao().sumIncomeInRange(
                todayStartTime, todayEndTime, false) ?: 0.0

        val monthOutcome = AppDatabase.ins.assetDao().sumIncomeInRange(
                startOfThisMonth, endOfThisMonth, false) ?: 0.0
        val monthIncome = AppDatabase.ins.assetDao().sumIncomeInRange(
                startOfThisMonth, endOfThisMonth, true) ?: 0.0
        // Arguments are positional in the order today's outcome, month income, month outcome, and
        // must match the WidgetDataEntity constructor.
        return WidgetDataEntity(todayOutcome, monthIncome, monthOutcome)
    }
}

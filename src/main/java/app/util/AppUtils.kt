/*
 * Static shims over the cn.rentetra.moneybox.ext extension functions, so Java code can call them
 * as plain methods. Each helper makes one call, and mask bits stand in for Kotlin defaults.
 */
package app.util

import android.app.Activity
import android.view.View
import android.widget.ImageView
import cn.rentetra.moneybox.ext.click
import cn.rentetra.moneybox.ext.loadImage
import cn.rentetra.moneybox.ext.openActivity
import cn.rentetra.moneybox.ext.runSafeSuspend
import cn.rentetra.moneybox.ext.toast
import cn.rentetra.moneybox.ext.toMoneyString
import app.widget.PreferenceDelegate
import kotlin.reflect.KClass

/**
 * The helpers of cn.rentetra.moneybox.ext under the names and static shapes that some callers use.
 */
object AppUtils {

    @JvmStatic
    fun toast(activity: Activity, message: String) = activity.toast(message)

    @JvmStatic
    fun showToast(activity: Activity, message: String) = activity.toast(message)

    @JvmStatic
    fun loadImage(view: ImageView, path: String?) = view.loadImage(path)

    /** mask bit 1: no placeholder; bit 2: no error drawable. */
    @JvmStatic
    fun loadIcon(view: ImageView, path: String?, placeholder: Int, error: Int, mask: Int) =
        view.loadImage(path, if (mask and 2 != 0) 0 else placeholder, if (mask and 4 != 0) 0 else error)

    /**
     * Uses click's default 500 ms interval, so a tap within 500 ms of the last accepted one is
     * dropped.
     */
    @JvmStatic
    fun setOnThrottledClick(view: View, action: () -> Unit) = view.click(action = action)

    /** mask bit 0: the default interval. */
    @JvmStatic
    fun setSafeClick(view: View, interval: Long, action: () -> Unit, mask: Int) =
        if (mask and 1 != 0) view.click(action = action) else view.click(interval, action)

    /**
     * A null amount formats as 0.00. Grouping follows the currency_format switch: with it on,
     * 1234.5 gives 1,234.50; with it off, 1234.50.
     */
    @JvmStatic
    fun formatMoney(money: Double?) = money.toMoneyString()

    @JvmStatic
    fun startActivity(activity: Activity, cls: Class<*>) = activity.openActivity(cls)

    @JvmStatic
    fun <T : Any> preference(type: KClass<T>, defaultValue: T, key: String?) = PreferenceDelegate(type, defaultValue, key)

    suspend fun runOrElse(block: suspend () -> Unit, onError: suspend () -> Unit) = runSafeSuspend(block, onError)
}

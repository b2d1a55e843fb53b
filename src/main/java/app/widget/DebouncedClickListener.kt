/*
 * Drops a click when less than milliSecond has passed since the last accepted click. That time is
 * stored in the view's tag, which must therefore be unset or a Long.
 */
package app.widget

import android.view.View

/**
 * 按钮防抖
 *
 * @param view 待设置按钮监听器的View
 * @param milliSecond 防抖时长，毫秒
 * @param listener 防抖之后的回调方法
 */
class DebouncedClickListener(private val view: View,
                             private val milliSecond: Long, private val listener: () -> Unit): View.OnClickListener {
    override fun onClick(view: View?) {
        // 如果上次已点击
        if (this.view.tag != null) {
            val prevClickTime = this.view.tag as Long
            val nowTime = System.currentTimeMillis()
            // 但是时间间隔不满足要求，则放弃点击事件
            if ((nowTime - prevClickTime) < milliSecond) return
        }
        // Only accepted clicks reset the time: with 500 ms, taps at 0, 300 and 600 ms run the
        // listener at 0 and 600.
        this.view.tag = System.currentTimeMillis()
        listener()
    }
}

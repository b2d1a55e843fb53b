package cn.rentetra.moneybox.ext

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.widget.DebouncedClickListener
import com.bumptech.glide.Glide

/**
 * 按钮防抖: a click is taken only when interval milliseconds have passed since the last one taken.
 */
@JvmOverloads
fun View.click(interval: Long = 500L, action: () -> Unit) {
    setOnClickListener(DebouncedClickListener(this, interval, action))
}

fun Context.dp2px(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

fun Context.sp2px(sp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)

fun Context.getColorCompat(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/**
 * The resource id of an icon named in the database (asset, bank and category icons), 0 when none.
 */
@JvmOverloads
fun Context.resourceId(name: String?, type: String = "drawable"): Int =
    if (name == null) 0 else resources.getIdentifier(name, type, packageName)

/**
 * Loads a local path, uri or url with Glide; a placeholder or error drawable of 0 means none.
 */
@JvmOverloads
fun ImageView.loadImage(path: String?, placeholder: Int = 0, error: Int = 0) {
    Glide.with(this).load(path).placeholder(placeholder).error(error).into(this)
}

/*
 * A keypad view that builds an arithmetic expression in the string amount and reports every change
 * through callback. Digit and dot keys go through append, which limits decimals and replaces a
 * lone leading zero. Operator keys go through appendOperator, which swaps out a trailing operator
 * and relabels btOk to "=". The delete key trims one character and restores "完成" once no dot or
 * operator is left. Each key path calls vibrateKey first and then invokes callback with 0 and the
 * new amount, while the long press on delete and the btMore and btOk presses are handed to action
 * objects that receive this view.
 */
package cn.rentetra.moneybox.widget

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.TextUtils
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.widget.ActionLongClickListener
import app.widget.Calculator
import app.widget.PreferenceDelegate
import cn.rentetra.moneybox.ext.click
import cn.rentetra.moneybox.ext.toPlainString as db
import app.callback.KeyboardClearAction
import cn.rentetra.moneybox.R
import kotlinx.android.synthetic.main.layout_money_keyboard.view.*
import unnamed.MonkeyKeyboardButtonAction

class MonkeyKeyboard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Current expression text, starting at "0". The key handlers here never leave it empty, which
     * matters because appendOperator calls last() on it.
     */
    @JvmField
    var amount = "0"
    private val vibrate by PreferenceDelegate(Boolean::class, false, "vibrate")
    private val vibrator by lazy { this@MonkeyKeyboard.context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator }
    /**
     * Receives (0, amount) after every key edit; while it is null, edits go unreported.
     */
    @JvmField
    var callback: ((Int, String) -> Unit)? = null

    init {
        inflate(context, R.layout.layout_money_keyboard, this)
        tv0.click(0) {
            append("0")
        }
        tv1.click(0) {
            append("1")
        }
        tv2.click(0) {
            append("2")
        }
        tv3.click(0) {
            append("3")
        }
        tv4.click(0) {
            append("4")
        }
        tv5.click(0) {
            append("5")
        }
        tv6.click(0) {
            append("6")
        }
        tv7.click(0) {
            append("7")
        }
        tv8.click(0) {
            append("8")
        }
        tv9.click(0) {
            append("9")
        }
        tvDot.click(0) {
            append(".")
        }
        tvPlus.click(0) {
            appendOperator("+")
        }
        tvMinus.click(0) {
            appendOperator("-")
        }
        tvMultiply.click(0) {
            appendOperator("×")
        }
        tvDivide.click(0) {
            appendOperator("÷")
        }
        tvDelete.click(0) {
            vibrateKey()
            // Deleting the only character, as in "7" becoming "", resets amount to "0" so the
            // expression never goes blank.
            amount = amount.dropLast(1)
            if (amount.isEmpty()) {
                amount = "0"
            }
            // The label returns to "完成" only when neither a dot nor an operator remains, so
            // deleting "1.5" down to "1." keeps the current label.
            if (!amount.contains(".") && !amount.contains("+") && !amount.contains("-") && !amount.contains("×") && !amount.contains("÷")) {
                btOk.text = "完成"
            }
            callback?.invoke(0, amount)
        }
        tvDelete.setOnLongClickListener(ActionLongClickListener(KeyboardClearAction(this)))
        btMore.click(action = MonkeyKeyboardButtonAction(0, this, context))
        btOk.click(action = MonkeyKeyboardButtonAction(1, this, context))
    }

    /**
     * Seeds the expression from a number through the toPlainString extension, imported as db; it
     * neither notifies callback nor changes btOk's label.
     */
    fun setMoney(money: Double) {
        amount = money.db()
    }

    fun append(value: String) {
        vibrateKey()
        val dotIndex = amount.indexOf(".")
        // At most two decimals, unless an operator follows the dot
        if (amount.contains(".")) {
            // With "1.23", length 4 minus dot index 1 gives 3, so input is refused unless an
            // operator follows the first dot, as in "1.5+2". With "1.2" the result is 2, so digits
            // pass and only a second dot is refused.
            if (amount.length - dotIndex > 2) {
                val postDot = amount.substring(dotIndex)
                if (!postDot.contains("+") && !postDot.contains("-") && !postDot.contains("×") && !postDot.contains(
                        "÷"
                    )
                ) {
                    return
                }
            } else if (TextUtils.equals(value, ".")) {
                return
            }
        }
        // A lone "0" is replaced, so "0" then "5" gives "5", while "0" then "." gives "0.".
        if (amount == "0" && value != ".") {
            amount = amount.drop(1)
        }
        amount += value
        callback?.invoke(0, amount)
    }

    fun appendOperator(value: String) {
        vibrateKey()
        // Consecutive operators collapse, so "12+" followed by "×" becomes "12×".
        if (Calculator.isOperator(amount.last())) {
            amount = amount.dropLast(1)
        }
        amount += value
        callback?.invoke(0, amount)
        btOk.text = "="
    }

    fun vibrateKey() {
        if (vibrate) {
            // Above API level O, a VibrationEffect with the default amplitude (-1) is used;
            // otherwise the millisecond overload is used. Both produce a 30 ms pulse.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O)
                vibrator.vibrate(VibrationEffect.createOneShot(30, -1))
            else
                vibrator.vibrate(30)
        }
    }

    fun setCallback(callback: (Int, String) -> Unit) {
        this.callback = callback
    }

}

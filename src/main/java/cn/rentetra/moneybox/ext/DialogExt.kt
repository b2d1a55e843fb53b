package cn.rentetra.moneybox.ext

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cn.rentetra.moneybox.widget.dialog.AppAlertDialog

/**
 * Shows the app's alert dialog with one button per entry of actions, in order; style 1 marks a
 * delete confirmation (the delete icon), 0 the common one.
 */
fun FragmentActivity.showAlertDialog(message: String, actions: Map<String, () -> Any?>, title: String = "提示", style: Int = 0) =
    alertDialog(message, actions, title, style).showDialog(supportFragmentManager)

fun Fragment.showAlertDialog(message: String, actions: Map<String, () -> Any?>, title: String = "提示", style: Int = 0) =
    alertDialog(message, actions, title, style).showDialog(childFragmentManager)

/** The buttons given as an ordered list of label and action. */
fun Fragment.showAlertDialog(message: String, actions: List<Pair<String, () -> Any?>>, title: String = "提示", style: Int = 0) =
    showAlertDialog(message, actions.toMap(), title, style)

private fun alertDialog(message: String, actions: Map<String, () -> Any?>, title: String, style: Int) =
    AppAlertDialog().apply {
        this.message = message
        this.title = title
        // The dialog runs its buttons as the shrunk Function0.
        buttons = actions.mapValues { (_, action) -> action as? q0.q.b.a<*> ?: q0.q.b.a { action() } }
        arguments = Bundle().apply { putInt("type", style) }
    }

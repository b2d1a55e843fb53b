/*
 * Shows a consent dialog the user cannot cancel, whose message contains a tappable, accent-colored
 * agreement title. Tapping the title passes this dialog, BaseWebViewActivity and a bundle holding
 * a title and a url to n.w3. The positive button stores show_privacy as false and dismisses the
 * dialog, which is the only way to close it.
 */
package cn.rentetra.moneybox.widget.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import app.widget.Prefs

import cn.rentetra.moneybox.R
import cn.rentetra.moneybox.base.BaseDialogFragment
import cn.rentetra.moneybox.base.BaseWebViewActivity

import kotlinx.android.synthetic.main.dialog_privacy.*

import n0.b.k.n

/**
 * 隐私弹框
 */
class PrivacyDialog : BaseDialogFragment(R.layout.dialog_privacy) {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // 弹框不可取消
        isCancelable = false
        // In a DialogFragment no Dialog object exists yet during onCreate, so the ?. normally
        // skips this call; isCancelable above still carries the flag onto the dialog once it is
        // built.
        dialog?.setCancelable(false)
    }

    override fun initViews(view: View) {
        //用户协议
        val userTips = StringBuilder().append("感谢您选择使用").append(getString(R.string.app_name))
            .append("，为了让您更好地了解本应用，同时也为了更好地保障您的个人权益，在您使用本应用之前，我们强烈推荐您阅读")
            .append("《用户协议&隐私政策》")
            .append("内的内容，如果您同意，请点击下方\"同意并继续\"开始使用本应用 ")
            .toString().trim()
        val ss = SpannableString(userTips)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("title", "用户协议&隐私政策")
                bundle.putString("url", "https://docs.example/privacy.html")
                n.w3(this@PrivacyDialog, BaseWebViewActivity::class.java, bundle, null, 4)
            }
        }
        // The title is appended exactly once, so indexOf never returns -1 here. The bracketed
        // title is 11 characters long, so both spans cover start to start + 11.
        val agreementStart = userTips.indexOf("《用户协议&隐私政策》", 0)
        val agreementEnd = agreementStart + "《用户协议&隐私政策》".length
        ss.setSpan(clickable, agreementStart, agreementEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(
            ForegroundColorSpan(n.u0(requireContext(), R.color.colorAccent)),
            agreementStart,
            agreementEnd,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        tvMessage.text = ss
        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpan, so
        // onClick would never run.
        tvMessage.movementMethod = LinkMovementMethod.getInstance()
        n.v2(btPositive, 0L, {
            Prefs.writePref("show_privacy", false)
            dismiss()
        }, 1)
    }
}

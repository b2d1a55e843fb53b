/*
 * Guards entry to the app behind a gesture pattern, a fingerprint, or both, with each setting read
 * from persisted preferences. initViews skips the screen entirely when neither is set. Otherwise
 * it wires the pattern check and a fingerprint exception handler that turns fingerprint off, then
 * falls back to the pattern or unlocks outright. onResume restarts fingerprint identification
 * whenever the screen returns to the foreground, and onDestroy cancels it. Each successful path
 * ends in unlockAndFinish, which reveals the activity underneath or opens MainActivity.
 */
package cn.rentetra.moneybox.page.common

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.util.AppUtils
import app.ViewIds
import app.callback.DefaultListener
import app.callback.DefaultPatternViewListener
import cn.rentetra.moneybox.App
import cn.rentetra.moneybox.R
import cn.rentetra.moneybox.base.BaseActivity
import cn.rentetra.moneybox.page.main.MainActivity
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.zhanghai.android.patternlock.PatternUtils
import me.zhanghai.android.patternlock.PatternView
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatHelper
import kotlin.system.exitProcess

class LockActivity : BaseActivity(R.layout.activity_lock) {

    /**
     * Preference delegates, so reads and assignments go straight to stored settings; an empty
     * string means no pattern is set.
     */
    private var lockPwd by AppUtils.preference(String::class, "", "lock_pwd")
    private var fingerEnable by AppUtils.preference(Boolean::class, false, "finger_enable")
    private val fingerprintIdentify by lazy { FingerprintIdentify(this)}

    override fun initViews() {
        // With fingerprint off and no pattern stored there is nothing to check, so the lock screen
        // closes before any listener is attached.
        if(!fingerEnable && lockPwd.isEmpty()){
            unlockAndFinish()
            return
        }
        fingerprintIdentify.setExceptionListener(object : BaseFingerprint.ExceptionListener{
            override fun onCatchException(e: Throwable) {
                // This assignment is persisted through the delegate, so later launches also treat
                // fingerprint as off.
                fingerEnable = false
                findViewById<ImageView>(ViewIds.ivFingerPrint).visibility = View.GONE
                if(lockPwd.isEmpty()){
                    // Without a pattern, a failed fingerprint leaves no lock at all, so after the
                    // toast and a 500 ms pause the screen unlocks; lifecycleScope cancels this if
                    // the activity is destroyed first.
                    lifecycleScope.launch {
                        AppUtils.showToast(this@LockActivity, "指纹解锁失效")
                        delay(500)
                        unlockAndFinish()
                    }
                }else{
                    findViewById<TextView>(ViewIds.tvTip).text = "绘制密码解锁"
                    AppUtils.showToast(this@LockActivity, "指纹解锁失效,请使用手势密码解锁")
                }
            }
        })
        findViewById<PatternView>(ViewIds.plPattern).setOnPatternListener(object : DefaultPatternViewListener(){
            override fun onPatternDetected(P: MutableList<PatternView.Cell>) {
                // The drawn cells are serialized with PatternUtils and compared with the stored
                // string, so a match requires the same cells in the same order.
                if(TextUtils.equals(PatternUtils.patternToString(P),lockPwd)){
                    unlockAndFinish()
                }else{
                    AppUtils.showToast(this@LockActivity, "密码错误")
                    // Clearing lets the user draw again right away after a wrong attempt.
                    findViewById<PatternView>(ViewIds.plPattern).clearPattern()
                }
            }
        })
    }

    private fun unlockAndFinish(){
        App.getInstance().run {
            // More than one tracked activity means the lock sits over existing content, so
            // finishing is enough; otherwise MainActivity is started first so the user is not left
            // with an empty task.
            if(activities.size > 1){
                finish()
            }else{
                AppUtils.startActivity(this@LockActivity, MainActivity::class.java)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // Backing out closes every tracked activity and ends the process, so the content under the
        // lock is never shown.
        App.getInstance().activities.forEach {
            it.finish()
        }
        exitProcess(0)
    }


    override fun onDestroy() {
        fingerprintIdentify.cancelIdentify()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if(fingerEnable){
            findViewById<ImageView>(ViewIds.ivFingerPrint).visibility = View.VISIBLE
            // Fingerprint state is re-read on every resume, so changes made outside the app while
            // it was paused are picked up.
            fingerprintIdentify.initFingerprint()
            // Identification only starts when all three checks pass; otherwise the screen keeps
            // the prompt shown above and relies on the pattern alone.
            if(fingerprintIdentify.isFingerprintEnable && fingerprintIdentify.isRegisteredFingerprint && fingerprintIdentify.isHardwareEnable){
                findViewById<TextView>(ViewIds.tvTip).text = if(lockPwd.isEmpty()) "使用指纹解锁" else  "绘制密码或使用指纹解锁"
                // With fingerprint as the only method, the pattern view is hidden so it cannot be
                // used.
                findViewById<PatternView>(ViewIds.plPattern).visibility = if(lockPwd.isEmpty()) View.GONE else View.VISIBLE
                // The first argument caps the number of identification attempts at 3.
                fingerprintIdentify.startIdentify(3,object : DefaultListener(){
                    override fun a() {
                        unlockAndFinish()
                    }
                })
            }
        }else{
            findViewById<ImageView>(ViewIds.ivFingerPrint).visibility = View.GONE
            findViewById<TextView>(ViewIds.tvTip).text = "绘制密码解锁"
        }
    }

    override fun q() {
        super.q()
        // The status bar color is resolved through the skin library, so it follows the active skin
        // and not only the static resource.
        window.statusBarColor = SkinCompatResources.getColor(this, SkinCompatHelper.checkResourceId(R.color.colorPrimary))
    }
}

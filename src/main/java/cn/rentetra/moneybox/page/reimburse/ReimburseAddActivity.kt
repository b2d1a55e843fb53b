/*
 * Screen for adding a new reimbursement or editing one passed in under the "entity" extra; a null
 * extra means add mode. Tapping the placeholder or the icon opens IconListActivity, and its result
 * sets iconPath and swaps the placeholder for the image. Submit requires a name, then calls the
 * view model's save or update. When the view model's liveData emits, the screen shows a toast,
 * waits, returns the emitted entity under "result" and finishes.
 */
package cn.rentetra.moneybox.page.reimburse

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.util.AppUtils
import cn.rentetra.moneybox.ext.click as clickWithDelay
import app.viewmodel.ReimburseViewModel
import cn.rentetra.moneybox.R
import cn.rentetra.moneybox.base.BaseToolbarActivity
import cn.rentetra.moneybox.entity.ReimburseEntity
import cn.rentetra.moneybox.page.settings.IconListActivity
import cn.rentetra.moneybox.widget.SquareImageView
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReimburseAddActivity : BaseToolbarActivity(R.layout.activity_reimburse_add) {

    val viewModel: ReimburseViewModel by viewModels()
    var entity: ReimburseEntity? = null
    override fun afterInit() {
        entity = intent.getParcelableExtra("entity")
        viewModel.liveData.observe(this) {
            lifecycleScope.launch {
                AppUtils.toast(this@ReimburseAddActivity, if (entity == null) "新增成功" else "修改成功")
                // The 200 ms pause comes before setResult and finish, so the toast appears while
                // the screen is still open.
                delay(200)
                val intent = Intent().apply {
                    putExtra("result", it as ReimburseEntity)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        // Edit mode: fills the fields from the passed entity and shows its icon in place of the
        // add placeholder.
        entity?.let {
            supportActionBar?.setTitle("修改报销")
            findViewById<EditText>(R.id.etName).setText(it.name)
            findViewById<EditText>(R.id.etRemark).setText(it.remark)
            // Seeding iconPath keeps the existing icon when the user saves without picking a new
            // one, because saving writes iconPath back to the entity.
            iconPath = it.icon
            AppUtils.loadImage(findViewById<SquareImageView>(R.id.ivIcon), it.icon)
            findViewById<SquareImageView>(R.id.btAdd).visibility = View.GONE
            findViewById<SquareImageView>(R.id.ivIcon).visibility = View.VISIBLE
        }
    }

    override fun initListeners() {
        findViewById<SquareImageView>(R.id.btAdd).clickWithDelay { openIconList() }
        findViewById<SquareImageView>(R.id.ivIcon).clickWithDelay { openIconList() }
        findViewById<MaterialButton>(R.id.btSubmit).clickWithDelay { saveReimburse() }
    }

    fun openIconList() {
        // onActivityResult checks only the result code, not this request code 101.
        startActivityForResult(Intent(this,
          IconListActivity::class.java), 101)
    }

    fun saveReimburse() {
        val etName = findViewById<EditText>(R.id.etName)
        // Only the name is required; an empty remark or a null iconPath is passed on as it is.
        if (etName.text.isNullOrEmpty()) {
            AppUtils.toast(this, "您还没有输入报销名称哦")
        } else {
            val et = entity
            if (et == null)
                viewModel.saveReimburse(findViewById<EditText>(R.id.etName).text.toString(), iconPath, findViewById<EditText>(R.id.etRemark).text?.toString())
            else {
                // Edit mode changes the passed entity in place and then sends that same object to
                // updateReimburse.
                et.name = findViewById<EditText>(R.id.etName).text.toString()
                et.remark = findViewById<EditText>(R.id.etRemark).text?.toString()
                et.icon = iconPath
                viewModel.updateReimburse(entity!!)
            }
        }
    }

    var iconPath: String? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // If the result carries no "result" extra, iconPath becomes null.
            iconPath = data?.getStringExtra("result")
            AppUtils.loadImage(findViewById<SquareImageView>(R.id.ivIcon), iconPath)
            findViewById<SquareImageView>(R.id.btAdd).visibility = View.GONE
            findViewById<SquareImageView>(R.id.ivIcon).visibility = View.VISIBLE
        }
    }
}

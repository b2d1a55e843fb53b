/*
 * Shows one bill's details and lets the user edit it, open its reimbursement, or delete it.
 * afterInit reads the bill passed under "entity", then watches the repository for that id and
 * rebinds every view on each emission, so the screen follows later edits. The `bill` field always
 * holds the latest emitted value, and the edit, reimbursement and delete handlers read it.
 * Deletion goes through BillDetailSaveAction. When the view model's liveData emits, the page shows
 * a toast and closes itself.
 */
package cn.rentetra.moneybox.page.bill

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import cn.rentetra.moneybox.ext.click
import cn.rentetra.moneybox.ext.showAlertDialog as confirm
import app.widget.formatMillis
import cn.rentetra.moneybox.ext.getColorCompat
import cn.rentetra.moneybox.ext.loadImage as loadUri
import cn.rentetra.moneybox.ext.openActivity
import cn.rentetra.moneybox.ext.toMoneyString as toMoney
import cn.rentetra.moneybox.ext.toast
import app.viewmodel.AppViewModel
import app.bill.callbacks.BillDetailSaveAction

import cn.rentetra.moneybox.R
import cn.rentetra.moneybox.base.BaseToolbarActivity
import cn.rentetra.moneybox.entity.HomeBillEntity
import cn.rentetra.moneybox.page.reimburse.ReimburseDetailActivity

import kotlinx.android.synthetic.main.activity_bill_detail.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BillDetailActivity : BaseToolbarActivity(R.layout.activity_bill_detail) {
    /**
     * Exposed as a plain public field, with no getter or setter, so Java code can read it
     * directly.
     */
    @JvmField
    var bill: HomeBillEntity? = null

    /**
     * Created lazily and scoped to this activity, so it survives configuration changes.
     */
    private val viewModel: AppViewModel by viewModels()

    override fun afterInit() {
        bill = intent.getParcelableExtra("entity")
        // The id comes from the intent's copy of the bill, but every later emission replaces
        // `bill`. An emitted null leaves the views unchanged while `bill` becomes null, which
        // disables delete.
        viewModel.repository.observeHomeBill(bill?.id).observe(this, Observer { bill ->
            this@BillDetailActivity.bill = bill
            bill?.let {
                tvTime.text = formatMillis(it.time, "yyyy-MM-dd HH:mm")
                tvIncome.text = if (it.income) "收入" else "支出"
                tvCategory.text = buildString {
                    val reimburseId = it.reimburseId
                    append(if (reimburseId.isNullOrEmpty()) "" else "报销-")
                    append(it.categoryName)
                }
                tvRemark.text = if (it.remark.isNullOrEmpty()) "无" else it.remark
                tvBook.text = if (it.bookName == null) "无" else it.bookName
                tvAsset.text = if (it.assetName == null) "不计入资产" else it.assetName
                tvReimburse.text = if (it.reimburseName == null) "" else it.reimburseName
                tvTag.text = if (!it.tag.isNullOrEmpty()) it.tag else "无"
                // Types 10 and above (transfer, asset change) cannot be edited. Type 2 also hides
                // the button in its branch below.
                btEdit.visibility = if (it.type < 10) VISIBLE else GONE
                when (it.type) {
                    // 转账
                    10 -> {
                        ivIcon.setImageResource(R.drawable.ic_transfer)
                        tvCategory.text = buildString {
                            append("转账(")
                            append(it.assetName)
                            append("->")
                            append(it.referenceAssetName)
                            append(')')
                        }
                        tvAsset.text = buildString {
                            append("")
                            append(it.assetName)
                            append("->")
                            append(it.referenceAssetName)
                        }
                        tvMoney.text = buildString {
                            append("￥ ")
                            append(it.money.toMoney())
                        }
                        tvIncome.visibility = GONE
                        // tvIncome was just hidden, so these two checks always come out GONE here.
                        // The prefix and divider rows hide together with it.
                        prefixIncome.visibility = if (tvIncome.visibility == VISIBLE) VISIBLE else GONE
                        dividerIncome.visibility = if (tvIncome.visibility == VISIBLE) VISIBLE else GONE
                    }
                    // 资产变动
                    11 -> {
                        ivIcon.setImageResource(R.drawable.ic_asset_change)
                        tvCategory.text = buildString {
                            append("")
                            append(it.assetName)
                            append("余额变动")
                        }
                        tvMoney.text = buildString {
                            append("￥ ")
                            append(it.money.toMoney())
                        }
                        // Hidden for the same reason as for transfers: a balance change has no
                        // income or expense side.
                        tvIncome.visibility = GONE
                        prefixIncome.visibility = if (tvIncome.visibility == VISIBLE) VISIBLE else GONE
                        dividerIncome.visibility = if (tvIncome.visibility == VISIBLE) VISIBLE else GONE
                    }
                    // 报销坏账
                    2 -> {
                        tvCategory.text = "报销坏账"
                        tvMoney.text = buildString {
                            append("¥ ")
                            // Only expenses get a minus, placed after the symbol: an expense is
                            // shown as "¥ -" followed by the toMoney text.
                            if (!it.income) append("-")
                            append(it.money.toMoney())
                        }
                        ivIcon.setImageResource(R.drawable.ic_bill_reimburse_finish)
                        btEdit.visibility = GONE
                    }
                    else -> {
                        // Ordinary bills take their icon from the category. Type 5 marks a
                        // reimbursed bill, and gets the "报销-" prefix.
                        ivIcon.loadUri(it.categoryIcon)
                        tvCategory.text = buildString {
                            append(if (it.type == 5) "报销-" else "")
                            append(it.categoryName ?: "")
                        }
                        tvMoney.text = buildString {
                            append("¥ ")
                            if (!it.income) append("-")
                            append(it.money.toMoney())
                        }
                    }
                }
                // The reimbursement label, prefix and divider depend on reimburseName. The icon
                // below depends on reimburseId, so the two can differ.
                tvReimburse.visibility = if (it.reimburseName.isNullOrEmpty()) GONE else VISIBLE
                prefixReimburse.visibility = if (it.reimburseName.isNullOrEmpty()) GONE else VISIBLE
                dividerReimburse.visibility = if (it.reimburseName.isNullOrEmpty()) GONE else VISIBLE
                ivReimburse.visibility =
                    if (it.reimburseId.isNullOrEmpty()) GONE else VISIBLE
                // The icon is tinted with the income or outcome colour to match the bill's
                // direction.
                ivReimburse.imageTintList = ColorStateList.valueOf(
                    getColorCompat(if (it.income) R.color.income else R.color.outcome)
                )
            }
        })
        // Once the bill has been deleted, show a short notice and close the page
        viewModel.liveData.observe(this, Observer {
            // Any emission triggers this, whatever its value. The 500 ms pause lets the toast
            // appear before the page closes. The coroutine is cancelled if the activity is
            // destroyed first.
            lifecycleScope.launch {
                toast("删除成功")
                delay(500)
                finish()
            }
        })
    }

    override fun initListeners() {
        btEdit.click {
            val bundle = Bundle().apply {
                // Uses the same "entity" key that afterInit reads. The latest observed bill is
                // passed, not the one from the original intent.
                putParcelable("entity", bill)
            }
            openActivity(BillAddActivity::class.java, bundle)
        }
        // The prefix and the value both open the same reimbursement detail.
        prefixReimburse.click {
            openReimburseDetail()
        }
        tvReimburse.click {
            openReimburseDetail()
        }
    }

    private fun openReimburseDetail() {
        val bundle = Bundle().apply {
            // This is null when no bill is loaded or the bill has no reimbursement.
            putString("reimburseId", bill?.reimburseId)
        }
        openActivity(ReimburseDetailActivity::class.java, bundle)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.delete, menu)
        // Called after inflating, so the delete item exists when the toolbar is tinted.
        tintToolbar()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Deletion is offered only once a bill is known. If `bill` is null, the tap falls through
        // to the default handling.
        if (item.itemId == R.id.menu_delete && bill != null) {
            confirm("真的不要这条账单了吗?", actions = mapOf("确定" to {
                // Runs only on confirm. Cancel is a no-op.
                BillDetailSaveAction(this).invoke()
            }, "取消" to {}), title = "提示")
        }
        // The base result is returned even when the delete item was handled above.
        return super.onOptionsItemSelected(item)
    }

    /**
     * `viewModel` is private, so this static accessor is the only route to it from outside the
     * class.
     */
    companion object {
        // BillDetailSaveAction (Java) reaches the view model through this.
        @JvmStatic
        fun viewModelOf(activity: BillDetailActivity): AppViewModel = activity.viewModel
    }
}

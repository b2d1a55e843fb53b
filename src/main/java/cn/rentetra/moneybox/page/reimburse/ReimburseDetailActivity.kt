/*
 * Shows one reimbursement record and the bills tied to it, loaded by the reimburseId intent extra,
 * and lets the user add bills, unlink bills and settle the record. afterInit observes the record
 * and a grouped bill flow from ReimburseViewModel's dao. Each bill emission goes through
 * showReimburseData, which fills two adapters joined in one ConcatAdapter and recomputes the
 * income and outcome totals. The settle button works from those totals, so it uses the sums from
 * the latest emission. The companion object lets Java code reach the view model, the summary
 * adapter and the bill-delete path of a given activity.
 */
package cn.rentetra.moneybox.page.reimburse

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.reimburse.lambda.ReimburseItemBinder
import app.ui.adapter2.HomeBillAdapter4
import app.ui.adapter2.HomeBillEditAdapter
import app.viewmodel.AppViewModel
import app.viewmodel.HomeBillGroupFlow
import app.viewmodel.ReimburseViewModel
import app.widget.PreferenceDelegate
import cn.rentetra.moneybox.ext.click as setDebounceClick
import cn.rentetra.moneybox.ext.openActivity as startActivity
import cn.rentetra.moneybox.ext.showAlertDialog as showOptionDialog
import cn.rentetra.moneybox.ext.toMoneyString as formatMoney
import cn.rentetra.moneybox.ext.toast as showToast
import cn.rentetra.moneybox.R
import cn.rentetra.moneybox.base.BaseToolbarActivity
import cn.rentetra.moneybox.base.launchInScope
import cn.rentetra.moneybox.entity.HomeBillEntity
import cn.rentetra.moneybox.entity.ReimburseEntity
import cn.rentetra.moneybox.page.bill.BillAddActivity
import cn.rentetra.moneybox.widget.SquareImageView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.delay

/**
 * Holds the record and the last computed totals as state shared between the observers and the
 * click handlers.
 */
class ReimburseDetailActivity : BaseToolbarActivity(R.layout.activity_reimburse_detail) {
    private var reimburseId: String? = null
    /**
     * Refreshed by the record observer and null until it first emits; the settle, edit and delete
     * actions read whatever it holds at that moment.
     */
    @JvmField
    var reimburse: ReimburseEntity? = null
    /**
     * Sums of the income and non-income bills in the first group, rewritten on each bill emission
     * and zero until the first one.
     */
    private var income: Double = 0.0
    private var outcome: Double = 0.0

    private val reimburseViewModel by viewModels<ReimburseViewModel>()
    /**
     * Kept as the Lazy itself rather than as a delegate, so callers reach the model through value.
     */
    @JvmField
    val billViewModel = viewModels<AppViewModel>()
    /**
     * Stored colour preference where -1 means unset; the adapters then fall back to the resource
     * colours.
     */
    private var incomeColor by PreferenceDelegate(Int::class, -1, "income_color")
    private var outcomeColor by PreferenceDelegate(Int::class, -1, "outcome_color")

    /**
     * Lists the first bill group, the one the totals are computed from; it is built on first
     * access, so the colour preferences are read at that point.
     */
    private val summaryAdapter by lazy {
        HomeBillEditAdapter(
            if (incomeColor == -1) getColor(R.color.income) else incomeColor,
            if (outcomeColor == -1) getColor(R.color.outcome) else outcomeColor,
            ::deleteBill,
            ::editBill,
            ::toggleBillFlag
        )
    }

    /**
     * Lists the second bill group.
     */
    private val billListAdapter by lazy {
        HomeBillAdapter4(
            if (incomeColor == -1) getColor(R.color.income) else incomeColor,
            if (outcomeColor == -1) getColor(R.color.outcome) else outcomeColor
        ).apply {
            onDeleteClick = { bill -> deleteBill(bill) }
            // Rows created by this adapter are set up by ReimburseItemBinder, which receives both
            // the adapter and this activity.
            onViewHolderCreated = ReimburseItemBinder(this, this@ReimburseDetailActivity)
        }
    }


    override fun afterInit() {
        reimburseId = intent.getStringExtra("reimburseId")
        // Without an id nothing can be loaded, so the page closes before any observer is
        // registered.
        if (reimburseId.isNullOrEmpty()) {
            finish()
            return
        }

        val title = intent.getStringExtra("title")
        if (!title.isNullOrEmpty()) {
            supportActionBar?.title = title
        }

        reimburseViewModel.apply {
            // Runs again on every change to the stored record. Status 1 disables and relabels the
            // settle button and hides the add button; a null record leaves both controls active.
            dao.observeReimburse(reimburseId!!).observe(this@ReimburseDetailActivity) {
                reimburse = it
                findViewById<TextView>(R.id.btFinish).isEnabled =
                    reimburse == null || reimburse!!.status != 1
                findViewById<TextView>(R.id.btFinish).text =
                    if (reimburse != null && reimburse!!.status == 1) {
                        "已结清"
                    } else {
                        "结清"
                    }
                findViewById<FloatingActionButton>(R.id.fabAdd).visibility =
                    if (reimburse != null && reimburse!!.status == 1) View.GONE else View.VISIBLE
            }

            // Emits lists of bill lists; showReimburseData reads index 0 and index 1.
            var billGroups = HomeBillGroupFlow(dao.flowHomeBills(reimburseId!!))

            billGroups.asLiveData().observe(this@ReimburseDetailActivity) {
                showReimburseData(it)
            }

            // Any value on flagLiveData is treated as a finished delete: a toast shows, and the
            // page closes 200 ms later.
            flagLiveData.observe(this@ReimburseDetailActivity) {
                launchInScope {
                    showToast("删除成功")
                    delay(200)
                    finish()
                }
            }
        }
    }

    private fun showReimburseData(it: List<List<HomeBillEntity>>) {
        findViewById<ProgressBar>(R.id.pbProgress).visibility = View.GONE
        // The empty state shows only when there are no groups or both groups are empty. The empty
        // text follows the image, and the settle button is hidden while the image shows.
        val empty = it.isEmpty() || (it[0].isEmpty() && it[1].isEmpty())
        findViewById<SquareImageView>(R.id.ivEmpty).visibility = if (empty) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tvEmpty).visibility = if (findViewById<SquareImageView>(R.id.ivEmpty).visibility == View.VISIBLE) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.btFinish).visibility = if (findViewById<SquareImageView>(R.id.ivEmpty).visibility == View.VISIBLE) View.GONE else View.VISIBLE

        // Headers are cleared and re-added on each emission, so a group shows its header only
        // while it has bills.
        summaryAdapter.clearHeaders()
        if (it[0].isNotEmpty()) {
            summaryAdapter.addHeader(R.layout.layout_reimburse_header)
        }
        summaryAdapter.differ.submitList(it[0])

        billListAdapter.clearHeaders()
        if (it[1].isNotEmpty()) {
            billListAdapter.addHeader(R.layout.layout_reimburse_bill_header)
        }
        billListAdapter.differ.submitList(it[1])

        // Example: group 0 holding a 100 expense and an 80 income gives outcome 100, income 80 and
        // remain 20; with an income of 120, remain is 0.
        income = it[0].filter { bill -> bill.income }.sumOf { it.money }
        outcome = it[0].filter { bill -> !bill.income }.sumOf { it.money }
        // Amount still waiting to be reimbursed, never below zero
        val remain = if (outcome - income > 0) outcome - income else 0.0

        findViewById<TextView>(R.id.tvTotal).text = "¥ ${outcome.formatMoney()}"

        findViewById<TextView>(R.id.tvReimbursed).text = "¥ ${income.formatMoney()}"

        // A record with status 1 always shows 0 remaining, whatever the sums are.
        findViewById<TextView>(R.id.tvRemain).text =
            "¥ ${if (reimburse?.status == 1) 0 else remain.formatMoney()}"
    }


    /**
     * Asks before unlinking. The first choice passes the bill to updateBillReimburse with an empty
     * string; the second closes the dialog with no action.
     */
    private fun deleteBill(bill: HomeBillEntity) {
        mapOf(
            "狠心删除" to {
                billViewModel.value.updateBillReimburse(bill, "")
            },
            "留下它" to {
            }
        ).let {
            showOptionDialog(
                "真的不要这条报销单了吗?",
                it
            )
        }
    }

    private fun editBill(bill: HomeBillEntity) {

    }

    private fun toggleBillFlag(bill: HomeBillEntity) {

    }

    override fun initViews() {
        // Both adapters share one list with the summary adapter first, so the second group's rows
        // follow the first.
        findViewById<RecyclerView>(R.id.rvList).adapter =
            ConcatAdapter(summaryAdapter, billListAdapter)

        // Opens BillAddActivity with this record's id so the new bill can be tied to it.
        findViewById<FloatingActionButton>(R.id.fabAdd).setDebounceClick {
            Bundle().apply {
                putString("reimburseId", reimburseId)
            }.let {
                startActivity(BillAddActivity::class.java, it)
            }
        }

        findViewById<TextView>(R.id.btFinish).setDebounceClick {
            // The sign of diff picks the wording of the bad-debt entry. Example: income 80 and
            // outcome 100 give diff -20, a 20 bad-debt expense; only a diff that rounds to 0.00
            // settles without the dialog.
            val diff = income - outcome
            // Comparing whole cents instead of raw doubles stops a float residue, such as 0.1 +
            // 0.2 against 0.3, from forcing the dialog.
            if (Math.round(diff * 100) == 0L) {
                reimburse?.let {
                    // Sets the value 1 that the record observer treats as settled; nothing happens
                    // if the record has not loaded yet.
                    it.status = 1
                    reimburseViewModel.updateReimburse(it)
                }
            } else {
                mapOf(
                    "确定" to {
                        // Passes the signed difference on unchanged; nothing happens if the record
                        // has not loaded yet.
                        reimburse?.let { reimburseViewModel.settleWithBadDebt(it, diff) }
                    }
                ).let {
                    showOptionDialog(
                        "您的报销差额为${diff.formatMoney()}元，将为您新增一笔${diff.formatMoney()}元的坏账${if (diff < 0) "支出" else "收入"}",
                        it,
                        style = 0
                    )
                }
            }
        }
    }

    override fun onBackPressed() {
        // Reports RESULT_OK to the caller whenever the user leaves with back.
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Passes the current record to ReimburseAddActivity for editing, even if it is still
            // null before the first load.
            R.id.menu_edit -> {
                Bundle().apply {
                    putParcelable("entity", reimburse)
                }.let {
                    startActivity(ReimburseAddActivity::class.java, it)
                }
            }
            R.id.menu_delete -> {
                // The dialog is offered only once the record has loaded. The first choice calls
                // deleteReimburse with false, and the second relies on the parameter's default.
                reimburse?.run {
                    mapOf(
                        "删除记录和报销单" to {
                            reimburseViewModel.deleteReimburse(this, false)
                        },
                        "删除记录" to {
                            reimburseViewModel.deleteReimburse(this)
                        }
                    ).let {
                        showOptionDialog(
                            "真的不要这个报销了吗?",
                            it
                        )
                    }
                }
            }
        }
        // Returns the superclass result for every item, including the two handled here.
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /** ReimburseSaveAction reaches the reimburse view model through this. */
        @JvmStatic
        fun getViewModel(activity: ReimburseDetailActivity) = activity.reimburseViewModel

        /** The Java bill-row actions count the summary rows through this. */
        @JvmStatic
        fun getSummaryAdapterFor(activity: ReimburseDetailActivity) = activity.summaryAdapter

        /**
         * The Java bill-row actions (ReimburseItemBinder's rows) ask to unlink a bill through this,
         * which hands on to the bill list's onDeleteClick.
         */
        @JvmStatic
        fun confirmDeleteBill(activity: ReimburseDetailActivity, bill: HomeBillEntity) = activity.billListAdapter.onDeleteClick?.invoke(bill)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Adds the edit and delete entries handled in onOptionsItemSelected.
        menuInflater.inflate(R.menu.edit_delete, menu)
        return super.onCreateOptionsMenu(menu)
    }
}

/*
 * Shows this month's budgets in one list that the user can switch between book budgets and
 * category budgets, with the summed budget, spend and remainder shown above it. afterInit watches
 * a BudgetFlow over the current month. Each emission refills both adapters and recomputes the four
 * totals, then updateTotals and setEmptyState draw the side that displayMode selects. The exchange
 * button only flips displayMode and redraws from the cached totals and adapter counts, so a switch
 * needs no new emission. The companion functions open the add/edit sheet and the delete
 * confirmation for a given activity, reading its displayMode and viewModel.
 */
package cn.rentetra.moneybox.page.common

import androidx.activity.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.rentetra.moneybox.R
import cn.rentetra.moneybox.base.BaseToolbarActivity
import cn.rentetra.moneybox.entity.BookEntity
import cn.rentetra.moneybox.entity.CategoryEntity
import cn.rentetra.moneybox.widget.SquareImageView
import cn.rentetra.moneybox.widget.sheet.BudgetSetSplitSheet
import app.budget.ui.ContentClickBinder
import app.budget.ui.SaveBudgetEntityAction as DeleteBudgetAction
import app.budget.ui.DeleteButtonBinder
import app.budget.ui.NoOpAction
import app.budget.ui.SaveBudgetAction
import app.budget.ui.SaveBudgetDialogAction
import app.entity.BudgetDo
import app.ui.adapter2.BudgetAdapter
import app.viewmodel.BillViewModel
import app.viewmodel.BudgetFlow
import app.widget.endOfMonth
import app.widget.firstDayOfMonth
import com.google.android.material.floatingactionbutton.FloatingActionButton
import cn.rentetra.moneybox.ext.showAlertDialog as n3
import cn.rentetra.moneybox.ext.click as u2
import cn.rentetra.moneybox.ext.click as v2
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import java.util.Calendar

class BudgetActivity : BaseToolbarActivity(R.layout.activity_budget) {
    /**
     * 显示模式：0=按账本，1=按分类
     */
    private var displayMode: Int = 0

    /**
     * These running sums are refilled on every emission, so a mode switch can redraw the header
     * straight away.
     */
    private var bookBudget: Double = 0.0
    private var categoryBudget: Double = 0.0
    private var bookOutcome: Double = 0.0
    private var categoryOutcome: Double = 0.0

    /**
     * This adapter serves mode 0, and its holders get a ContentClickBinder; categoryAdapter serves
     * mode 1, and its holders get a DeleteButtonBinder.
     */
    private val bookAdapter: BudgetAdapter by lazy {
        BudgetAdapter(0).apply {
            onViewHolderCreated = ContentClickBinder(this, this@BudgetActivity)
        }
    }

    private val categoryAdapter: BudgetAdapter by lazy {
        BudgetAdapter(1).apply {
            onViewHolderCreated = DeleteButtonBinder(this, this@BudgetActivity)
        }
    }

    val viewModel: BillViewModel by viewModels()

    override fun afterInit() {
        val model = viewModel
        val nowDate = Calendar.getInstance().time
        val start = firstDayOfMonth(nowDate).time
        val end = endOfMonth(nowDate).time
        // 只统计当月的预算
        BudgetFlow(model.budgetDao().flowBudgets(), model, start, end).asLiveData().observe(this) { result ->
            val isEmpty = if (displayMode == 0) result[0].isNullOrEmpty() else result[1].isNullOrEmpty()
            setEmptyState(isEmpty)
            bookAdapter.updateItems(result[0])
            categoryAdapter.updateItems(result[1])
            // Rows from both lists are merged and then sorted by their own ids, not by the list
            // they came from.
            val all = mutableListOf<BudgetDo>()
            all.addAll(result[0])
            all.addAll(result[1])
            // The sums are reset first so that repeated emissions replace the totals instead of
            // adding to them.
            bookBudget = 0.0
            bookOutcome = 0.0
            categoryBudget = 0.0
            categoryOutcome = 0.0
            all.forEach {
                // A row with a bookId counts as a book budget even if it also has a categoryId,
                // and a row with neither id counts nowhere. A null moneySpend adds 0, so budgets
                // of 500 and 300 with spends of 120 and null give a total budget of 800 and an
                // outcome of 120.
                when {
                    !it.bookId.isNullOrEmpty() -> {
                        bookBudget += it.money
                        bookOutcome += it.moneySpend ?: 0.0
                    }

                    !it.categoryId.isNullOrEmpty() -> {
                        categoryBudget += it.money
                        categoryOutcome += it.moneySpend ?: 0.0
                    }
                }
            }
            updateTotals()
        }
    }

    override fun initViews() {
        val rvBudget = findViewById<RecyclerView>(R.id.rvList)
        rvBudget.layoutManager = LinearLayoutManager(rvBudget.context)
        rvBudget.adapter = bookAdapter

        // The sheet opens in the current split mode, and its submit goes to SaveBudgetAction.
        findViewById<FloatingActionButton>(R.id.fabAdd).v2 {
            BudgetSetSplitSheet().also { sheet ->
                sheet.onSubmit = SaveBudgetAction(this@BudgetActivity)
                sheet.splitMode = displayMode
            }.showDialog(this@BudgetActivity.supportFragmentManager)
        }

        findViewById<ImageView>(R.id.btExchange).u2(100L) {
            displayMode = if (displayMode == 0) 1 else 0
            // 更新标题
            findViewById<TextView>(R.id.prefixTotalBudget).text = buildString {
                append(if (displayMode == 0) "账本" else "分类")
                append("总预算")
            }
            // 切换适配器
            findViewById<RecyclerView>(R.id.rvList).adapter = if (displayMode == 0) bookAdapter else categoryAdapter
            // The header and empty state are redrawn from cached data, because switching modes
            // does not re-run the query.
            updateTotals()
            setEmptyState(
                if (displayMode == 0) bookAdapter.itemCount == 0 else categoryAdapter.itemCount == 0
            )
        }
    }

    private fun updateTotals() {
        val totalBudget: Double
        val totalOutcome: Double
        if (displayMode == 0) {
            totalBudget = bookBudget
            totalOutcome = bookOutcome
        } else {
            totalBudget = categoryBudget
            totalOutcome = categoryOutcome
        }
        // The remainder can be negative: a budget of 800 with 950 spent shows "¥ -150.0", since
        // the doubles are printed with their default formatting.
        val remain = totalBudget - totalOutcome
        findViewById<TextView>(R.id.tvTotalBudget).text = "¥ $totalBudget"
        findViewById<TextView>(R.id.tvTotalOutcome).text = "¥ $totalOutcome"
        findViewById<TextView>(R.id.tvTotalRemain).text = "¥ $remain"
    }

    private fun setEmptyState(isEmpty: Boolean) {
        // The progress bar is hidden on the first result whether or not the list is empty.
        findViewById<ProgressBar>(R.id.pbProgress).visibility = View.GONE
        findViewById<SquareImageView>(R.id.ivEmpty).visibility = if (isEmpty) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tvEmpty).visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * The Java budget actions read the view model through this.
         */
        @JvmStatic
        fun accessViewModel(activity: BudgetActivity): BillViewModel = activity.viewModel

        @JvmStatic
        fun showEditSheet(activity: BudgetActivity, item: BudgetDo) {
            // An edit reuses the add sheet but submits through SaveBudgetDialogAction, prefilled
            // with the row's book, or else its category, plus its amount.
            BudgetSetSplitSheet().also { sheet ->
                sheet.onSubmit = SaveBudgetDialogAction(activity)
                sheet.splitMode = activity.displayMode
                // 编辑时预填充
                if (!item.bookId.isNullOrEmpty()) {
                    // The book is rebuilt from the row's fields, with 0.0 passed for the book's
                    // amount.
                    sheet.selectedBook = BookEntity(item.bookId!!, item.bookName!!, 0.0, item.bookCoverPic)
                } else if (!item.categoryId.isNullOrEmpty()) {
                    sheet.selectedCategory = CategoryEntity(item.categoryId!!, item.categoryName!!, item.categoryIcon!!)
                }
                sheet.budgetAmount = item.money
            }.showDialog(activity.supportFragmentManager)
        }

        @JvmStatic
        fun showDeleteDialog(activity: BudgetActivity, item: BudgetDo) {
            // The confirming label runs DeleteBudgetAction for this item, and the other label runs
            // NoOpAction.
            activity.n3(
                "真的不要这个预算了吗?",
                mapOf(
                    "狠心删除" to DeleteBudgetAction(activity, item),
                    "留下它" to NoOpAction.INSTANCE,
                ),
                "提示",
                1
            )
        }
    }
}

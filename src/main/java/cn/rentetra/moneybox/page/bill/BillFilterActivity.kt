/*
 * Shows a paged list of bills that match a set of filters, along with total income and outcome for
 * the same filters. The filter values live in this activity's public fields, and afterInit seeds
 * book, asset and category from intent extras. Each reload goes through loadBills, which sends the
 * current fields to the view model's bill query and its statistics query. The two LiveData
 * observers then push results into the list adapter and the totals. The filter sheet is filled
 * from the same fields before it opens, and the toolbar search view rewrites searchQuery and
 * reloads.
 */
package cn.rentetra.moneybox.page.bill

import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView

import cn.rentetra.moneybox.R
import cn.rentetra.moneybox.base.BaseToolbarActivity
import cn.rentetra.moneybox.entity.AssetEntity
import cn.rentetra.moneybox.entity.BookEntity
import cn.rentetra.moneybox.entity.CategoryEntity
import cn.rentetra.moneybox.entity.HomeBillEntity
import cn.rentetra.moneybox.widget.sheet.BillFilterSheet

import app.bill.callbacks.BillFilterApplyListener
import unnamed.BillFilterEntityAction
import app.bill.callbacks.BillFilterNoOpAction
import app.bill.callbacks.BillFilterSaveAction
import app.bill.callbacks.EmptyStateListener
import cn.rentetra.moneybox.ext.getColorCompat as getCompatColor
import app.widget.preference
import cn.rentetra.moneybox.ext.showAlertDialog
import cn.rentetra.moneybox.ext.click as singleClick
import cn.rentetra.moneybox.ext.toMoneyString
import app.ui.adapter2.HomeBillAdapter2
import app.viewmodel.AppViewModel

import kotlinx.android.synthetic.main.activity_bill_filter.*

class BillFilterActivity : BaseToolbarActivity(cn.rentetra.moneybox.R.layout.activity_bill_filter) {

    // Filter state; loadBills passes each value unchanged, null included, to both queries.
    var searchQuery: String? = null
    var startTime: Long? = null
    var endTime: Long? = null
    var startMoney: Double? = null
    var endMoney: Double? = null
    var isIncome: Boolean? = null
    var asset: AssetEntity? = null
    var book: BookEntity? = null
    var category: CategoryEntity? = null

    private val viewModel by viewModels<AppViewModel>()

    // -1 is the default when nothing is stored, and the adapter treats it as a cue to use the
    // resource color.
    private val incomeColor by preference(Int::class, -1, "income_color")
    private val outcomeColor by preference(Int::class, -1, "outcome_color")

    // 创建 Adapter
    private val adapter: HomeBillAdapter2 by lazy {
        val incomeCol = if (incomeColor == -1) getCompatColor(cn.rentetra.moneybox.R.color.income) else incomeColor
        val outcomeCol = if (outcomeColor == -1) getCompatColor(cn.rentetra.moneybox.R.color.outcome) else outcomeColor
        HomeBillAdapter2(
            incomeCol,
            outcomeCol,
            BillFilterEntityAction(0, this) as (HomeBillEntity) -> Unit,
            BillFilterEntityAction(1, this) as (HomeBillEntity) -> Unit,
            BillFilterEntityAction(2, this) as (HomeBillEntity) -> Unit
        ).apply {
            addLoadStateListener(EmptyStateListener(this, this@BillFilterActivity))
        }
    }

    // 筛选面板
    private val filterSheet: BillFilterSheet by lazy {
        // One sheet instance is reused across clicks; its fields are overwritten before each
        // showing so it reflects the current filter.
        BillFilterSheet().apply {
            onFilter = BillFilterApplyListener(this@BillFilterActivity)
        }
    }

    // getParcelableExtra returns null when an extra is absent, so a missing book, asset or
    // category leaves that filter unset.
    override fun afterInit() {
        asset = intent.getParcelableExtra("asset")
        book = intent.getParcelableExtra("book")
        category = intent.getParcelableExtra("category")


        viewModel.queryBillsLiveData.observe(this) {
            adapter.submitData(lifecycle, it)
        }

        // Both totals are reset first, then each entry overwrites the income or outcome text by
        // its flag; with only an income entry, outcome stays "¥ 0".
        viewModel.queryBookLiveData.observe(this) { statistics ->
            tvTotalOutcome.text = "¥ 0"
            tvTotalIncome.text = "¥ 0"
            statistics.forEach {
                if (it.income) {
                    tvTotalIncome.text = "¥ +" + it.money.toMoneyString()
                } else {
                    tvTotalOutcome.text = "¥ -" + it.money.toMoneyString()
                }
            }
        }
        // Runs after both observers are registered, so the first results have somewhere to go.
        loadBills()
    }

    override fun initViews() {
        rvList.setHasFixedSize(true)
        rvList.adapter = adapter

        // Copies all eight activity filters into the sheet so it opens with the active filter
        // rather than stale values.
        fabFilter.singleClick {
            with(filterSheet) {
                this.startTime = this@BillFilterActivity.startTime
                this.endTime = this@BillFilterActivity.endTime
                this.startMoney = this@BillFilterActivity.startMoney
                this.endMoney = this@BillFilterActivity.endMoney
                this.income = this@BillFilterActivity.isIncome
                this.book = this@BillFilterActivity.book
                this.asset = this@BillFilterActivity.asset
                this.category = this@BillFilterActivity.category
            }

            filterSheet.showDialog(supportFragmentManager)

        }
    }

    // Sends the same nine values to both queries so the list and the totals always describe the
    // same filter.
    fun loadBills() {
        viewModel.queryBills(
            query = searchQuery,
            startTime = startTime,
            endTime = endTime,
            startMoney = startMoney,
            endMoney = endMoney,
            isIncome = isIncome,
            bookId = book?.id,
            assetId = asset?.id,
            categoryId = category?.id
        )
        // postValue hands the map over asynchronously; if several posts land before the main
        // thread runs, LiveData delivers only the last.
        viewModel.statisticsQuery().postValue(
            mapOf(
                "query" to searchQuery,
                "startTime" to startTime,
                "endTime" to endTime,
                "startMoney" to startMoney,
                "endMoney" to endMoney,
                "isIncome" to isIncome,
                "bookId" to book?.id,
                "assetId" to asset?.id,
                "categoryId" to category?.id
            )
        )
    }

    // A null entity shows no dialog; otherwise the first option deletes through
    // BillFilterSaveAction and the second does nothing.
    fun confirmDelete(entity: HomeBillEntity?) {
        entity ?: return
        showAlertDialog(
            "真的不要这条账单了吗?",
            mapOf(
                "狠心删除" to BillFilterSaveAction(this, entity),
                "留下它" to BillFilterNoOpAction.INSTANCE
            ),
            "提示",
            1
        )
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(cn.rentetra.moneybox.R.menu.search, menu)
        // Runs after inflation so the newly inflated menu items get tinted too.
        tintToolbar()

        val searchItem = menu?.findItem(cn.rentetra.moneybox.R.id.menu_search)
        val searchView = searchItem?.actionView as SearchView
        
        /**
         * 修改搜索icon，text颜色
         */
        val color = v0.a.h.a.c.b(this, v0.a.n.c.a(R.color.textPrimaryTitle))
        searchView.findViewById<ImageView>(R.id.search_button)?.setImageTintList(color) // 展开图标
        searchView.findViewById<ImageView>(R.id.search_close_btn)?.setImageTintList(color)      // 清除图标


        // Uses the list's default color, so the query and hint text do not change with view state.
        searchView.findViewById<SearchView.SearchAutoComplete>(R.id.search_src_text)?.setTextColor(color.defaultColor)
        searchView.findViewById<SearchView.SearchAutoComplete>(R.id.search_src_text)
            ?.setHintTextColor(color.defaultColor)

        searchView.queryHint = "搜索账单"
        // Clears the search and reloads; returning false keeps SearchView's default close
        // behavior.
        searchView.setOnCloseListener {
            searchQuery = null
            loadBills()
            false
        }
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // An empty submit is ignored; returning false lets SearchView run its default
                // submit action.
                if (!TextUtils.isEmpty(query)) {
                    searchQuery = query
                    loadBills()
                }
                return false
            }

            // Every edit reruns both queries, so typing three characters triggers three reloads.
            override fun onQueryTextChange(newText: String?): Boolean {
                searchQuery = newText
                loadBills()
                return false
            }
        })

        // Both callbacks return true so the item can expand and collapse; collapsing also drops
        // the query and reloads the unsearched list.
        searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem?): Boolean {
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {
                searchQuery = null
                loadBills()
                return true
            }
        })

        return super.onCreateOptionsMenu(menu)
    }

    companion object {
        // BillFilterSaveAction (Java) reaches the view model through this.
        @JvmStatic
        fun viewModelOf(activity: BillFilterActivity): AppViewModel = activity.viewModel
    }
}

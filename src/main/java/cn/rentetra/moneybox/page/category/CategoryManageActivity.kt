/*
 * Shows expense and income categories on two pages of a non-swipeable pager: page 0 is built with
 * isIncome false, page 1 with true. Tapping the tab labels switches pages and restyles the labels.
 * The add button opens CategoryAddActivity for the current page's kind. The sort menu item
 * toggles: the first press enables drag reordering on the current page. The second press turns
 * dragging off and saves that page's adapter order through its view model.
 */
package cn.rentetra.moneybox.page.category

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import cn.rentetra.moneybox.R
import app.ui.adapter.FragmentListAdapter as BaseFragmentPagerAdapter
import cn.rentetra.moneybox.base.BaseToolbarActivity
import cn.rentetra.moneybox.ext.openActivity as intentTo
import cn.rentetra.moneybox.ext.click as singleClick
import cn.rentetra.moneybox.ext.sp2px
import cn.rentetra.moneybox.ext.toast
import kotlinx.android.synthetic.main.activity_category_manage.*
import kotlinx.android.synthetic.main.fragment_category_manage.rvList

class CategoryManageActivity : BaseToolbarActivity(R.layout.activity_category_manage) {

    /**
     * Flipped by each press of the sort item; the menu title shows "save" while it is true.
     */
    var isSorting = false;

    /**
     * Set when sorting starts, so the second press acts on the same fragment even if the tab
     * changed in between.
     */
    private var sortingPage = 0

    override fun initViews() {
        // Pages change only through switchTab, which keeps the label styling in step with the
        // pager.
        pager.isUserInputEnabled = false
        pager.adapter = BaseFragmentPagerAdapter(this, arrayOf(
            CategoryManageFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isIncome", false)
                }
            },
            CategoryManageFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isIncome", true)
                }
            }
        ).asList())
        tvOutcome.singleClick { switchTab(false) }
        tvIncome.singleClick { switchTab(true) }
        fabAdd.singleClick {
            intentTo(CategoryAddActivity::class.java, Bundle().apply {
                // Page 1 is the income page, so isIncome is true only there.
                putBoolean("isIncome", pager.currentItem == 1)
            })
        }
    }

    private fun switchTab(isIncome: Boolean) {
        pager.currentItem = if (isIncome) 1 else 0
        // The active label is bold at 18 sp and the other is plain at 14 sp. The paint is changed
        // directly, so both views are invalidated to redraw.
        tvOutcome.paint.isFakeBoldText = !isIncome
        tvOutcome.paint.textSize = sp2px(if (isIncome) 14f else 18f)
        tvIncome.paint.isFakeBoldText = isIncome
        tvIncome.paint.textSize = sp2px(if (!isIncome) 14f else 18f)
        tvOutcome.invalidate()
        tvIncome.invalidate()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_sort) {
            isSorting = !isSorting
            item.title = if (isSorting) "保存" else "排序"
            if (isSorting) sortingPage = pager.currentItem
            val fragment = (pager.adapter as BaseFragmentPagerAdapter).getFragment(sortingPage)
            val mFragment = (fragment as CategoryManageFragment)
            if (isSorting) {
                toast("长按拖动排序")
                // Attaching the touch helper to the fragment's list enables long-press dragging.
                mFragment.itemTouchHelper.value.attachToRecyclerView(mFragment.rvList)
            } else {
                mFragment.itemTouchHelper.value.attachToRecyclerView(null)
                // adapter.data holds the order after dragging and is saved as is.
                mFragment.viewModel.updateCategories(mFragment.adapter.data)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.sort, menu)
        tintToolbar()
        return super.onCreateOptionsMenu(menu)
    }

}

/*
 * Lets the user pick a category from two pages in a ViewPager2: page 0 for outcome and page 1 for
 * income, each a CategoryFragment built from the passed entity's id. The outcome and income labels
 * and the initial entity drive updateTabStyle, which switches the page and restyles both labels.
 * The submit menu item returns the current page's selected parent entity under "result". When the
 * "isForce" extra is true, swiping is disabled and updateTabStyle does nothing, so the pager stays
 * on page 0.
 */
package cn.rentetra.moneybox.page.category

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.Html
import android.widget.TextView
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import cn.rentetra.moneybox.R
import app.ViewIds
import cn.rentetra.moneybox.base.BaseActivity
import app.ui.adapter.FragmentListAdapter as BaseFragmentPagerAdapter
import cn.rentetra.moneybox.entity.CategoryEntity
import cn.rentetra.moneybox.ext.sp2px
import n0.b.k.n
import v0.a.n.c

class CategorySelectActivity: BaseActivity(R.layout.activity_category_select) {
    private var isForce = false
    override fun initViews() {
        setSupportActionBar(findViewById(ViewIds.toolBar))
        findViewById<Toolbar>(ViewIds.toolBar)?.setNavigationOnClickListener { finish() }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        val entity = intent.getParcelableExtra<CategoryEntity?>("entity")
        // isForce must be read before updateTabStyle runs at the end of this method, because
        // updateTabStyle checks it.
        isForce = intent.getBooleanExtra("isForce", false)
        findViewById<ViewPager2>(ViewIds.pager).isUserInputEnabled = !isForce
        // The order of the list sets the page indexes: index 0 gets false and index 1 gets true,
        // matching the 0/1 choice in updateTabStyle.
        findViewById<ViewPager2>(ViewIds.pager).adapter = BaseFragmentPagerAdapter(
            this, listOf(
                CategoryFragment.newInstance(parentId = entity?.id, false),
                CategoryFragment.newInstance(parentId = entity?.id, true)
            )
        )
        n.v2(findViewById<TextView>(ViewIds.tvOutcome), 0L, {
            updateTabStyle(false)
        }, 1)
        n.v2(findViewById<TextView>(ViewIds.tvIncome), 0L, {
            updateTabStyle(true)
        }, 1)
        // If there is no entity, this falls back to the outcome page.
        updateTabStyle(entity?.isIncome ?: false)
    }

    /**
     * 设置菜单
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.submit, menu)
        // Tint the toolbar icons, title and menu items with the skin's title color
        val tint = v0.a.h.a.c.b(this, c.a(R.color.textPrimaryTitle))
        findViewById<Toolbar>(ViewIds.toolBar)?.apply {
            // mutate() gives each toolbar drawable its own state, so tinting it does not change
            // other users of the same drawable.
            overflowIcon = overflowIcon?.mutate()?.apply {
                setTintList(tint)
            }
            setTitleTextColor(tint)
            collapseIcon = collapseIcon?.mutate()?.apply {
                setTintList(tint)
            }
            navigationIcon = navigationIcon?.mutate()?.apply {
                setTintList(tint)
            }
            if (this.menu != null) {
                (0 until findViewById<Toolbar>(ViewIds.toolBar).menu.size()).forEach {
                    val menuItem: MenuItem = findViewById<Toolbar>(ViewIds.toolBar).menu.getItem(it)
                    menuItem.icon = menuItem.icon?.mutate()?.apply {
                        setTintList(tint)
                    }
                    // Each menu title is wrapped in a font tag carrying the tint's default color.
                    // API 24 and above use the overload that takes a mode flag.
                    menuItem.title = if (Build.VERSION.SDK_INT >= 24) {
                        Html.fromHtml("<font color='${tint.defaultColor}'>${menuItem.title}</font>", Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        @Suppress("DEPRECATION")
                        Html.fromHtml("<font color='${tint.defaultColor}'>${menuItem.title}</font>")
                    }
                }
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_submit) {
            // getFragment is passed currentItem, so the result comes from the visible page. The
            // casts assume the adapter and fragment types set up in initViews.
            val fragment =
                (findViewById<ViewPager2>(ViewIds.pager).adapter as BaseFragmentPagerAdapter).getFragment(findViewById<ViewPager2>(ViewIds.pager).currentItem)
            val hasSelectedItem = (fragment as CategoryFragment).getSelectedParentEntity()
            val intent = Intent()
            intent.putExtra("result", hasSelectedItem)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * For example, isIncome = true selects page 1, makes the income label bold at 20sp and sets
     * the outcome label to 16sp without bold. false does the reverse.
     */
    private fun updateTabStyle(isIncome: Boolean) {
        if (isForce) {
            return
        }
        findViewById<ViewPager2>(ViewIds.pager).setCurrentItem(if (isIncome) 1 else 0)
        findViewById<TextView>(ViewIds.tvOutcome).paint.apply {
            isFakeBoldText = !isIncome
            textSize = this@CategorySelectActivity.sp2px(if (isIncome) 16f else 20f)
        }
        findViewById<TextView>(ViewIds.tvIncome).paint.apply {
            isFakeBoldText = isIncome
            textSize = this@CategorySelectActivity.sp2px(if (isIncome) 20f else 16f)
        }
        // The text size and bold flag are set on the paint directly rather than through the
        // TextView, so both views are invalidated to redraw with the new style.
        findViewById<TextView>(ViewIds.tvOutcome).invalidate()
        findViewById<TextView>(ViewIds.tvIncome).invalidate()
    }
}

/*
 * Lets the user add a new category or edit an existing one, optionally under a parent category.
 * afterInit reads the intent extras and fills the form. It also starts observing the view model's
 * savedCategory. Choosing an icon in the embedded IconListFragment updates icon and its preview.
 * The save menu item checks the form, then either creates a category or updates the one being
 * edited. When savedCategory emits, the saved entity is returned as the activity result and the
 * screen closes.
 */
package cn.rentetra.moneybox.page.category

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import cn.rentetra.moneybox.R
import cn.rentetra.moneybox.base.BaseToolbarActivity
import cn.rentetra.moneybox.entity.CategoryEntity
import cn.rentetra.moneybox.page.settings.IconListFragment
import cn.rentetra.moneybox.ext.toast
import app.viewmodel.CategoryViewModel
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.activity_category_add.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CategoryAddActivity :
    BaseToolbarActivity(R.layout.activity_category_add) {

    var isIncome = false
    /**
     * Chosen icon: set by the IconListFragment callback or copied from the edited category. Saving
     * is refused while it is null.
     */
    var icon: String? = null
    var mainCategory: CategoryEntity? = null
    var category: CategoryEntity? = null
    val viewModel: CategoryViewModel by viewModels()

    override fun initViews() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.flIcon, IconListFragment().apply {
                onIconSelected = {
                    icon = it
                    Glide.with(this@CategoryAddActivity).load(it).into(this@CategoryAddActivity.ivCat)
                }
            })
            .commit()
    }

    override fun afterInit() {
        // A "mainCat" extra means the new category is a child of that category.
        mainCategory = intent.getParcelableExtra("mainCat")
        // A "category" extra switches the screen to edit mode. This affects the title, the success
        // toast and which save path runs.
        category = intent.getParcelableExtra("category")
        isIncome = intent.getBooleanExtra("isIncome", false)

        supportActionBar?.title = "${if (category == null) "添加" else "修改"}分类"

        val mainCat = mainCategory
        val curCat = category
        // The parent category row is shown only when a parent was passed in.
        clMainCat.isGone = mainCat == null
        if (mainCat != null) {
            tvMainCat.text = mainCat.name
            Glide.with(this).load(mainCat.icon).into(ivMainCat)
        }
        if (curCat != null) {
            etCat.setText(curCat.name)
            icon = curCat.icon
            Glide.with(this).load(curCat.icon).into(ivCat)
        }

        // curCat is captured here, so the toast says add or modify according to the mode at
        // launch. The result is set and the activity finished 200 ms after the toast.
        viewModel.savedCategory.observe(this, Observer {
            lifecycleScope.launch {
                toast("${if (curCat == null) "添加" else "修改"}成功")
                delay(200)
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("result", it as CategoryEntity)
                })
                finish()
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) {
            val icon = icon
            // An icon is checked before the name, so a missing icon is reported first.
            if (icon == null) {
                toast("先选择一个图标吧")
            } else {
                val cat = category
                val text = etCat.text
                if (text.isNullOrEmpty()) toast("给分类一个名称吧") else {
                    // A new category gets the parent's id, or null when it has no parent.
                    if (cat == null) {
                        viewModel.saveCategory(
                            isIncome,
                            etCat.text.toString(),
                            icon,
                            mainCategory?.id
                        )
                    } else {
                        // Edit mode changes the entity taken from the intent in place and sends it
                        // as a one-item list.
                        cat.name = etCat.text.toString()
                        cat.icon = icon ?: ""
                        viewModel.updateCategories(listOf(cat))
                    }
                }
            }
        }
        // The superclass result is returned for every item, save included.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.save, menu)
        tintToolbar()
        return super.onCreateOptionsMenu(menu)
    }
}

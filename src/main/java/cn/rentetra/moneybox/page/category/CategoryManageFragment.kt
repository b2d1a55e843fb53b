package cn.rentetra.moneybox.page.category

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ItemTouchCallback
import app.category.ui.CategoryManageLoadAction
import app.category.ui.CategoryManageOrderListener
import app.category.ui.CategoryManageTransferAction
import app.ui.adapter2.CategoryManageAdapter
import app.viewmodel.CategoryViewModel
import cn.rentetra.moneybox.R
import cn.rentetra.moneybox.base.BaseFragment
import cn.rentetra.moneybox.entity.CategoryEntity
import cn.rentetra.moneybox.ext.click
import cn.rentetra.moneybox.widget.dialog.CategoryTransferDialog
import n0.b.k.n
import unnamed.CategoryItemClick

/**
 * One page of CategoryManageActivity: the top-level categories of one direction (argument
 * "isIncome"). Row buttons delete (0) and edit (1), a tap on the row opens the detail (2), all
 * through CategoryItemClick; itemTouchHelper sorts by drag.
 */
class CategoryManageFragment : BaseFragment(R.layout.fragment_category_manage) {

    val viewModel by viewModels<CategoryViewModel>()
    val adapter by lazy { CategoryManageAdapter() }
    val itemTouchHelper = lazy {
        ItemTouchHelper(ItemTouchCallback(adapter).apply {
            dragEnabled = true
            callback = CategoryManageOrderListener(this@CategoryManageFragment)
        })
    }
    @JvmField
    val transferDialog = lazy { CategoryTransferDialog() }
    /**
     * The category a delete was asked for; the bill prompt acts on it.
     */
    @JvmField
    var selectedCategory: CategoryEntity? = null
    /**
     * The children of the category a delete was asked for, observed once by CategoryDeleteObserver.
     */
    @JvmField
    var childCategories: LiveData<List<CategoryEntity>>? = null

    override fun initViews(view: View) {
        adapter.itemViewInitializer = { holder, itemView ->
            itemView.findViewById<View>(R.id.btDelete).click { CategoryItemClick(0, this, holder).invoke() }
            itemView.findViewById<View>(R.id.btEdit).click { CategoryItemClick(1, this, holder).invoke() }
        }
        adapter.itemClickListener = { holder, _, _ -> CategoryItemClick(2, this, holder).invoke() }
        view.findViewById<RecyclerView>(R.id.rvList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CategoryManageFragment.adapter
        }
    }

    override fun initListeners() {
        viewModel.getCategories(requireArguments().getBoolean("isIncome")).observe(viewLifecycleOwner) {
            adapter.differ.submitList(it)
        }
        // null: the category still has bills, which must be moved or deleted first.
        viewModel.status.observe(viewLifecycleOwner) { result ->
            if (result == null) {
                n.o3(this, "这个分类下还有账单哦，请先转移或者删除这些账单",
                    mapOf("转移账单" to CategoryManageTransferAction(this), "删除账单" to CategoryManageLoadAction(this)),
                    "提示", 0)
            } else {
                n.I3(this, "删除" + if (result) "成功" else "失败")
            }
        }
    }

    companion object {
        @JvmStatic
        fun accessViewModel(fragment: CategoryManageFragment) = fragment.viewModel

        @JvmStatic
        fun getAdapterOf(fragment: CategoryManageFragment) = fragment.adapter

        @JvmStatic
        fun accessAdapter(fragment: CategoryManageFragment) = fragment.adapter
    }
}

package cn.rentetra.moneybox.page.category

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter2.CategoryAdapter
import app.ui.adapter2.CategoryPickerAdapter
import app.ui.adapter2.CategorySelectionHandler
import app.viewmodel.CategoryViewModel
import cn.rentetra.moneybox.R
import cn.rentetra.moneybox.base.BaseFragment
import cn.rentetra.moneybox.entity.CategoryEntity

/**
 * One page of the category picker (BillAddActivity pages 0/1, CategorySelectActivity): the
 * top-level categories of one direction. Picking one that has sub categories opens a row under it
 * (id "", parentId = that category) listing them in a CategoryPickerAdapter.
 */
class CategoryFragment : BaseFragment(R.layout.fragment_category_manage) {

    private val viewModel by viewModels<CategoryViewModel>()
    private val adapter = CategoryAdapter()
    private var categories: List<CategoryEntity> = emptyList()

    override fun initViews(view: View) {
        // The sub category row holds its own list.
        adapter.itemViewInitializer = { _, itemView ->
            itemView.findViewById<RecyclerView>(R.id.rvList)?.layoutManager = LinearLayoutManager(itemView.context)
        }
        adapter.itemClickListener = { _, _, item -> if (item.id.isNotEmpty()) select(item, null) }
        view.findViewById<RecyclerView>(R.id.rvList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CategoryFragment.adapter
        }
    }

    override fun initListeners() {
        val selectedId = requireArguments().getString("selectedId")
        viewModel.getCategories(requireArguments().getBoolean("isIncome")).observe(viewLifecycleOwner) { list ->
            categories = list
            if (adapter.selectedCategory != null) {
                show()
            } else {
                // First load: the passed category or its parent, else the first category.
                val parent = list.firstOrNull { it.id == selectedId || it.subCategories.any { sub -> sub.id == selectedId } }
                    ?: list.firstOrNull()
                select(parent, parent?.subCategories?.firstOrNull { it.id == selectedId })
            }
        }
    }

    private fun select(category: CategoryEntity?, sub: CategoryEntity?) {
        adapter.selectedCategory = category
        if (category != null && category.subCategories.isNotEmpty()) {
            adapter.subAdapters[category.id] = CategoryPickerAdapter().apply {
                selectedCategory = sub
                differ.submitList(category.subCategories)
                val handler = CategorySelectionHandler(this)
                itemClickListener = { holder, position, data -> handler.invoke(holder, position, data) }
            }
        }
        show()
    }

    private fun show() {
        val rows = categories.toMutableList()
        val selected = adapter.selectedCategory
        val index = rows.indexOfFirst { it.id == selected?.id }
        if (selected != null && index >= 0 && selected.subCategories.isNotEmpty()) {
            rows.add(index + 1, CategoryEntity("", "", "", selected.isIncome, 0, selected.id))
        }
        // The highlight is not part of the rows' equality, so every row is bound again.
        adapter.differ.submitList(rows) { adapter.notifyDataSetChanged() }
    }

    /**
     * The sub category picked under the selected category, else the selected category.
     */
    fun getSelectedParentEntity(): CategoryEntity? {
        val category = adapter.selectedCategory ?: return null
        return adapter.subAdapters[category.id]?.selectedCategory ?: category
    }

    companion object {
        fun newInstance(parentId: String?, isIncome: Boolean) = CategoryFragment().apply {
            arguments = Bundle().apply {
                putString("selectedId", parentId)
                putBoolean("isIncome", isIncome)
            }
        }
    }
}

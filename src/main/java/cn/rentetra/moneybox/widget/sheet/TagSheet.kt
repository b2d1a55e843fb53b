/*
 * Lets the user build a comma-joined tag string by typing, where a space commits the typed text as
 * a new tag. billTags is read and written through the n.i delegate with default "" and key
 * "bill_tag". Each change is pushed to the adapter's differ as the split list. initListeners fills
 * that list from the saved tags and the selected set from initialTags.
 */
package cn.rentetra.moneybox.widget.sheet

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import app.sheet.callback.TagsJoinedCallback
import app.ui.adapter2.TagAdapter

import cn.rentetra.moneybox.R
import cn.rentetra.moneybox.base.BaseBottomSheet

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager

import kotlinx.android.synthetic.main.sheet_tag.*

import n0.b.k.n

/**
 * 账单标签底部弹框
 */
class TagSheet : BaseBottomSheet(R.layout.sheet_tag) {

    private var billTags: String by n.i(String::class, "", "bill_tag")

    var initialTags: String? = null
    @JvmField
    var onTagsChanged: ((String) -> Unit)? = null
    private val tagAdapter: TagAdapter by n.a2 {
        TagAdapter(TagsJoinedCallback(this) as (List<String>) -> Unit)
    }

    override fun initViews(view: View) {
        rvList.layoutManager = ChipsLayoutManager.newBuilder(requireActivity())
            .build()
        rvList.adapter = tagAdapter
        etTag.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (!editable.isNullOrBlank()) {
                    // A space anywhere in the text commits the whole trimmed text. For example,
                    // with billTags "food", typing "taxi " gives "food,taxi". Duplicates are not
                    // checked.
                    if (editable.contains(" ")) {
                        // 保存标签
                        billTags = StringBuilder(billTags).append(if (billTags.trim().isEmpty()) "" else ",")
                            .append(editable.trim()).toString()
                        tagAdapter.differ.submitList(billTags.split(","))
                        // Clearing the field fires afterTextChanged again with empty text, which
                        // the blank check above ignores.
                        etTag.setText(null)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    override fun initListeners() {

        // 填充已保存的标签
        if (billTags.trim().isNotEmpty()) {
            val billTagsList = billTags.split(",")
            tagAdapter.differ.submitList(billTagsList)
            tagAdapter.selectedTags.clear()
            tagAdapter.selectedTags.addAll(initialTags?.split(",") ?: emptyList())
        }
    }

    companion object
}

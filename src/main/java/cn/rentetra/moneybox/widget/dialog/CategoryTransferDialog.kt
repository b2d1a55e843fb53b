/*
 * Shows a dialog that moves every bill from one category into another. Choosing a side starts
 * `CategorySelectActivity` for a result, passing that side's current category under the key
 * "entity". `onActivityResult` reads the "result" extra, stores it in `fromCategory` or
 * `toCategory` by request code, and calls `bindCategories` to redraw both sides. The transfer
 * button requires a destination, confirms, and calls `viewModel.transferCategory`. The
 * `transferResult` observer shows a toast and dismisses after 200 ms.
 */
package cn.rentetra.moneybox.widget.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.viewmodel.CategoryViewModel
import cn.rentetra.moneybox.ext.showAlertDialog as alert
import cn.rentetra.moneybox.ext.click as onClick
import cn.rentetra.moneybox.ext.toast as runToast
import cn.rentetra.moneybox.ext.startForResult
import cn.rentetra.moneybox.R
import cn.rentetra.moneybox.base.BaseDialogFragment
import cn.rentetra.moneybox.entity.CategoryEntity
import cn.rentetra.moneybox.page.category.CategorySelectActivity
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.dialog_bill_transfer.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CategoryTransferDialog: BaseDialogFragment(R.layout.dialog_bill_transfer) {

    companion object {
        /**
         * These request codes tell the two selector launches apart when their results arrive.
         */
        private const val REQ_FROM = 1001
        private const val REQ_TO = 1002

        /**
         * Passes the current `fromCategory`, which may be null, under "entity", and uses
         * `REQ_FROM` so the result updates the source side.
         */
        private fun launchFromSelector(dialog: CategoryTransferDialog) {
            val bundle = Bundle().apply {
                putParcelable("entity", dialog.fromCategory)
            }
            dialog.startForResult(CategorySelectActivity::class.java, bundle, REQ_FROM)
        }

        private fun launchToSelector(dialog: CategoryTransferDialog) {
            val bundle = Bundle().apply {
                putParcelable("entity", dialog.toCategory)
            }
            dialog.startForResult(CategorySelectActivity::class.java, bundle, REQ_TO)
        }
    }

    @JvmField
    var fromCategory: CategoryEntity? = null
    @JvmField
    var toCategory: CategoryEntity? = null

    val viewModel: CategoryViewModel by viewModels()

    override fun initListeners() {
        bindCategories()
        tvTitle.text = "分类账单转移"
        // Each emission launches a coroutine in `lifecycleScope`; it is cancelled if the fragment
        // is destroyed before `dismiss`.
        viewModel.transferResult.observe(this, Observer {
            lifecycleScope.launch {
                runToast("转移成功")
                delay(200)
                dismiss()
            }
        })
    }

    /**
     * A null category leaves its side's views unchanged, so placeholder text remains until a
     * category is chosen.
     */
    private fun bindCategories() {
        fromCategory?.run {
            tvFromName.text = name
            Glide.with(this@CategoryTransferDialog).load(icon).into(ivFromIcon)
        }
        toCategory?.run {
            tvToName.text = name
            Glide.with(this@CategoryTransferDialog).load(icon).into(ivToIcon)
        }
    }

    override fun initViews(view: View) {
        ivFromIcon.onClick {
            launchFromSelector(this)
        }
        tvFromName.onClick {
            launchFromSelector(this)
        }
        ivToIcon.onClick {
            launchToSelector(this)
        }
        tvToName.onClick {
            launchToSelector(this)
        }
        // Placeholder shown until a destination is chosen; `bindCategories` overwrites it once
        // `toCategory` is set.
        tvToName.text = "选择目的分类"
        btTransfer.onClick {
            // With no destination, the toast is shown and `also` returns from the click lambda.
            // `fromCategory` is not checked before the transfer.
            toCategory ?: runToast("请选择目的分类").also { return@onClick }
            alert("确定要将 [${fromCategory?.name}] 的所有账单转移至 [${toCategory?.name}] 吗", mapOf("确定" to { viewModel.transferCategory(fromCategory, toCategory) }, "取消" to {}), "提示")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled pick returns early, keeping the previous selection.
        if (resultCode != Activity.RESULT_OK) return
        // If `data` or the extra is absent, `result` is null and that side's stored category
        // becomes null.
        val result: CategoryEntity? = data?.getParcelableExtra("result")
        when(requestCode) {
            REQ_FROM -> {
                fromCategory = result
            }
            else -> {
                toCategory = result
            }
        }
        bindCategories()
    }
}

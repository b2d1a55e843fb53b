/*
 * Shows a dialog that moves every bill from a source book (`fromBook`, set by the caller) into a
 * destination book the user picks. Tapping either side opens a lazily built `BookSelectDialog`.
 * Its callback stores the picked book and redraws that side's name and cover. The transfer button
 * requires a destination, asks for confirmation and then calls `viewModel.transferBook`. Each
 * `transferResult` emission shows a success toast and dismisses the dialog 200 ms later.
 */
package cn.rentetra.moneybox.widget.dialog

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.viewmodel.AppViewModel
import cn.rentetra.moneybox.ext.showAlertDialog as alert
import cn.rentetra.moneybox.ext.loadImage
import cn.rentetra.moneybox.ext.click as onClick
import cn.rentetra.moneybox.ext.toast as runToast
import cn.rentetra.moneybox.R
import cn.rentetra.moneybox.base.BaseDialogFragment
import cn.rentetra.moneybox.entity.BookEntity
import kotlinx.android.synthetic.main.dialog_bill_transfer.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BookTransferDialog: BaseDialogFragment(R.layout.dialog_bill_transfer) {

    /**
     * `fromBook` must be assigned before the view is set up, because `initListeners` reads it only
     * once to fill the source side.
     */
    @JvmField
    var fromBook: BookEntity? = null
    @JvmField
    var toBook: BookEntity? = null

    val viewModel: AppViewModel by viewModels()

    fun getCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * Built once on first tap and reused afterwards. Its callback writes straight into the
     * dialog's views.
     */
    private val fromSelectDialog: BookSelectDialog by lazy {
        BookSelectDialog.newInstance { book: BookEntity ->
            fromBook = book
            tvFromName.text = book.name
            ivFromIcon.loadImage(book.coverPic, R.drawable.ic_book_placeholder, R.drawable.ic_book_placeholder)
        }
    }

    private val toSelectDialog: BookSelectDialog by lazy {
        BookSelectDialog.newInstance { book: BookEntity ->
            toBook = book
            tvToName.text = book.name
            ivToIcon.loadImage(book.coverPic, R.drawable.ic_book_placeholder, R.drawable.ic_book_placeholder)
        }
    }

    override fun initViews(view: View) {
        // The icon and the name open the same selector, so either one is a tap target.
        ivFromIcon.onClick {
            fromSelectDialog.showDialog(childFragmentManager)
        }
        tvFromName.onClick {
            fromSelectDialog.showDialog(childFragmentManager)
        }
        ivToIcon.onClick {
            toSelectDialog.showDialog(childFragmentManager)
        }
        tvToName.onClick {
            toSelectDialog.showDialog(childFragmentManager)
        }
        btTransfer.onClick {
            // With no destination, the toast is shown and `also` returns from the click lambda, so
            // no confirmation appears. `fromBook` is not checked and may reach `transferBook` as
            // null.
            toBook ?: runToast("请选择目的账本").also { return@onClick }
            // The map keys become button labels. The cancel entry runs an empty lambda.
            alert("确定要将 [${fromBook?.name}] 的所有账单转移至 [${toBook?.name}] 吗?", mapOf("确定" to { viewModel.transferBook(fromBook, toBook) }, "取消" to {}), "提示")
        }
    }

    override fun initListeners() {
        tvTitle.text = "账本账单转移"
        // Placeholder text stays until the destination selector's callback overwrites it.
        tvToName.text = "选择目的账本"

        fromBook?.run {
            tvFromName.text = name
            ivFromIcon.loadImage(coverPic, R.drawable.ic_book_placeholder, R.drawable.ic_book_placeholder)
        }

        viewModel.transferResult.observe(this, Observer {
            // The 200 ms delay runs in `lifecycleScope`, so the coroutine is cancelled if the
            // fragment is destroyed before `dismiss`.
            lifecycleScope.launch {
                runToast("转移成功")
                delay(200)
                dismiss()
            }
        })
    }
}

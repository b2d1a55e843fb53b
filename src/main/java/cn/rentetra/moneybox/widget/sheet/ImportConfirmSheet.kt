/*
 * Shows a bottom sheet that summarises a batch of bills to import and lets the user pick the book,
 * asset and outgoing and income categories before saving them. The caller fills importBills, and
 * optionally remark and onImportFinished, before the sheet's views are set up. The summary is
 * built by grouping the bills on an IO coroutine and then filling the views on the main thread.
 * Picks come back through onActivityResult, for categories, or through the asset and book
 * callbacks, which get this sheet. Save passes everything to the settings view model, and its
 * clearing LiveData then shows the result, fires onImportFinished and dismisses the sheet.
 */
package cn.rentetra.moneybox.widget.sheet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.rentetra.moneybox.R
import cn.rentetra.moneybox.base.BaseBottomSheet
import cn.rentetra.moneybox.entity.AssetEntity
import cn.rentetra.moneybox.entity.BookEntity
import cn.rentetra.moneybox.entity.CategoryEntity
import cn.rentetra.moneybox.entity.ImportBillEntity
import cn.rentetra.moneybox.page.category.CategorySelectActivity
import cn.rentetra.moneybox.widget.dialog.BookSelectDialog
import app.sheet.callback.ImportAssetPicked
import app.sheet.callback.ImportBookPicked
import app.viewmodel.AppViewModel
import app.viewmodel.SettingsViewModel
import app.widget.PreferenceDelegate
import cn.rentetra.moneybox.ext.click
import cn.rentetra.moneybox.ext.loadImage
import cn.rentetra.moneybox.ext.loadImage as loadIcon
import cn.rentetra.moneybox.ext.resourceId as getIconDrawableRes
import cn.rentetra.moneybox.ext.startForResult
import cn.rentetra.moneybox.ext.toast as showToast
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImportConfirmSheet : BaseBottomSheet(R.layout.sheet_import_confirm) {
    companion object

    /**
     * Used only to look up the book stored as the default, through getBook.
     */
    private val categoryViewModel: AppViewModel by viewModels()

    /**
     * Runs the save through saveImportBills and reports the outcome through its clearing LiveData.
     */
    private val importViewModel: SettingsViewModel by viewModels()

    // Id of the book selected by default, stored under "default_book"
    private var defaultBook: String by PreferenceDelegate(
        String::class,
        "6f836211-18cd-4c39-8cec-67c183e59cbd",
        "default_book"
    )

    /**
     * Must be set before the views are created: when it is null, initListeners returns before any
     * observer or summary is set up.
     */
    @JvmField
    var importBills: List<ImportBillEntity>? = null
    @JvmField
    var remark: String? = null
    @JvmField
    var selectedAsset: AssetEntity? = null
    /**
     * Filled by the default-book observer. Save refuses to run while it is null.
     */
    @JvmField
    var selectedBook: BookEntity? = null
    /**
     * Stays null until the category picker returns with request code 1001. It is then passed to
     * the save as the chosen outgoing category.
     */
    private var selectedOutCategory: CategoryEntity? = null
    private var selectedInCategory: CategoryEntity? = null
    /**
     * Called once the import reports either success or failure, just before the sheet dismisses
     * itself.
     */
    @JvmField
    var onImportFinished: (() -> Unit)? = null

    /** The Java pick callbacks look the sheet's views up by this name. */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * Lazy, so the picker is only built on the first tap on the asset row, and later taps reuse
     * the same instance.
     */
    private val assetSelectSheet by lazy {
        AssetSelectSheet.newInstance(ImportAssetPicked(this))
    }

    private val bookSelectDialog by lazy {
        BookSelectDialog.newInstance(ImportBookPicked(this))
    }

    override fun initListeners() {
        // Without bills there is nothing to summarise, so neither the book observer nor the
        // import-result observer is registered.
        if (importBills == null) {
            return
        }


        // Fills the book row from the stored default id. It also sets selectedBook, so Save can
        // proceed without an explicit pick. A null result clears the name and shows the
        // placeholder cover.
        categoryViewModel.getBook(defaultBook).observe(this) {
            selectedBook = it
            requireView().findViewById<TextView>(R.id.tvBookName).text = it?.name ?: ""
            requireView().findViewById<ImageView>(R.id.ivBookIcon)
                .loadImage(it?.coverPic, R.drawable.ic_book_placeholder, R.drawable.ic_book_placeholder)
        }

        // The true or false value picks the success or failure toast. Either way the callback runs
        // and the sheet closes.
        importViewModel.clearing.observe(this) {
            showToast("导入${if (it) "成功" else "失败"}")
            onImportFinished?.invoke()
            dismiss()
        }

        // Grouping runs off the main thread. Every view access happens later, inside the Main
        // context.
        lifecycleScope.launch(Dispatchers.IO) {

            // Only bills that have a category count toward the category maps, and they are split
            // by their income flag. For example, five bills with outgoing categories Food, Food
            // and Transport and income category Salary give outcomeMap keys Food and Transport,
            // plus one incomeMap key.
            val incomeMap = importBills!!.filter { it.category != null }.filter { it.income }
                .groupBy { it.categoryName }
            val outcomeMap = importBills!!.filter { it.category != null }.filter { !it.income }
                .groupBy { it.categoryName }
            val assetMap = importBills!!.filter { it.asset != null }
                .groupBy { it.assetName }

            // With that example, the summary reports 5 bills, 3 categories (2 outgoing plus 1
            // income), and the number of distinct asset names.
            withContext(Dispatchers.Main) {
                requireView().findViewById<TextView>(R.id.tvImportInfo).run {
                    text =
                        StringBuilder("本次导入账单").append(importBills!!.size)
                            .append("条,共")
                            .append(outcomeMap.size + incomeMap.size)
                            .append("个分类, 共").append(assetMap.size)
                            .append("个资产")
                }

                if (outcomeMap.isNotEmpty()) {
                    // With several distinct categories, the row only lists their names. The row's
                    // visibility is left unchanged here, so the Save check does not apply to it.
                    if (outcomeMap.size > 1) {
                        requireView().findViewById<TextView>(R.id.tvOutCategoryName).run {
                            var categories = ""
                            for (category in outcomeMap.keys) {
                                categories += ",$category"
                            }
                            // Each name is added with a leading comma, and substring(1) drops the
                            // first one. Keys Food and Transport become "Food,Transport".
                            text = categories.substring(1)
                        }
                    } else {
                        // With exactly one category, the row is shown and filled from the first
                        // bill's category. This makes the Save check apply to the row.
                        requireView().findViewById<ConstraintLayout>(R.id.clOutCategory).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvOutCategoryName).run {
                            text = outcomeMap.values.first()[0].category?.name ?: ""
                        }
                        requireView().findViewById<ImageView>(R.id.ivOutCategoryIcon)
                            .loadIcon(outcomeMap.values.first()[0].category?.icon)
                    }
                }

                if (incomeMap.isNotEmpty()) {
                    if (incomeMap.size > 1) {
                        requireView().findViewById<TextView>(R.id.tvInCategoryName).run {
                            var categories = ""
                            for (category in incomeMap.keys) {
                                categories += ",$category"
                            }
                            text = categories.substring(1)
                        }
                    } else {
                        requireView().findViewById<ConstraintLayout>(R.id.clInCategory).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvInCategoryName).run {
                            text = incomeMap.values.first()[0].category?.name ?: ""
                        }
                        requireView().findViewById<ImageView>(R.id.ivInCategoryIcon)
                            .loadIcon(incomeMap.values.first()[0].category?.icon)
                    }
                }

                // Follows the same rule as the categories, but keyed on asset name. Only bills
                // with an asset are counted.
                if (assetMap.isNotEmpty()) {
                    if (assetMap.size > 1) {
                        requireView().findViewById<TextView>(R.id.tvAssetName).run {
                            var assets = ""
                            for (asset in assetMap.keys) {
                                assets += ",$asset"
                            }
                            text = assets.substring(1)
                        }
                    } else {
                        requireView().findViewById<ConstraintLayout>(R.id.clAsset).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvAssetName).run {
                            text = assetMap.values.first()[0].asset?.name ?: ""
                        }
                        // Turns the asset's icon name into a drawable id. A missing icon is passed
                        // as an empty name.
                        requireView().findViewById<ImageView>(R.id.ivAssetIcon).run {
                            setImageResource(
                                requireContext().getIconDrawableRes(
                                    assetMap.values.first()[0].asset?.icon ?: ""
                                )
                            )
                        }
                    }
                } else {
                    // No bill carries an asset, so the row shows the fixed no-asset label instead
                    // of a name.
                    requireView().findViewById<TextView>(R.id.tvAssetName).run {
                        text = "不计入资产"
                    }
                }
            }
        }
    }

    override fun initViews(view: View?) {

        // Request code 1002 marks an income pick. The CategoryEntity passed under "entity" has
        // true as its last argument here and false for the outgoing picker.
        requireView().findViewById<ConstraintLayout>(R.id.clInCategory).click {
            startForResult(
                CategorySelectActivity::class.java,
                Bundle().also {
                    it.putParcelable("entity",
                        CategoryEntity("", "", "", true))
                }, 1002
            )
        }

        requireView().findViewById<ConstraintLayout>(R.id.clOutCategory).click {
            startForResult(
                CategorySelectActivity::class.java,
                Bundle().also {
                    it.putParcelable("entity",
                        CategoryEntity("", "", "", false))
                }, 1001
            )
        }

        requireView().findViewById<ConstraintLayout>(R.id.clAsset).click {
            assetSelectSheet.showDialog(childFragmentManager)
        }

        requireView().findViewById<ConstraintLayout>(R.id.clBook).click {
            bookSelectDialog.showDialog(childFragmentManager)
        }

        requireView().findViewById<MaterialButton>(R.id.btExit).click {
            dismiss()
        }
        requireView().findViewById<MaterialButton>(R.id.btSave).click {

            // A shown outgoing row blocks Save only when nothing was picked and the row's name
            // text is also empty. A name filled from the bills is enough.
            if (requireView().findViewById<ConstraintLayout>(R.id.clOutCategory).visibility == View.VISIBLE) {
                if (selectedOutCategory == null && requireView().findViewById<TextView>(R.id.tvOutCategoryName).text.isNullOrEmpty()) {
                    showToast("请先选择一个支出分类吧")
                    return@click
                }
            }

            if (requireView().findViewById<ConstraintLayout>(R.id.clInCategory).visibility == View.VISIBLE) {
                if (selectedInCategory == null && requireView().findViewById<TextView>(R.id.tvInCategoryName).text.isNullOrEmpty()) {
                    showToast("请先选择一个收入分类吧")
                    return@click
                }
            }

            // The book is the only pick that Save always needs.
            if (selectedBook == null) {
                showToast("请先选择一个账本吧")
                return@click
            }

            // A null remark is sent as an empty string. The result arrives later through the
            // clearing observer, not from this call.
            importViewModel.saveImportBills(
                remark ?: "",
                selectedAsset,
                selectedBook!!,
                selectedOutCategory,
                selectedInCategory,
                importBills!!,
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed picks are ignored, so an earlier selection stays in place.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // The codes match the ones used in initViews: 1001 is outgoing and 1002 is income.
        when (requestCode) {
            1001 -> {
                // If the result has no "result" extra, the selection becomes null and the name is
                // set to null.
                selectedOutCategory = data?.getParcelableExtra("result")
                requireView().findViewById<TextView>(R.id.tvOutCategoryName).text =
                    selectedOutCategory?.name
                requireView().findViewById<ImageView>(R.id.ivOutCategoryIcon)
                    .loadIcon(selectedOutCategory?.icon)
            }
            1002 -> {
                selectedInCategory = data?.getParcelableExtra("result")
                requireView().findViewById<TextView>(R.id.tvInCategoryName).text =
                    selectedInCategory?.name
                requireView().findViewById<ImageView>(R.id.ivInCategoryIcon)
                    .loadIcon(selectedInCategory?.icon)
            }
        }
    }
}

/*
 * Screen for entering a new bill, editing an existing one, or recording a transfer between two
 * assets. initViews reads intent extras into the public fields, builds a three-page pager (outcome
 * categories, income categories, transfer) and wires each row to a picker whose callback writes
 * back into those same fields and labels. afterInit then either observes LiveData for the default
 * book and asset of a new bill, or loads the edited bill's detail in a coroutine. The on-screen
 * keyboard drives saveBill, which reads the shared fields and the current page to choose between a
 * transfer, an update or an insert. The saved and fromAddAction flags are consumed in
 * onBackPressed to set the result and refresh the widget.
 */
package cn.rentetra.moneybox.page.bill

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import cn.rentetra.moneybox.R
import cn.rentetra.moneybox.base.BaseActivity
import cn.rentetra.moneybox.base.BaseFragment
import app.ui.adapter.FragmentListAdapter as BaseFragmentPagerAdapter
import cn.rentetra.moneybox.entity.HomeBillEntity
import cn.rentetra.moneybox.page.asset.AssetTransferFragment
import cn.rentetra.moneybox.page.category.CategoryFragment
import cn.rentetra.moneybox.page.category.CategoryManageActivity
import app.widget.Prefs
import app.widget.dateFormat as formatDateOrDefault
import app.widget.formatMillis
import cn.rentetra.moneybox.ext.click as onClick
import cn.rentetra.moneybox.ext.refreshWidget
import cn.rentetra.moneybox.ext.resourceId as resolveIcon
import cn.rentetra.moneybox.ext.toast as showToast
import cn.rentetra.moneybox.ext.sp2px
import cn.rentetra.moneybox.ext.openActivity as start
import cn.rentetra.moneybox.ext.toPlainString
import app.bill.callbacks.BookSelectListener
import app.bill.callbacks.DateChangeListener
import app.viewmodel.AppViewModel
import app.viewmodel.AssetViewModel
import app.viewmodel.GalvolorViewModel
import app.viewmodel.ReimburseViewModel
import cn.rentetra.moneybox.widget.date.DateTimePickerDialog
import cn.rentetra.moneybox.widget.dialog.BookSelectDialog
import cn.rentetra.moneybox.widget.dialog.ReimburseSelectDialog
import cn.rentetra.moneybox.widget.sheet.AssetSelectSheet
import cn.rentetra.moneybox.widget.sheet.GalvolorSelectSheet
import cn.rentetra.moneybox.widget.sheet.TagSheet
import kotlinx.android.synthetic.main.activity_bill_add.*
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

/**
 * The fields date, bookId, assetId, reimburseId, galvolorId and tag hold the current selection;
 * intent extras, loaders and picker callbacks write them, and saveBill reads them.
 */
class BillAddActivity : BaseActivity(R.layout.activity_bill_add) {
    /**
     * Set only by checkAddAction, for launches whose intent action is the add-bill action, and
     * checked on back to decide whether to refresh the widget.
     */
    var fromAddAction = false
    /**
     * JvmField turns these into plain public fields for Java callers, such as the listener objects
     * built with this activity below.
     */
    @JvmField
    var date: Date? = null
    @JvmField
    var bookId: String? = null
    @JvmField
    var assetId: String? = null
    @JvmField
    var reimburseId: String? = null
    @JvmField
    var galvolorId: String? = null
    @JvmField
    var tag: String? = null
    /**
     * Non-null only while editing; it picks the afterInit branch and, in saveBill, whether an
     * update or an insert runs.
     */
    private var editingBill: HomeBillEntity? = null
    /**
     * Set once any save path completes; onBackPressed turns it into RESULT_OK.
     */
    private var saved = false
    /**
     * Read from the mode extra; 1 makes the loaded asset the transfer's incoming account and
     * switches to the transfer page.
     */
    private var mode: Int = 0
    private val billViewModel: AppViewModel by viewModels()
    private val transferViewModel: AssetViewModel by viewModels()
    private val reimburseViewModel: ReimburseViewModel by viewModels()
    private val galvolorViewModel: GalvolorViewModel by viewModels()
    /**
     * Each picker is lazy, so it is created on first tap and then reused; a null asset clears
     * assetId and shows the fallback label.
     */
    private val assetSheet: AssetSelectSheet by lazy {
        AssetSelectSheet.newInstance { asset ->
            assetId = asset?.id
            tvAsset.text = asset?.name ?: "不计入资产"
        }
    }
    private val bookDialog: BookSelectDialog by lazy {
        BookSelectDialog.newInstance(BookSelectListener(this))
    }
    private val dateDialog: DateTimePickerDialog by lazy {
        DateTimePickerDialog.newInstance(103, DateChangeListener(this))
    }
    private val reimburseDialog: ReimburseSelectDialog by lazy {
        ReimburseSelectDialog().also {
            it.onReimburseSelected = { reimburse ->
                reimburseId = reimburse?.entityId
                tvReimburse.text = reimburse?.name ?: "报销"
            }
        }
    }

    /**
     * A null pick clears galvolorId and blanks the label.
     */
    private val galvolorSheet by lazy {
        GalvolorSelectSheet().also {
            it.onGalvolorSelected = { galvolor ->
                galvolorId = galvolor?.id
                tvGalvolor.text = galvolor?.name
            }
        }
    }

    /**
     * Tints the tag icon with the primary colour when a tag is set and the title colour when it is
     * null or empty, the same rule afterInit applies to an edited bill.
     */
    private val tagSheet by lazy {
        TagSheet().also {
            it.onTagsChanged = { newTag ->
                tag = newTag
                ivTag.imageTintList =
                    v0.a.h.a.c.b(
                        this@BillAddActivity,
                        v0.a.n.c.a(if (newTag.isNullOrEmpty()) R.color.textTitle else R.color.colorPrimary)
                    )
            }
        }
    }

    override fun initViews() {
        setSupportActionBar(toolBar)
        toolBar?.setNavigationOnClickListener { finish() }
        // mutate gives the navigation icon its own drawable state, so the tint does not spread to
        // other users of the same drawable.
        val iconTintStateList = v0.a.h.a.c.b(this, v0.a.n.c.a(R.color.textPrimaryTitle))
        toolBar?.navigationIcon = toolBar?.navigationIcon?.mutate()?.apply {
            setTintList(iconTintStateList)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // An explicit bookId extra wins even when its value is null; only its absence falls back
        // to the stored default book.
        bookId =
            if (intent.hasExtra("bookId")) intent.getStringExtra("bookId")
            else Prefs.getString("default_book", "6f836211-18cd-4c39-8cec-67c183e59cbd")
        if (intent.hasExtra("entity")) {
            editingBill = intent.getParcelableExtra("entity")
        }
        if (intent.hasExtra("assetId")) assetId = intent.getStringExtra("assetId")
        if (intent.hasExtra("reimburseId")) reimburseId = intent.getStringExtra("reimburseId")
        if (intent.hasExtra("galvolorId")) galvolorId = intent.getStringExtra("galvolorId")
        if (intent.hasExtra("mode")) {
            mode = intent.getIntExtra("mode", 0)
        }
        // A missing or non-positive date extra leaves date null, and afterInit then fills in the
        // current time.
        val dateLong = intent.getLongExtra("date", 0L)
        if (dateLong > 0) {
            date = Date(dateLong)
        }
        checkAddAction(intent)
        // Page order matters: index 0 is outcome, 1 income and 2 transfer, and selectTab, saveBill
        // and afterInit all rely on these indices. Both category pages preselect the edited bill's
        // category, if there is one.
        val fragments: List<BaseFragment> = listOf(
            CategoryFragment.newInstance(editingBill?.categoryId, false),
            CategoryFragment.newInstance(editingBill?.categoryId, true),
            AssetTransferFragment()
        )
        pager.adapter = BaseFragmentPagerAdapter(this, fragments)
        // Keeps the tab labels in step when the user swipes instead of tapping.
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })
        tvOutcome.onClick {
            selectTab(0)
        }
        tvIncome.onClick {
            selectTab(1)
        }
        tvTransfer.onClick {
            selectTab(2)
        }
        tvDate.onClick {
            dateDialog.selectedDate = date
            dateDialog.showDialog(supportFragmentManager)
        }
        tvAsset.onClick {
            assetSheet.showDialog(supportFragmentManager)
        }
        tvBook.onClick {
            bookDialog.showDialog(supportFragmentManager)
        }
        tvReimburse.onClick {
            reimburseDialog.showDialog(supportFragmentManager)
        }
        btManage.onClick {
            start(CategoryManageActivity::class.java)
        }
        // The galvolor row is shown only when the activity was opened with a galvolor id.
        tvGalvolor.visibility = if (galvolorId.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvGalvolor.onClick {
            galvolorSheet.showDialog(supportFragmentManager)
        }
        ivTag.onClick {
            tagSheet.initialTags = tag
            tagSheet.showDialog(supportFragmentManager)
        }
        // The keyboard reports the amount string s and an action code i: 2 saves and stays for
        // another entry, 1 saves and leaves, and any other code only updates the amount text.
        keyboard.setCallback { i, s ->
            s.also { tvMoney.text = it }
            when (i) {
                2 -> {
                    saveBill(true)
                }
                1 -> {
                    saveBill(false)
                }
            }
        }
        // Opens on the outcome page. afterInit may switch pages once the bill or asset loads.
        selectTab(0)
    }

    override fun afterInit() {
        // New bill: the date defaults to now, and each observer rewrites its id from the loaded
        // row, so a row that is not found clears that id.
        if (editingBill == null) {
            if (date == null) {
                date = Calendar.getInstance().time
            }
            tvDate.text = date?.formatDateOrDefault("M-d HH:mm")
            billViewModel.getBook(
                bookId ?: Prefs.getString("default_book", "6f836211-18cd-4c39-8cec-67c183e59cbd")
            ).observe(this, Observer {
                // A missing book leaves an empty id and hides the book row.
                bookId = it?.id ?: ""
                tvBook.text = it?.name
                tvBook.isVisible = it != null
            })
            // With no assetId the default-asset preference is observed; the Observer can fire
            // again when the row changes, reapplying the mode 1 setup each time.
            transferViewModel.dao.observeAsset(assetId ?: Prefs.getString("default_asset", ""))
                .observe(this, Observer {
                    assetId = it?.id
                    tvAsset.text = it?.name ?: "不计入资产"
                    // Mode 1 uses the asset as the incoming account of a transfer
                    if (mode == 1) {
                        ((pager.adapter as BaseFragmentPagerAdapter).getFragment(2) as AssetTransferFragment).apply {
                            inAsset = it
                            view?.findViewById<TextView>(R.id.tvAssetIn)?.text = it?.name
                            view?.findViewById<ImageView>(R.id.ivAssetIn)
                                ?.setImageResource(
                                    requireContext().resolveIcon(
                                        it?.icon ?: ""
                                    )
                                )
                        }
                        selectTab(2)
                    }
                })
            if (!reimburseId.isNullOrEmpty()) {
                reimburseViewModel.dao.observeReimburse(reimburseId).observe(this, Observer {
                    reimburseId = it?.entityId
                    tvReimburse.text = it?.name ?: "报销"
                })
            }
            if (!galvolorId.isNullOrEmpty()) {
                galvolorViewModel.dao.observeGalvolor(galvolorId).observe(this, Observer {
                    galvolorId = it?.id
                    tvGalvolor.text = it?.name
                })
            }
        } else {
            // Edit: the detail is fetched in a coroutine tied to the activity's lifecycle, and
            // fields and views are filled only if it is found.
            lifecycleScope.launch {
                val result = billViewModel.getBillDetail(editingBill?.id)
                if (result != null) {
                    date = Date(result.time)
                    bookId = result.bookId ?: ""
                    assetId = result.assetId
                    reimburseId = result.reimburseId
                    galvolorId = result.galvolorId
                    tag = result.tag
                    tvDate.text = result.time.formatMillis("M-d HH:mm")
                    tvAsset.text = result.assetName ?: "不计入资产"
                    tvBook.text = result.bookName
                    tvMoney.text = result.money.toPlainString()
                    tvReimburse.text = result.reimburseName ?: "报销"
                    tvGalvolor.text = result.galvolorName ?: "预入账"
                    tvGalvolor.visibility =
                        if (result.galvolorId.isNullOrEmpty()) View.GONE else View.VISIBLE
                    etRemark.setText(result.remark)
                    keyboard.setMoney(result.money)
                    ivTag.imageTintList =
                        v0.a.h.a.c.b(
                            this@BillAddActivity,
                            v0.a.n.c.a(if (result.tag.isNullOrEmpty()) R.color.textTitle else R.color.colorPrimary)
                        )
                    // Shows the income page for income bills and the outcome page otherwise.
                    selectTab(if (result.income) 1 else 0)
                }
            }
        }
    }

    /**
     * Refreshes the widget for add-action launches and reports RESULT_OK if anything was saved,
     * before the normal back handling runs.
     */
    override fun onBackPressed() {
        if (fromAddAction) {
            refreshWidget()
        }
        if (saved) {
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()
    }

    private fun checkAddAction(intent: Intent?) {
        // Matched by the exact action string; a later intent without this action does not reset
        // the flag.
        if (intent?.action == "cn.rentetra.moneybox.ADD_BILL") {
            fromAddAction = true
        }
    }

    /**
     * Moves the pager and restyles the three labels: the chosen one is bold at 20sp, the others
     * normal at 16sp. invalidate is needed because editing the Paint directly does not redraw the
     * view. Setting currentItem can fire onPageSelected, which calls back here once; that repeat
     * sets the same item and stops. On page 2 the asset, book, reimburse and manage controls are
     * hidden.
     */
    private fun selectTab(index: Int) {
        pager.currentItem = index
        tvOutcome.paint.isFakeBoldText = index == 0
        tvOutcome.paint.textSize = sp2px(if (index == 0) 20f else 16f)
        tvIncome.paint.isFakeBoldText = index == 1
        tvIncome.paint.textSize = sp2px(if (index == 1) 20f else 16f)
        tvTransfer.paint.isFakeBoldText = index == 2
        tvTransfer.paint.textSize = sp2px(if (index == 2) 20f else 16f)
        tvOutcome.invalidate()
        tvIncome.invalidate()
        tvTransfer.invalidate()
        tvAsset.isVisible = index != 2
        tvBook.isVisible = index != 2
        tvReimburse.isVisible = index != 2
        btManage.isVisible = index != 2
    }

    /**
     * continuous true keeps the screen open and resets the entry, while false goes back. A failed
     * check returns early and leaves saved and the inputs untouched.
     */
    private fun saveBill(continuous: Boolean) {
        if (pager.currentItem == 2) {
            val fragment = (pager.adapter as BaseFragmentPagerAdapter)
                .getFragment(2) as AssetTransferFragment
            val time = date!!.time
            // Empty or unparsable amount text becomes 0.0; for example, an empty amount saves a
            // zero transfer.
            val money = tvMoney.text?.toString()?.toDoubleOrNull() ?: 0.0
            val remark = etRemark.text?.toString()
            val outAsset = fragment.outAsset
            if (outAsset == null) {
                return fragment.showToast("请先选择转出账户")
            } else if (fragment.inAsset == null) {
                return fragment.showToast("请先选择转入账户")
            } else if (outAsset.id != fragment.inAsset?.id) {
                // The fee comes from the fragment's etCharge field and is parsed like the amount,
                // so a blank field gives 0.0.
                fragment.assetViewModel.transfer(
                    fragment.outAsset!!,
                    fragment.inAsset!!,
                    money,
                    time,
                    remark,
                    fragment.requireView().findViewById<EditText>(R.id.etCharge)
                        .text?.toString()?.toDoubleOrNull() ?: 0.0,
                    fragment.chargeType
                )
            } else {
                return fragment.showToast("转出和转入不能是同一个账户")
            }
        } else {
            val category = ((pager.adapter as BaseFragmentPagerAdapter)
                .getFragment(pager.currentItem) as CategoryFragment).getSelectedParentEntity()
            val income = pager.currentItem == 1
            val remark = etRemark.text?.toString()
            val money = tvMoney.text?.toString()?.toDoubleOrNull() ?: 0.0
            // Edit path: copies the current selections onto the edited entity and updates it; the
            // old time is kept if date is null.
            editingBill?.let {
                it.categoryId = category?.id
                it.assetId = assetId
                it.bookId = bookId
                it.reimburseId = reimburseId
                it.galvolorId = galvolorId
                it.money = money
                it.time = date?.time ?: it.time
                it.income = income
                it.remark = remark
                it.tag = tag

                billViewModel.updateBill(it.toBillEntity())
                showToast("修改成功")
            } ?: run {
                // Insert path: date must be set here, and afterInit sets it for new bills.
                billViewModel.saveBill(
                    reimburseId,
                    category?.id,
                    assetId,
                    bookId,
                    galvolorId,
                    money,
                    date!!.time,
                    income,
                    remark,
                    tag
                )
                showToast("记账成功")
            }
        }
        // This runs after a save on either page, so any later back press returns RESULT_OK.
        saved = true
        if (!continuous) {
            onBackPressed()
        } else {
            // Clearing editingBill makes the next save insert a new bill, while date, book, asset,
            // reimburse and tag carry over.
            editingBill = null
            keyboard.amount = "0"
            tvMoney.text = "0"
            etRemark.setText("")
        }
    }

    // The Java pickers' listeners (BookSelectListener, DateChangeListener, ...) look views up here.
    fun findCachedView(id: Int): View? = findViewById(id)

    /**
     * On a running activity a new launch only updates fromAddAction; the other extras are not read
     * again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        checkAddAction(intent)
    }
}

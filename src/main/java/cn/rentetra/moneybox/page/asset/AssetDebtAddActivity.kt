/*
 * Provides a form screen that creates or edits a debt-style asset and, when an account is picked,
 * also records a linked bill. An asset type extra sets the title, labels, icon and type flag, and
 * an optional entity extra pre-fills the fields for editing. Date pickers and an account sheet are
 * created lazily and handed this activity, while the public fields hold their picks until submit.
 * Submit builds one AssetEntity, then either saves or updates it, and separately inserts a bill on
 * the IO dispatcher. Any emission from the view model's live data shows a toast and closes the
 * screen 200 ms later.
 */
package cn.rentetra.moneybox.page.asset

import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import cn.rentetra.moneybox.ext.click as addClickTimeout
import kotlinx.coroutines.delay as delayAction
import cn.rentetra.moneybox.ext.parseAmount as parseDoubleOrNull
import cn.rentetra.moneybox.ext.toast
import app.page.asset.callbacks.CreditDatePickedCallback
import app.page.asset.callbacks.DebtAssetPickedCallback
import app.page.asset.callbacks.RepayDatePickedCallback
import app.viewmodel.AssetViewModel
import app.widget.Prefs
import app.widget.formatMillis
import cn.rentetra.moneybox.R
import cn.rentetra.moneybox.base.BaseToolbarActivity
import cn.rentetra.moneybox.base.launchInScope
import cn.rentetra.moneybox.entity.AssetEntity
import cn.rentetra.moneybox.entity.AssetTypeEntity
import cn.rentetra.moneybox.entity.BillEntity
import cn.rentetra.moneybox.widget.date.DateTimePickerDialog
import cn.rentetra.moneybox.widget.sheet.AssetSelectSheet
import kotlinx.android.synthetic.main.activity_asset_debt_add.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID

class AssetDebtAddActivity : BaseToolbarActivity(R.layout.activity_asset_debt_add) {

    private val viewModel by viewModels<AssetViewModel>()

    /**
     * Placeholders only: afterInit overwrites both from the type extra before submit can run.
     */
    private var assetTypeId = ""
    private var typeFlag = 40

    /**
     * Non-null only in edit mode, which keeps the same id and falls back to its reference account.
     */
    private var editingEntity: AssetEntity? = null

    /**
     * Plain public fields read at submit time, so whatever value they hold when the button is
     * pressed is what gets saved.
     */
    @JvmField
    var accountTime: Long? = null
    @JvmField
    var repayTime: Long? = null
    @JvmField
    var selectedAsset: AssetEntity? = null

    /**
     * Lazy, so each dialog or sheet is built once on first tap and reused after that.
     */
    private val accountDayDialog: DateTimePickerDialog by lazy {
        DateTimePickerDialog.newInstance(103, CreditDatePickedCallback(this))
    }

    private val repayDayDialog: DateTimePickerDialog by lazy {
        DateTimePickerDialog.newInstance(103, RepayDatePickedCallback(this))
    }

    private val assetSelectSheet: AssetSelectSheet by lazy {
        AssetSelectSheet.newInstance(DebtAssetPickedCallback(this))
    }

    override fun afterInit() {
        // The type extra is dereferenced without a null check, so this screen expects it on every
        // launch.
        val typeEntity = intent.getParcelableExtra<AssetTypeEntity>("type")
        supportActionBar?.title = buildString {
            append("新增")
            append(typeEntity.name)
        }
        typeFlag = typeEntity.type
        // The type's icon is stored here and later saved as the asset's icon.
        assetTypeId = typeEntity.icon

        if (this.intent.hasExtra("entity")) {
            val entity = intent.getParcelableExtra<AssetEntity>("entity")
            editingEntity = entity
            if (entity != null) {
                etName.setText(entity.name)
                etMoney.setText(entity.money.toString())
                etRemark.setText(entity.describe)
                swInclude.isChecked = entity.include
                accountTime = entity.accountTime
                repayTime = entity.repayTime
                tvAccountDay.text = accountTime?.let { formatMillis(it, "yyyy-MM-dd HH:mm") } ?: "请选择"
                // A missing time shows the "please choose" text instead of a date.
                tvRepayDay.text = entity.repayTime?.let { formatMillis(it, "yyyy-MM-dd HH:mm") } ?: "请选择"
            }
        } else {
            // A new entry defaults its account time to now, while its repay time stays null unless
            // picked.
            accountTime = System.currentTimeMillis()
            tvAccountDay.text = accountTime?.let { formatMillis(it, "yyyy-MM-dd HH:mm") }
        }

        etMoney.hint = "请输入${typeEntity.name}金额"
        prefixMoney.text = buildString {
            append(typeEntity.name)
            append("金额")
        }
        prefixAsset.text = buildString {
            append(typeEntity.name)
            append("账户")
        }
        tvAssetTip.text = buildString {
            append("金额")
            // Type 42 reads "deducted from this account" and any other type reads "added to this
            // account".
            append(if (typeEntity.type == 42) "从此账户扣除" else "累加到此账户")
        }

        // Fires for any value the view model posts, in add and edit modes alike, and finish runs
        // after the 200 ms delay.
        viewModel.liveData.observe(this) {
            launchInScope {
                toast("新增成功")
                delayAction(200L)
                finish()
            }
        }
    }

    override fun initListeners() {
        tvAccountDay.addClickTimeout {
            accountDayDialog.showDialog(this@AssetDebtAddActivity.supportFragmentManager)
        }

        tvRepayDay.addClickTimeout {
            repayDayDialog.showDialog(this@AssetDebtAddActivity.supportFragmentManager)
        }

        tvAsset.addClickTimeout {
            assetSelectSheet.showDialog(this@AssetDebtAddActivity.supportFragmentManager)
        }

        btSubmit.addClickTimeout {
            // Only the name is validated; if the amount parse yields null, the amount is saved as
            // 0.0.
            if (etName.text.isNullOrEmpty()) {
                toast("请输入借款人姓名")
                return@addClickTimeout
            }
            val entity = AssetEntity(
                id = editingEntity?.id ?: UUID.randomUUID().toString(),
                name = etName.text.toString(),
                money = etMoney.text?.toString().parseDoubleOrNull() ?: 0.0,
                icon = assetTypeId,
                type = typeFlag,
                repayTime = repayTime,
                accountTime = accountTime,
                include = swInclude.isChecked,
                referenceAssetId = selectedAsset?.id ?: editingEntity?.referenceAssetId,
                updateTime = System.currentTimeMillis(),
                describe = etRemark.text?.toString()
            )
            // The bill insert does not wait for or depend on the result of saveAsset; the asset
            // and the bill each get their own random id. An edit keeps its id and replaces its row.
            if (editingEntity == null) viewModel.saveAsset(entity, null) else viewModel.updateAsset(entity, entity.money, entity.money)
            // 建立账单
            if (selectedAsset != null) {
                // typeFlag 41 gives isRepay true and bill category 12, and any other flag gives
                // false and 13.
                val isRepay = typeFlag == 41
                val bill = BillEntity(
                    UUID.randomUUID().toString(),
                    null,
                    selectedAsset!!.id,
                    Prefs.readPref("default_book", "6f836211-18cd-4c39-8cec-67c183e59cbd"),
                    null,
                    null,
                    null,
                    null,
                    entity.money,
                    System.currentTimeMillis(),
                    isRepay,
                    if (isRepay) 12 else 13,
                    etRemark.text?.toString()
                )
                // The insert runs off the main thread in the view model's scope, not the
                // activity's.
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.billDao.insertBill(bill) }
            }
        }
    }
}

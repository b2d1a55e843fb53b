/*
 * Screen for adding a new asset account or editing an existing one, with a bank picker and
 * billing-day and repayment-day pickers. afterInit fills the form from either a "type" extra (new
 * account) or an "entity" extra (edit), and initListeners wires the pickers and the submit button.
 * bankName, accountDay and repayDay are shared form state: the pickers are given this activity,
 * and submit reads whatever values these fields hold when tapped. Submit either builds a fresh
 * AssetEntity or mutates the edited entity, then hands it to the view model. The form closes only
 * once the view model's liveData emits.
 */
package cn.rentetra.moneybox.page.asset

import android.view.View

import androidx.activity.viewModels

import app.page.asset.callbacks.AccountDayPickedCallback
import app.page.asset.callbacks.AssetCreditBankPickedCallback
import app.page.asset.callbacks.RepayDayPickedCallback
import app.viewmodel.AssetViewModel

import cn.rentetra.moneybox.R
import cn.rentetra.moneybox.base.BaseToolbarActivity
import cn.rentetra.moneybox.base.launchInScope
import cn.rentetra.moneybox.entity.AssetEntity
import cn.rentetra.moneybox.entity.AssetTypeEntity
import cn.rentetra.moneybox.entity.HomeAssetEntity
import cn.rentetra.moneybox.ext.resourceId as bankIconRes
import cn.rentetra.moneybox.ext.click as onClick
import cn.rentetra.moneybox.ext.parseAmount
import cn.rentetra.moneybox.ext.toMoneyString as toMoneyText
import cn.rentetra.moneybox.ext.toast
import cn.rentetra.moneybox.widget.dialog.DaySelectDialog
import cn.rentetra.moneybox.widget.sheet.BankSheet

import kotlinx.android.synthetic.main.activity_asset_credit_add.*
import kotlinx.coroutines.delay

import java.util.UUID

class AssetCreditAddActivity : BaseToolbarActivity(R.layout.activity_asset_credit_add) {
    private val viewModel: AssetViewModel by viewModels()
    @JvmField
    var bankName: String = ""
    /**
     * Kept at this default when no "type" extra is supplied.
     */
    private var assetTypeId: Int = 10
    @JvmField
    var accountDay: Int? = null
    @JvmField
    var repayDay: Int? = null
    private var editingEntity: HomeAssetEntity? = null

    override fun afterInit() {
        // If both extras are present, the "entity" block runs afterwards and overrides the title
        // and bankName set here.
        if (intent.hasExtra("type")) {
            intent.getParcelableExtra<AssetTypeEntity>("type")!!.run {
                supportActionBar?.title = "新增${name}账户"
                assetTypeId = type
                bankName = icon
                etName.setText(name)
                // Only the "信用卡" type keeps the bank icon and opens the bank sheet automatically;
                // every other type hides the icon entirely.
                if (name != "信用卡") {
                    ivBank.visibility = View.GONE
                } else {
                    ivBank.setImageResource(bankIconRes(bankName))
                    // open the bank picker shortly after the screen is shown
                    launchInScope { delay(200);bankSheet.showDialog(supportFragmentManager) }
                }
            }
        }
        if (intent.hasExtra("entity")) {
            supportActionBar?.title = "修改资产账户"
            editingEntity = intent.getParcelableExtra("entity")
            editingEntity?.run {
                bankName = icon
                // Stored days are Long; null stays null, so the label below shows "请选择" instead of
                // a day.
                accountDay = accountTime?.toInt()
                repayDay = repayTime?.toInt()
                etName.setText(name ?: "")
                etRemark.setText(describe)
                etMoney.setText(money.toMoneyText())
                // Arrears shown is totalIncome minus totalOutcome, e.g. 500.0 - 1200.0 gives
                // -700.0.
                etArrears.setText((totalIncome - totalOutcome).toMoneyText())
                tvAccountDay.text = if (accountDay == null) "请选择" else "每月${accountDay}号"
                tvRepayDay.text = if (repayDay == null) "请选择" else "每月${repayDay}号"
                swInclude.isChecked = include
            }
        }
        // Any emission is treated as success: the message depends on edit mode, and the screen
        // finishes 200 ms later.
        viewModel.liveData.observe(this) { launchInScope { toast((if (editingEntity == null) "新增" else "修改") + "成功");delay(200);finish() } }
    }

    override fun initListeners() {
        tvAccountDay.onClick { accountDayDialog.showDialog(supportFragmentManager) }
        tvRepayDay.onClick { repayDayDialog.showDialog(supportFragmentManager) }
        ivBank.onClick { bankSheet.showDialog(supportFragmentManager) }
        btSubmit.onClick {
            if (editingEntity == null) {
                if (etName.text.isNullOrEmpty()) toast("请输入账户名称")
                else {
                    // Each new account gets a random UUID; an empty or unparseable amount falls
                    // back to 0.0, and unset days are stored as null.
                    val entity = AssetEntity(id = UUID.randomUUID().toString(), name = etName.text.toString(), money = etMoney.text?.toString().parseAmount() ?: 0.0, icon = bankName,
                        type = assetTypeId, include = swInclude.isChecked, repayTime = repayDay?.toLong(), accountTime = accountDay?.toLong(), describe = etRemark.text?.toString(),
                        updateTime = System.currentTimeMillis())
                    viewModel.saveAsset(entity, etArrears.text?.toString().parseAmount() ?: 0.0)
                }
            } else {
                if (etName.text.isNullOrEmpty()) toast("请输入账户名称")
                else {
                    // The edit path mutates the parceled copy in place and never applies
                    // assetTypeId, so the type stays as loaded.
                    editingEntity!!.name = etName.text.toString()
                    editingEntity!!.money = etMoney.text?.toString().parseAmount() ?: 0.0
                    editingEntity!!.icon = bankName
                    editingEntity!!.describe = etRemark.text?.toString()
                    editingEntity!!.include = swInclude.isChecked
                    editingEntity!!.accountTime = accountDay?.toLong()
                    editingEntity!!.repayTime = repayDay?.toLong()
                    // previous arrears and newly entered arrears
                    viewModel.updateAsset(editingEntity!!.toAssetEntity(), editingEntity!!.totalIncome - editingEntity!!.totalOutcome,
                        etArrears.text?.toString().parseAmount() ?: 0.0)
                }
            }
        }
    }

    /**
     * Lazy, so each sheet and dialog is built on first tap and then reused for later taps.
     */
    private val bankSheet by lazy { BankSheet().apply { onSelected = AssetCreditBankPickedCallback(this@AssetCreditAddActivity) } }
    private val repayDayDialog by lazy { DaySelectDialog.newInstance("选择还款日", RepayDayPickedCallback(this@AssetCreditAddActivity)) }
    private val accountDayDialog by lazy { DaySelectDialog.newInstance("选择账单日", AccountDayPickedCallback(this@AssetCreditAddActivity)) }
}

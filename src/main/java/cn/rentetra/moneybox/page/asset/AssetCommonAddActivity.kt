/*
 * Screen that creates a new asset account or edits an existing one. afterInit fills the form from
 * a "type" extra (new account) or an "entity" extra (edit), and it subscribes to the view model's
 * liveData so the screen closes after a save. initListeners wires the submit button, which either
 * builds a fresh AssetEntity or mutates the edited entity before handing it to the view model.
 * editingEntity being null or not picks create versus update throughout.
 */
package cn.rentetra.moneybox.page.asset

import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import app.page.asset.callbacks.AssetCommonBankPickedCallback
import app.viewmodel.AssetViewModel

import cn.rentetra.moneybox.R
import cn.rentetra.moneybox.base.BaseToolbarActivity
import cn.rentetra.moneybox.base.launchInScope
import cn.rentetra.moneybox.entity.AssetEntity
import cn.rentetra.moneybox.entity.AssetTypeEntity
import cn.rentetra.moneybox.entity.HomeAssetEntity
import cn.rentetra.moneybox.widget.sheet.BankSheet

import kotlinx.android.synthetic.main.activity_asset_common_add.*
import kotlinx.coroutines.delay

import n0.b.k.n

import java.util.UUID

/**
 * 常规资产类型添加页
 */
class AssetCommonAddActivity :
    BaseToolbarActivity(R.layout.activity_asset_common_add) {

    private val viewModel by viewModels<AssetViewModel>()

    /**
     * Lazy, so the sheet is built only when first shown; its selection callback receives this
     * activity.
     */
    private val bankSheet by lazy {
        BankSheet().apply {
            onSelected = AssetCommonBankPickedCallback(this@AssetCommonAddActivity)
        }
    }

    /**
     * Taken from the type extra's type field and used only when creating.
     */
    private var sortOrder: Int = 0
    private var editingEntity: HomeAssetEntity? = null
    /**
     * Holds the icon value from whichever extra was read; stays empty if neither sets it.
     */
    @JvmField
    var assetTypeId = ""

    override fun afterInit() {
        if (intent.hasExtra("type")) {
            intent.getParcelableExtra<AssetTypeEntity>("type").let {
                supportActionBar?.title = "新增${it?.name}账户"
                etName.setText(it?.name)
                assetTypeId = it?.icon ?: ""
                sortOrder = it?.type ?: 0
                if (it?.name == "银行卡") {
                    ivBank.visibility = View.VISIBLE
                    launchInScope {
                        delay(200L)
                        bankSheet.showDialog(supportFragmentManager)
                    }
                }
            }
        }
        // If both extras are present this block runs second and overrides the title and
        // assetTypeId.
        if (intent.hasExtra("entity")) {
            supportActionBar?.title = "修改资产账户"
            editingEntity = intent.getParcelableExtra("entity")
            editingEntity?.let {
                assetTypeId = it.icon
                etName.setText(it.name)
                etRemark.setText(it.describe ?: "")
                // Shows the current balance: money 100 with totalIncome 50 and totalOutcome 30
                // displays 120.
                etMoney.setText(n.I1(it.money + it.totalIncome - it.totalOutcome))
                swInclude.isChecked = it.include
            }
        }
        // Any emission is treated as success; the finish waits 200 ms after the message.
        viewModel.liveData.observe(this, Observer {
            launchInScope {
                n.H3(this@AssetCommonAddActivity, if (editingEntity == null) "新增成功" else "修改成功")
                delay(200L)
                this@AssetCommonAddActivity.finish()
            }
        })
    }

    override fun initListeners() {
        // 第二个参数使用默认值
        n.v2(btSubmit, 0L, {
            if (etName.text.isNullOrEmpty()) {
                n.H3(this, "请输入账户名称")
            } else {
                val name = etName.text.toString()
                // A null parse result falls back to 0.0.
                val money = n.e0(etMoney.text?.toString()) ?: 0.0
                val remark = etRemark.text?.toString()
                val include = swInclude.isChecked
                if (editingEntity == null) {
                    viewModel.saveAsset(
                        AssetEntity(
                            UUID.randomUUID().toString(),
                            name, money, assetTypeId, sortOrder, include,
                            null, null, null,
                            System.currentTimeMillis(), remark
                        ), null
                    )
                } else {
                    // Edits the passed entity in place but never writes money into it. Instead,
                    // updateAsset gets the old balance and the typed amount, for example 120 and
                    // 150.
                    editingEntity?.run {
                        this.name = name
                        this.icon = assetTypeId
                        this.describe = remark
                        this.include = include
                        viewModel.updateAsset(
                            this.toAssetEntity(),
                            this.money + this.totalIncome - this.totalOutcome, money
                        )
                    }
                }
            }
        }, 1)
        // Lets the user reopen the bank sheet after the automatic one for bank cards.
        n.v2(ivBank, 0L, {
            bankSheet.showDialog(supportFragmentManager)
        }, 1)
    }
}

/*
 * Lists the debt assets of one type. Tapping a row opens AssetDebtAddActivity with the type entity
 * and the tapped asset; the FAB opens it with the type entity alone. The list is refreshed from
 * the database as it changes.
 */
package cn.rentetra.moneybox.page.asset

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ViewIds
import app.ui.adapter2.AssetAdapter
import app.viewmodel.AssetViewModel
import cn.rentetra.moneybox.R
import cn.rentetra.moneybox.base.BaseToolbarActivity
import cn.rentetra.moneybox.entity.AssetEntity
import cn.rentetra.moneybox.entity.AssetTypeEntity
import cn.rentetra.moneybox.ext.click
import cn.rentetra.moneybox.ext.openActivity

/**
 * The debts of one kind ("type" 41 借入 or 42 借出): tap a row to edit it, the FAB adds one.
 */
class AssetDebtActivity : BaseToolbarActivity(R.layout.activity_asset_debt) {
    private val viewModel by viewModels<AssetViewModel>()
    private val adapter = AssetAdapter()
    /**
     * Built on first use from the "type" extra. A missing extra counts as 41, and any value other
     * than 41, not just 42, gives the 借出 entity.
     */
    private val typeEntity by lazy {
        val type = intent.getIntExtra("type", 41)
        if (type == 41) AssetTypeEntity(41, "借入", "ic_asset_borrow_in") else AssetTypeEntity(42, "借出", "ic_asset_borrow_out")
    }

    override fun initViews() {
        supportActionBar?.title = typeEntity.name
        val rvList = findCachedView(ViewIds.rvList) as RecyclerView
        rvList.layoutManager = LinearLayoutManager(this)
        rvList.adapter = adapter
        adapter.setItemClickListener { _, _, item ->
            openActivity(AssetDebtAddActivity::class.java, Bundle().apply {
                putParcelable("type", typeEntity)
                putParcelable("entity", item)
            })
        }
        findCachedView(ViewIds.fabAdd).click {
            openActivity(AssetDebtAddActivity::class.java, Bundle().apply { putParcelable("type", typeEntity) })
        }
    }

    override fun afterInit() {
        // The dao's flow is turned into LiveData observed with this activity as owner. Each
        // emitted list goes to the adapter's differ, which diffs it against the shown rows.
        viewModel.dao.flowAssetsByType(typeEntity.type).asLiveData().observe(this) { list: List<AssetEntity>? ->
            adapter.differ.submitList(list)
        }
    }
}

/*
 * Manages asset records on the IO dispatcher and reports finished writes through the inherited
 * liveData. Saving or updating an asset with a changed balance also writes an adjusting bill into
 * the book stored under "default_book". Transfers go to MoneyTransferCoroutine, which uses the
 * same dao and posts the same signal. Deletion is refused while bills still reference the asset,
 * and the outcome is reported on loadingState.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.ui.adapter.DatabaseViewModel
import cn.rentetra.moneybox.ext.toMoneyString
import app.widget.Prefs
import cn.rentetra.moneybox.entity.AssetEntity
import cn.rentetra.moneybox.entity.BillEntity
import cn.rentetra.moneybox.entity.HomeAssetEntity
import cn.rentetra.moneybox.entity.HomeBillEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID
import kotlin.math.abs

class AssetViewModel : DatabaseViewModel() {

    // The DAO under the names the screens use.
    val billDao get() = dao
    val repository get() = dao

    // The transfer screens observe the "done" signal under this name.
    val transferResult get() = liveData

    fun transfer(fromAsset: AssetEntity, toAsset: AssetEntity, money: Double, time: Long, remark: String?,
                 fee: Double, feePosition: Int) = viewModelScope.launch(Dispatchers.IO) {
        MoneyTransferCoroutine(this@AssetViewModel, fromAsset, toAsset, money, time, remark, fee, feePosition).transfer()
    }

    /**
     * Set only by deleteAsset: null means the asset still has bills and was kept, and true means
     * it was deleted.
     */
    val loadingState: MutableLiveData<Boolean?> by lazy {
        MutableLiveData()
    }

    fun observeAsset(assetId: String): LiveData<HomeAssetEntity> {
        return dao.observeHomeAsset(assetId)
    }

    fun saveAsset(asset: AssetEntity, modification: Double?) = viewModelScope.launch(Dispatchers.IO) {
        dao.insertAsset(asset)
        // A null modification writes no bill. Otherwise the sign sets the direction: -50.0 writes
        // an amount of 50.0 with the flag false.
        modification?.run {
            val now = System.currentTimeMillis()
            dao.updateBill(BillEntity(
                UUID.randomUUID().toString(), null,
                asset.id, Prefs.readPref("default_book", "6f836211-18cd-4c39-8cec-67c183e59cbd"), null, null, null, null,
                abs(this), now, this > 0, 11, "金额变动情况: 0 -> $this"
            ))
        }
        // Posted after the insert and any bill, so observers see both writes done.
        liveData.postValue("")
    }

    /**
     * @param origin 资产初始值。当[newValue]不等于[origin]时，会自动生成一条账单，且账单内容为：${asset.name}-金额变动:(${origin}->${newValue})。
     */
    fun updateAsset(asset: AssetEntity, origin: Double, newValue: Double) = viewModelScope.launch(Dispatchers.IO) {
        dao.updateAsset(asset)
        // Doubles are compared exactly. With origin 100.0 and newValue 80.0, the bill amount is
        // 20.0 and the flag is false. Equal values write no bill.
        if (origin != newValue) {
            val now = System.currentTimeMillis()
            dao.updateBill(BillEntity(
                UUID.randomUUID().toString(), null,
                asset.id, Prefs.readPref("default_book", "6f836211-18cd-4c39-8cec-67c183e59cbd"), null, null, null, null,
                abs(newValue - origin), now, (newValue - origin) > 0, 11, "${asset.name}-金额变动:(${origin.toMoneyString()}->${newValue.toMoneyString()})"
            ))
        }
        // Posts the asset itself, while saveAsset posts an empty string.
        liveData.postValue(asset)
    }

    /**
     * 删除资产，如果该资产已存在账单的话，先删除关联账单才能删除该资产。
     */
    fun deleteAsset(asset: AssetEntity) = viewModelScope.launch(Dispatchers.IO) {
        val n = dao.countAssetBills(asset.id)
        // With n = 3, nothing is deleted and null is posted.
        if (n > 0) {
            loadingState.postValue(null)
        } else {
            dao.deleteAsset(asset)
            loadingState.postValue(true)
        }
    }

    fun pagedBills(assetId: String): LiveData<PagingData<HomeBillEntity>> {
        // Loads 10 items per page and asks for more when within 5 items of the loaded edge.
        val config = PagingConfig(pageSize = 10, prefetchDistance = 5)
        return Pager(
            config = config,
            initialKey = 0,
            pagingSourceFactory = { dao.pagingHomeBillsByAsset(assetId) }
        ).flow.asLiveData()
    }

    fun deleteAssetBill(billId: String) = viewModelScope.launch(Dispatchers.IO) {
        dao.deleteAssetBills(billId)
        liveData.postValue("")
    }
}

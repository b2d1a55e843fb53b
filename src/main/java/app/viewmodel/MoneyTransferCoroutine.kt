/*
 * Records a transfer between two assets as bills: one bill for totalMoney that carries both asset
 * ids, and an optional fee bill charged to one side. transfer suspends on dao calls, so it must
 * run in a coroutine, which AssetViewModel.transfer starts on IO.
 */
package app.viewmodel

import app.widget.Prefs
import cn.rentetra.moneybox.entity.AssetEntity
import cn.rentetra.moneybox.entity.BillEntity
import cn.rentetra.moneybox.entity.CategoryEntity
import java.util.UUID

class MoneyTransferCoroutine(
    private val viewModel: AssetViewModel,
    private val fromAsset: AssetEntity,
    private val toAsset: AssetEntity,
    private val totalMoney: Double,
    private val time: Long,
    private val desc: String?,
    private val transferFee: Double,
    private val feePosition: Int
) {

    /**
     * Written only when the fee category has to be created, where it holds the category count.
     */
    private var incrementId = 0

    suspend fun transfer() {
        val dao = viewModel.dao
        // The fee category is found by name and created only when missing. Its order value comes
        // from countCategories, or 0 when that is null.
        var feeCategory = dao.findCategory("手续费", false)
        if (feeCategory == null) {
            incrementId = dao.countCategories(false, null) ?: 0
            feeCategory = CategoryEntity(
                UUID.randomUUID().toString(), "手续费",
                "file:///android_asset/icon/11other/02.png", false, incrementId
            )
            dao.insertCategory(feeCategory)
        }
        val c = Prefs.readPref("default_book", "6f836211-18cd-4c39-8cec-67c183e59cbd") //当前的账本
        // The transfer bill has no category and carries toAsset.id as well as fromAsset.id.
        var bill = BillEntity(
            UUID.randomUUID().toString(), null,
            fromAsset.id, c, null, toAsset.id, null, null, totalMoney, time, false, 10, desc
        )
        dao.updateBill(bill)
        // A fee of exactly 0.0 skips the fee bill. With feePosition 1 and fee 2.0, a 2.0 bill goes
        // on toAsset with the text "A->B". Position 0 charges fromAsset instead.
        if (transferFee != 0.0) {
            val des = fromAsset.name + "->" + toAsset.name
            bill = BillEntity(
                UUID.randomUUID().toString(), feeCategory.id,
                (if (feePosition == 0) fromAsset else toAsset).id, c, null, null,
                null, null, transferFee, time, false, 1, des
            )
            dao.updateBill(bill)
        }
        // Tells the transfer screen (transferResult) that both bills are written.
        viewModel.liveData.postValue("")
    }
}

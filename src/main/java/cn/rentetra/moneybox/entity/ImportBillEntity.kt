package cn.rentetra.moneybox.entity

import androidx.annotation.Keep

@Keep
data class ImportBillEntity(
    val id: String,
    var money: Double,
    var time: Long,
    var income: Boolean,
    var category: CategoryEntity? = null,
    var categoryName: String? = null,
    var book: BookEntity? = null,
    var bookName: String? = null,
    var asset: AssetEntity? = null,
    var assetName: String? = null,
    var reimburseId: String? = null,
    var remark: String? = null,
    var photos: List<String>? = null
) {
    /**
     * Only the ids of resolved category, asset and book carry over; the name fields are dropped,
     * so an unresolved entity leaves a null id. type always starts at 0.
     */
    fun toBillEntity(): BillEntity {
        return BillEntity(
            id = id,
            categoryId = category?.id,
            assetId = asset?.id,
            bookId = book?.id,
            reimburseId = reimburseId,
            referenceAssetId = null,
            importId = null,
            galvolorId = null,
            money = money,
            time = time,
            income = income,
            type = 0,
            remark = remark,
            tag = null,
            photos = photos
        )
    }
}

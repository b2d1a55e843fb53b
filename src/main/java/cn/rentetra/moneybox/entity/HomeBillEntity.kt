/*
 * Holds one bill row for the home list, together with the names and icons of the records it links
 * to, and lets it travel between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, since a Parcel carries
 * no field names. toBillEntity drops the display-only names and icons and passes only ids and bill
 * values on to BillEntity.
 */
package cn.rentetra.moneybox.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

// 主页账单实体
@Keep
data class HomeBillEntity(
    // 账单 ID
    val id: String,
    // 所属分类id
    var categoryId: String? = null,
    // 所属分类名称
    var categoryName: String? = null,
    var categoryIcon: String? = null,
    // 所属账本id
    var bookId: String? = null,
    // 所属账本名称
    var bookName: String? = null,
    // 账本封面
    var bookCoverPic: String? = null,
    var assetName: String? = null,
    var assetIcon: String? = null,
    // 所属资产id
    var assetId: String? = null,
    // 关联报销单id
    var reimburseId: String? = null,
    // 关联报销单名称
    var reimburseName: String? = null,
    var referenceAssetId: String? = null,
    var referenceAssetName: String? = null,
    // 关联预算id
    var galvolorId: String? = null,
    // 关联预算名称
    var galvolorName: String? = null,
    var type: Int = 0,
    // 金额
    var money: Double,
    // 时间
    var time: Long,
    // 是否为收入
    var income: Boolean,
    // 备注
    var remark: String? = null,
    var tag: String? = null,
    // 账单图片
    var photos: List<String>? = null
) : Parcelable {

    /**
     * These totals are declared in the body, so they are left out of equals, hashCode, copy and
     * toString and are not written to the Parcel. A bill rebuilt from a Parcel starts with both at
     * 0.0.
     */
    var totalIncome: Double = 0.0
    var totalOutCome: Double = 0.0

    /**
     * Derived from income on each read, so it cannot go stale: true gives 收入 and false gives 支出.
     */
    val incomeText: String
        get() = if (income) "收入" else "支出"

    /**
     * Writes the 23 constructor values in declaration order. Adding or moving a property means
     * changing createFromParcel at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(categoryId)
        parcel.writeString(categoryName)
        parcel.writeString(categoryIcon)
        parcel.writeString(bookId)
        parcel.writeString(bookName)
        parcel.writeString(bookCoverPic)
        parcel.writeString(assetName)
        parcel.writeString(assetIcon)
        parcel.writeString(assetId)
        parcel.writeString(reimburseId)
        parcel.writeString(reimburseName)
        parcel.writeString(referenceAssetId)
        parcel.writeString(referenceAssetName)
        parcel.writeString(galvolorId)
        parcel.writeString(galvolorName)
        parcel.writeInt(type)
        parcel.writeDouble(money)
        parcel.writeLong(time)
        // The Boolean is stored as an Int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (income) 1 else 0)
        parcel.writeString(remark)
        parcel.writeString(tag)
        // A null list is written as well, and createStringArrayList returns null for it, so photos
        // stays null rather than becoming empty.
        parcel.writeStringList(photos)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HomeBillEntity> {
        override fun createFromParcel(parcel: Parcel): HomeBillEntity {
            // Arguments are positional and follow the order in writeToParcel. The first read uses
            // !! because id is non-null, so a Parcel holding null there throws
            // NullPointerException.
            return HomeBillEntity(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        /**
         * Creates the array that Parcel fills when unpacking an array of bills, with every entry
         * starting as null.
         */
        override fun newArray(size: Int): Array<HomeBillEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Passes values positionally, so their order must follow BillEntity's constructor. The seventh
     * argument is always null, and the names, icons, cover and both totals are not carried over.
     */
    fun toBillEntity(): BillEntity {
        return BillEntity(
            id,
            categoryId,
            assetId,
            bookId,
            reimburseId,
            referenceAssetId,
            null,
            galvolorId,
            money,
            time,
            income,
            type,
            remark,
            tag,
            photos
        )
    }
}

/*
 * Describes one asset account with its balance, optional repayment and accounting times, and
 * ordering, and flattens it into an Android Parcel and back by hand. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order and encoding, because
 * a Parcel holds no field names.
 */
package cn.rentetra.moneybox.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AssetEntity(
    val id: String,
    var name: String,
    var money: Double,
    var icon: String,
    var type: Int,
    var include: Boolean,
    var repayTime: Long? = null,
    var accountTime: Long? = null,
    var referenceAssetId: String? = null,
    var updateTime: Long,
    var describe: String? = "",
    var orderNo:Int=0
) :Parcelable{

    /**
     * Fields are written in constructor order, so changing one side without the other shifts every
     * later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeDouble(money)
        parcel.writeString(icon)
        parcel.writeInt(type)
        parcel.writeInt(if (include) 1 else 0)
        // A nullable Long is stored as a presence flag followed by the value: null writes only 0,
        // while a time of 1700 writes 1 and then 1700.
        if (repayTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(repayTime!!)
        } else {
            parcel.writeInt(0)
        }
        if (accountTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(accountTime!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(referenceAssetId)
        parcel.writeLong(updateTime)
        parcel.writeString(describe)
        parcel.writeInt(orderNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssetEntity> {
        override fun createFromParcel(parcel: Parcel): AssetEntity {
            val id = parcel.readString()
            val name = parcel.readString()
            val money = parcel.readDouble()
            val icon = parcel.readString()
            val type = parcel.readInt()
            val include = parcel.readInt() != 0
            // Reads the flag first and consumes a Long only when the flag is nonzero, mirroring
            // the writer.
            val repayTime = if (parcel.readInt() != 0) parcel.readLong() else null
            val accountTime = if (parcel.readInt() != 0) parcel.readLong() else null
            val referenceAssetId = parcel.readString()
            val updateTime = parcel.readLong()
            val describe = parcel.readString()
            val orderNo=parcel.readInt()
            return AssetEntity(id,name,money,icon,type,include,repayTime,accountTime,referenceAssetId,updateTime,describe,orderNo)
        }

        /**
         * Returns an all-null array of the requested size for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<AssetEntity?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * A book record with a name, budget, optional cover and description, and sort order, made
 * Parcelable so it can travel in an Android Parcel through the CREATOR below.
 */
package cn.rentetra.moneybox.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BookEntity(
    val id: String,
    var name: String,
    var budget: Double,
    var coverPic: String? = null,
    var describe: String? = "",
    var orderNo: Int = 0
) : Parcelable {
    /**
     * The write order must match the read order in BookEntityCreator, or values land in the wrong
     * properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeDouble(budget)
        parcel.writeString(coverPic)
        parcel.writeString(describe)
        parcel.writeInt(orderNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookEntity> = BookEntityCreator()
    }
}

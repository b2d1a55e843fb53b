/*
 * Category model passed between screens as a Parcelable. Its fields are written and read by hand,
 * in one matching order.
 */
package cn.rentetra.moneybox.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 分类. subCategories is not a column; it is filled when children are grouped under a parent.
 */
@Keep
data class CategoryEntity(
    val id: String,
    var name: String,
    var icon: String,
    val isIncome: Boolean = false,
    var orderNo: Int = 0,
    val parentId: String? = null
) : Parcelable {

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and the
     * parcel. A category read from a parcel always starts with an empty list.
     */
    var subCategories: MutableList<CategoryEntity> = mutableListOf()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeInt(if (isIncome) 1 else 0)
        parcel.writeInt(orderNo)
        parcel.writeString(parentId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CategoryEntity> {
        override fun createFromParcel(parcel: Parcel): CategoryEntity {
            // Reads fields in the order writeToParcel wrote them. The first three strings must be
            // non-null or !! throws; parentId may come back null.
            return CategoryEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CategoryEntity?> = arrayOfNulls(size)
    }
}

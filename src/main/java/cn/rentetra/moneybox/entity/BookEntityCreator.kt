/*
 * Rebuilds a BookEntity from a Parcel by reading its fields in the same order writeToParcel wrote
 * them.
 */
package cn.rentetra.moneybox.entity

import android.os.Parcel
import android.os.Parcelable

class BookEntityCreator : Parcelable.Creator<BookEntity> {
    /**
     * The !! asserts that id and name, which are non-null in BookEntity, come back non-null.
     */
    override fun createFromParcel(parcel: Parcel): BookEntity {
        return BookEntity(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()
        )
    }

    /**
     * Returns an all-null array of the requested size.
     */
    override fun newArray(size: Int): Array<BookEntity?> {
        return arrayOfNulls(size)
    }
}

/*
 * A Parcelable record of an id, a name, an optional icon and remark, and a mutable sortOrder. It
 * can cross process or component boundaries in a Parcel and can be turned into a GalvolorEntity.
 * The nested creator rebuilds an instance by reading fields in the same order writeToParcel writes
 * them. Equality and hashing use all five fields, while toString and toEntity leave sortOrder out.
 */
package cn.rentetra.moneybox.entity

import android.os.Parcel
import android.os.Parcelable

class GalvolorDo(@JvmField val id: String, @JvmField var name: String, @JvmField var icon: String?, @JvmField var remark: String?) :
    Parcelable {

    /**
     * sortOrder is not a constructor parameter, so it starts at 0 and is set afterwards, as
     * createFromParcel does with apply.
     */
    @JvmField
    var sortOrder = 0

    /**
     * Returns 0 because no special contents, such as file descriptors, are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the same order createFromParcel reads them (id, name, icon, remark, sortOrder),
     * so changing one side alone shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeString(remark)
        parcel.writeInt(sortOrder)
    }

    /**
     * sortOrder is not passed on, so it is lost in the conversion.
     */
    fun toEntity(): GalvolorEntity {
        return GalvolorEntity(id, name, icon, remark)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass makes an instance of a subclass unequal to a plain GalvolorDo, even
        // with the same fields.
        if (javaClass != other?.javaClass) return false

        other as GalvolorDo

        if (id != other.id) return false
        if (name != other.name) return false
        if (icon != other.icon) return false
        if (remark != other.remark) return false
        if (sortOrder != other.sortOrder) return false

        return true
    }

    /**
     * Hashes the same five fields equals compares, so equal objects hash alike; a null icon or
     * remark adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (remark?.hashCode() ?: 0)
        result = 31 * result + sortOrder
        return result
    }

    /**
     * sortOrder is omitted, so two objects that differ only there print identically yet are
     * unequal.
     */
    override fun toString(): String {
        return "GalvolorDo(id=$id, name=$name, icon=$icon, remark=$remark)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GalvolorDo> = GalvolorDoCreator()
    }

    class GalvolorDoCreator : Parcelable.Creator<GalvolorDo> {

        override fun createFromParcel(parcel: Parcel): GalvolorDo {
            // Kotlin evaluates arguments left to right, matching the write order. A null id or
            // name in the parcel makes the !! throw NullPointerException.
            return GalvolorDo(parcel.readString()!!, parcel.readString()!!, parcel.readString(), parcel.readString())
                .apply { sortOrder = parcel.readInt() }
        }

        override fun newArray(size: Int): Array<GalvolorDo?> {
            return arrayOfNulls(size)
        }

    }

}

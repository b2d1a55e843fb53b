/*
 * Parcelable value with a fixed id and a changeable name, icon and remark. The parcel order is id,
 * name, icon, remark when writing and when reading. equals, hashCode and toString use all four
 * fields. As a result, changing name, icon or remark changes equality and the hash, and an
 * instance changed while it is a key in a hash-based collection is no longer found there.
 */
package cn.rentetra.moneybox.entity;

import android.os.Parcel;
import android.os.Parcelable;

import support.text.TextHelper;

import q0.q.c.Intrinsics;

public final class GalvolorEntity implements Parcelable {
    public static final Parcelable.Creator CREATOR = new GalvolorEntityCreator();
    public final String id;
    public String remark;
    public String name;
    public String icon;

    public static final class GalvolorEntityCreator implements Parcelable.Creator {
        /**
         * Reads the four strings in written order; a null id or name from the parcel makes the
         * constructor throw, while icon and remark may be null.
         */
        @Override
        public final Object createFromParcel(Parcel parcel) {
            if (parcel != null) {
                return new GalvolorEntity(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }
            Intrinsics.f("in");
            throw null;
        }

        @Override
        public final Object[] newArray(int i) {
            return new GalvolorEntity[i];
        }
    }

    /**
     * Only id and name are required to be non-null; a null in either ends in an exception.
     */
    public GalvolorEntity(String id, String name, String icon, String remark) {
        if (id == null) {
            Intrinsics.f("id");
            throw null;
        }
        if (name == null) {
            Intrinsics.f("name");
            throw null;
        }
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.remark = remark;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (parcel != null) {
            parcel.writeString(this.id);
            parcel.writeString(this.name);
            parcel.writeString(this.icon);
            parcel.writeString(this.remark);
        } else {
            Intrinsics.f("parcel");
            throw null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares all four fields with a null-tolerant equality, so two null remarks count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GalvolorEntity) {
            GalvolorEntity galvolorEntity = (GalvolorEntity) obj;
            if (Intrinsics.areEqual(this.id, galvolorEntity.id) && Intrinsics.areEqual(this.name, galvolorEntity.name) && Intrinsics.areEqual(this.icon, galvolorEntity.icon) && Intrinsics.areEqual(this.remark, galvolorEntity.remark)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field adds its hash, or 0 when null, then the running value is multiplied by 31
        // before the next field; for id "a" and the rest null it gives 97*31*31*31.
        String value = this.id;
        int i = 0;
        int hashCode = (value != null ? value.hashCode() : 0) * 31;
        value = this.name;
        hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 31;
        value = this.icon;
        int hashCode2 = (hashCode + (value != null ? value.hashCode() : 0)) * 31;
        value = this.remark;
        if (value != null) {
            i = value.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = TextHelper.newBuilder("GalvolorEntity(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", icon=");
        builder.append(this.icon);
        builder.append(", remark=");
        return TextHelper.appendAndToString(builder, this.remark, ")");
    }
}

/*
 * Immutable value for an asset type: a numeric type, a name and an icon, which can be written to
 * and rebuilt from a Parcel. The parcel order is type, name, icon when writing and when reading.
 * equals, hashCode and toString use all three fields, so two instances with the same three values
 * are equal.
 */
package cn.rentetra.moneybox.entity;

import android.os.Parcel;
import android.os.Parcelable;

import support.text.TextHelper;

import q0.q.c.Intrinsics;

public final class AssetTypeEntity implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AssetTypeEntityCreator();
    public final int type;
    public final String name;
    public final String icon;

    /**
     * Rebuilds instances from a parcel in the order writeToParcel uses.
     */
    public static final class AssetTypeEntityCreator implements Parcelable.Creator {
        /**
         * If the parcel yields a null string for name or icon, the constructor's null check
         * throws.
         */
        @Override
        public final Object createFromParcel(Parcel parcel) {
            if (parcel != null) {
                return new AssetTypeEntity(parcel.readInt(), parcel.readString(), parcel.readString());
            }
            Intrinsics.f("in");
            throw null;
        }

        @Override
        public final Object[] newArray(int i) {
            return new AssetTypeEntity[i];
        }
    }

    /**
     * name and icon must not be null; a null ends in an exception, and type can be any int.
     */
    public AssetTypeEntity(int type, String name, String icon) {
        if (name == null) {
            Intrinsics.f("name");
            throw null;
        }
        if (icon == null) {
            Intrinsics.f("icon");
            throw null;
        }
        this.type = type;
        this.name = name;
        this.icon = icon;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (parcel != null) {
            parcel.writeInt(this.type);
            parcel.writeString(this.name);
            parcel.writeString(this.icon);
        } else {
            Intrinsics.f("parcel");
            throw null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AssetTypeEntity) {
            AssetTypeEntity assetTypeEntity = (AssetTypeEntity) obj;
            if (this.type == assetTypeEntity.type && Intrinsics.areEqual(this.name, assetTypeEntity.name) && Intrinsics.areEqual(this.icon, assetTypeEntity.icon)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The fields combine with factor 31: type 2 with name hash h1 and icon hash h2 gives (2*31
        // + h1)*31 + h2, and the sum may overflow int and wrap.
        int i = this.type * 31;
        String value = this.name;
        int i2 = 0;
        int hashCode = (i + (value != null ? value.hashCode() : 0)) * 31;
        value = this.icon;
        if (value != null) {
            i2 = value.hashCode();
        }
        return hashCode + i2;
    }

    @Override
    public String toString() {
        StringBuilder builder = TextHelper.newBuilder("AssetTypeEntity(type=");
        builder.append(this.type);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", icon=");
        return TextHelper.appendAndToString(builder, this.icon, ")");
    }
}

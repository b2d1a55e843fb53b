/*
 * Holds a record made of an id, name, icon, remark and integer status that can travel as a
 * Parcelable. writeToParcel and ParcelCreator.createFromParcel must agree on the order of fields.
 * equals and hashCode both cover all five fields, so comparing by value matches hashing.
 */
package cn.rentetra.moneybox.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ReimburseEntity implements Parcelable {
    /**
     * Rebuilds instances from a Parcel by reading the fields in the exact order writeToParcel
     * writes them.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator();
    /**
     * Fixed at construction and never null; name is also checked for null here, while icon and
     * remark may be null.
     */
    public final String entityId;
    public String name;
    public String icon;
    public String remark;
    public int status;

    public ReimburseEntity(String id, String name, String icon,
                           String remark, int status) {
        // Intrinsics.checkNotNullParameter throws a NullPointerException when given null, so a
        // missing id or name fails at this check.
        if (id == null) {
            Intrinsics.checkNotNullParameter(null, "id");
            throw null;
        }
        if (name == null) {
            Intrinsics.checkNotNullParameter(null, "name");
            throw null;
        }
        entityId = id;
        this.name = name;
        this.icon = icon;
        this.remark = remark;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getRemark() {
        return remark;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (parcel == null) {
            Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        }
        // Fields are written in the order id, name, icon, remark, status. A new field must go at
        // the same position in createFromParcel, or later reads shift into the wrong fields.
        parcel.writeString(this.entityId);
        parcel.writeString(this.name);
        parcel.writeString(this.icon);
        parcel.writeString(this.remark);
        parcel.writeInt(this.status);
    }

    @Override
    public int describeContents() {
        // Zero declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is always equal; otherwise all five fields must match, with strings
        // compared null-safely.
        if (this != other) {

            if (other instanceof ReimburseEntity) {
                ReimburseEntity that = (ReimburseEntity)other;
                if (Intrinsics.areEqual(this.entityId, that.entityId) &&
                    Intrinsics.areEqual(this.name, that.name) &&
                    Intrinsics.areEqual(this.icon, that.icon) &&
                    Intrinsics.areEqual(this.remark, that.remark) &&
                    this.status == that.status) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash over the fields that equals compares, with null
        // counting as 0. For example, with all strings null and status 3, every step yields 0
        // until the last one, 0*31+3 = 3. Because name, icon, remark and status are mutable,
        // changing them alters the hash of an entity already used as a key.
        String value = this.entityId;
        int result = value != null ? value.hashCode() : 0;
        value = this.name;
        result = result * 31 + (value != null ? value.hashCode() : 0);
        value = this.icon;
        result = result * 31 + (value != null ? value.hashCode() : 0);
        value = this.remark;
        result = result * 31 + (value != null ? value.hashCode() : 0);
        result = result * 31 + this.status;
        return result;
    }

    @Override
    public String toString() {
        return "ReimburseEntity(id=" + this.entityId + ", name=" + this.name + ", icon=" + this.icon + ", remark=" + this.remark + ", status=" + this.status + ")";
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel in) {
            if (in == null) {
                Intrinsics.checkNotNullParameter(null, "in");
                throw null;
            }
            // A null id or name read from the parcel makes the constructor throw.
            return new ReimburseEntity(in.readString(), in.readString(), in.readString(),
                in.readString(), in.readInt());
        }

        public final Object[] newArray(int size) {
            // The slots of the new array start out null.
            return new ReimburseEntity[size];
        }
    }
}

/*
 * Mutable Parcelable value describing an asset: name, balance, running income and outcome totals,
 * icon, type, an include flag, optional repay and account times, an optional referenced asset,
 * update time, description and order number. writeToParcel fixes a layout that
 * HomeAssetEntityCreator reads back field by field, and each nullable Long carries a presence int
 * in front of it. toAssetEntity builds an AssetEntity, and Companion.create builds instances whose
 * arguments can each be replaced by a default chosen through a bit mask.
 */
package cn.rentetra.moneybox.entity;

import android.os.Parcel;
import android.os.Parcelable;

import support.text.TextHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import q0.q.c.Intrinsics;

public final class HomeAssetEntity implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator CREATOR = new HomeAssetEntityCreator();
    public String id;
    public String name;
    public double money;
    public double totalIncome;
    public double totalOutcome;
    public String icon;
    public int type;
    public boolean include;
    /**
     * Nullable times: null means the value is absent, and the parcel stores only a 0 flag for it.
     */
    public Long repayTime;
    public Long accountTime;
    public String referenceAssetId;
    public String referenceAssetName;
    public long updateTime;
    public String describe;
    public int orderNo;

    /**
     * id, name and icon must not be null, and a null in any of them ends in an exception; the Long
     * and the other String fields may be null.
     */
    public HomeAssetEntity(String id, String name, double money, double totalIncome, double totalOutcome, String icon,
            int type, boolean include, Long repayTime, Long accountTime, String referenceAssetId,
            String referenceAssetName, long updateTime, String describe, int orderNo) {
        if (id == null) {
            Intrinsics.f("id");
            throw null;
        }
        if (name == null) {
            Intrinsics.f("name");
            throw null;
        }
        if (icon == null) {
            Intrinsics.f("icon");
            throw null;
        }
        this.id = id;
        this.name = name;
        this.money = money;
        this.totalIncome = totalIncome;
        this.totalOutcome = totalOutcome;
        this.icon = icon;
        this.type = type;
        this.include = include;
        this.repayTime = repayTime;
        this.accountTime = accountTime;
        this.referenceAssetId = referenceAssetId;
        this.referenceAssetName = referenceAssetName;
        this.updateTime = updateTime;
        this.describe = describe;
        this.orderNo = orderNo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (parcel == null) {
            Intrinsics.f("parcel");
            throw null;
        }
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeDouble(this.money);
        parcel.writeDouble(this.totalIncome);
        parcel.writeDouble(this.totalOutcome);
        parcel.writeString(this.icon);
        parcel.writeInt(this.type);
        // The boolean is stored as an int, 1 or 0, because the creator reads it back as readInt()
        // != 0.
        parcel.writeInt(this.include ? 1 : 0);
        // Presence flag: repayTime 5000 writes 1 and then 5000, while null writes only 0, and the
        // reader then skips readLong. Dropping the flag would shift every later field.
        Long repayTime = this.repayTime;
        if (repayTime != null) {
            parcel.writeInt(1);
            parcel.writeLong(repayTime);
        } else {
            parcel.writeInt(0);
        }
        Long accountTime = this.accountTime;
        if (accountTime != null) {
            parcel.writeInt(1);
            parcel.writeLong(accountTime);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.referenceAssetId);
        parcel.writeString(this.referenceAssetName);
        parcel.writeLong(this.updateTime);
        parcel.writeString(this.describe);
        parcel.writeInt(this.orderNo);
    }

    /**
     * totalIncome, totalOutcome and referenceAssetName are not passed on, so these values are lost
     * in the conversion.
     */
    public final AssetEntity toAssetEntity() {
        return new AssetEntity(this.id, this.name, this.money, this.icon, this.type, this.include, this.repayTime,
                this.accountTime, this.referenceAssetId, this.updateTime, this.describe, this.orderNo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0. This
     * matches Double.hashCode below, which keeps equal objects at equal hashes.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HomeAssetEntity) {
            HomeAssetEntity entity = (HomeAssetEntity) obj;
            if (Intrinsics.areEqual(this.id, entity.id) && Intrinsics.areEqual(this.name, entity.name)
                    && Double.compare(this.money, entity.money) == 0
                    && Double.compare(this.totalIncome, entity.totalIncome) == 0
                    && Double.compare(this.totalOutcome, entity.totalOutcome) == 0
                    && Intrinsics.areEqual(this.icon, entity.icon) && this.type == entity.type
                    && this.include == entity.include && Intrinsics.areEqual(this.repayTime, entity.repayTime)
                    && Intrinsics.areEqual(this.accountTime, entity.accountTime)
                    && Intrinsics.areEqual(this.referenceAssetId, entity.referenceAssetId)
                    && Intrinsics.areEqual(this.referenceAssetName, entity.referenceAssetName)
                    && this.updateTime == entity.updateTime && Intrinsics.areEqual(this.describe, entity.describe)
                    && this.orderNo == entity.orderNo) {
                return true;
            }
        }
        return false;
    }

    /**
     * Combines every field that equals checks, in declaration order, with factor 31: a null adds
     * 0, include adds 1 or 0, and the doubles and the long use their boxed hash rules.
     */
    @Override
    public int hashCode() {
        String value = this.id;
        int hash = (value != null ? value.hashCode() : 0) * 31;
        value = this.name;
        hash = ((((hash + (value != null ? value.hashCode() : 0)) * 31 + Double.hashCode(this.money)) * 31
                + Double.hashCode(this.totalIncome)) * 31 + Double.hashCode(this.totalOutcome)) * 31;
        value = this.icon;
        hash = ((hash + (value != null ? value.hashCode() : 0)) * 31 + this.type) * 31;
        hash = (hash + (this.include ? 1 : 0)) * 31;
        Long repayTime = this.repayTime;
        hash = (hash + (repayTime != null ? repayTime.hashCode() : 0)) * 31;
        Long accountTime = this.accountTime;
        hash = (hash + (accountTime != null ? accountTime.hashCode() : 0)) * 31;
        value = this.referenceAssetId;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.referenceAssetName;
        hash = ((hash + (value != null ? value.hashCode() : 0)) * 31 + Long.hashCode(this.updateTime)) * 31;
        value = this.describe;
        return (hash + (value != null ? value.hashCode() : 0)) * 31 + this.orderNo;
    }

    @Override
    public String toString() {
        StringBuilder builder = TextHelper.newBuilder("HomeAssetEntity(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", money=");
        builder.append(this.money);
        builder.append(", totalIncome=");
        builder.append(this.totalIncome);
        builder.append(", totalOutcome=");
        builder.append(this.totalOutcome);
        builder.append(", icon=");
        builder.append(this.icon);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", include=");
        builder.append(this.include);
        builder.append(", repayTime=");
        builder.append(this.repayTime);
        builder.append(", accountTime=");
        builder.append(this.accountTime);
        builder.append(", referenceAssetId=");
        builder.append(this.referenceAssetId);
        builder.append(", referenceAssetName=");
        builder.append(this.referenceAssetName);
        builder.append(", updateTime=");
        builder.append(this.updateTime);
        builder.append(", describe=");
        builder.append(this.describe);
        builder.append(", orderNo=");
        return TextHelper.appendIntAndToString(builder, this.orderNo, ")");
    }

    public static final class HomeAssetEntityCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            if (parcel == null) {
                Intrinsics.f("in");
                throw null;
            }
            // Java evaluates arguments left to right, so the reads follow the written order. For
            // each nullable Long, the flag is read first, and readLong runs only when the flag is
            // non-zero.
            return new HomeAssetEntity(parcel.readString(), parcel.readString(), parcel.readDouble(),
                    parcel.readDouble(), parcel.readDouble(), parcel.readString(), parcel.readInt(),
                    parcel.readInt() != 0, parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null,
                    parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null, parcel.readString(),
                    parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int i) {
            return new HomeAssetEntity[i];
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        // Each bit of mask selects the default value for the matching argument.
        public static HomeAssetEntity create(Companion companion, String id, String name, double money,
                double totalIncome, double totalOutcome, String icon, int type, boolean include, Long repayTime,
                Long accountTime, String referenceAssetId, String referenceAssetName, long updateTime,
                String describe, int orderNo, int mask) {
            // Bits by argument: 0x1 id, 0x2 name, 0x4 money, 0x8 totalIncome, 0x10 totalOutcome,
            // 0x20 icon, 0x40 type, 0x80 include, 0x100 to 0x800 the four nullable fields, 0x1000
            // updateTime, 0x2000 describe, 0x4000 orderNo. Example: mask 0x2001 gives id "" and
            // describe "", and every other argument is kept as passed.
            String newDescribe = "";
            String newId;
            if ((mask & 1) != 0) {
                newId = "";
            } else {
                newId = id;
            }
            String newName = (mask & 2) != 0 ? "" : name;
            // newTotalOutcome starts at 0.0 and takes the argument only when bit 0x10 is clear;
            // newDescribe above follows the same pattern with bit 0x2000.
            double newTotalOutcome = 0.0;
            double newMoney = (mask & 4) != 0 ? 0.0 : money;
            double newTotalIncome = (mask & 8) != 0 ? 0.0 : totalIncome;
            if ((mask & 0x10) == 0) {
                newTotalOutcome = totalOutcome;
            }
            String newIcon;
            if ((mask & 0x20) != 0) {
                newIcon = "";
            } else {
                newIcon = icon;
            }
            int newType = (mask & 0x40) != 0 ? 0 : type;
            boolean newInclude = (mask & 0x80) != 0 ? false : include;
            // These four bits default their fields to null rather than to zero or "", and they are
            // applied inside the constructor call below.
            int repayTimeBit = mask & 0x100;
            int accountTimeBit = mask & 0x200;
            int referenceAssetIdBit = mask & 0x400;
            int referenceAssetNameBit = mask & 0x800;
            long newUpdateTime = (mask & 0x1000) != 0 ? 0L : updateTime;
            if ((mask & 0x2000) == 0) {
                newDescribe = describe;
            }
            int newOrderNo = (mask & 0x4000) != 0 ? 0 : orderNo;
            // id and icon are checked after the defaults are applied, so a null passed with its
            // bit set becomes "" and does not throw; a null name is left to the constructor's
            // check.
            if (newId == null) {
                Intrinsics.f("id");
                throw null;
            }
            if (newIcon == null) {
                Intrinsics.f("icon");
                throw null;
            }
            return new HomeAssetEntity(newId, newName, newMoney, newTotalIncome, newTotalOutcome, newIcon, newType,
                    newInclude, repayTimeBit != 0 ? null : repayTime, accountTimeBit != 0 ? null : accountTime,
                    referenceAssetIdBit != 0 ? null : referenceAssetId,
                    referenceAssetNameBit != 0 ? null : referenceAssetName, newUpdateTime, newDescribe, newOrderNo);
        }
    }
}

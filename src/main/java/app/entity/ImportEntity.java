/*
 * Import record with a final id, a mutable name and a long time value, whose equality and hash
 * cover all three fields.
 */
package app.entity;

import q0.q.c.Intrinsics;

import support.text.TextHelper;

public final class ImportEntity {
    /**
     * Final, unlike name and time; changing those two while the instance sits in a hash-based
     * collection alters its hash and equality.
     */
    public final String id;
    public String name;
    public long time;

    public ImportEntity(String id, String name, long time) {
        // Both id and name must be non-null: either null goes to Intrinsics.f with its parameter
        // name, then throw null raises a NullPointerException.
        if (id == null) {
            Intrinsics.f("id");
            throw null;
        } else if (name != null) {
            this.id = id;
            this.name = name;
            this.time = time;
        } else {
            Intrinsics.f("name");
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImportEntity) {
                ImportEntity importEntity = (ImportEntity) obj;
                if (!Intrinsics.areEqual(this.id, importEntity.id) || !Intrinsics.areEqual(this.name, importEntity.name) || this.time != importEntity.time) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String idValue = this.id;
        int i = 0;
        int hashCode = (idValue != null ? idValue.hashCode() : 0) * 31;
        String nameValue = this.name;
        if (nameValue != null) {
            i = nameValue.hashCode();
        }
        int i2 = (hashCode + i) * 31;
        long timeValue = this.time;
        // Folds the long's high 32 bits into the low ones, as Long.hashCode does; for time 1L <<
        // 32 the fold gives 1.
        return i2 + ((int) (timeValue ^ (timeValue >>> 32)));
    }

    @Override
    public String toString() {
        StringBuilder builder = TextHelper.newBuilder("ImportEntity(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", time=");
        builder.append(this.time);
        builder.append(")");
        return builder.toString();
    }
}

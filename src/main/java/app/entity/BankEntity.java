/*
 * Value holder pairing a bank name with an icon string, with equality, hashing and text form all
 * built from those two fields, so two instances with the same pair act as one key in hash-based
 * collections.
 */
package app.entity;

import q0.q.c.Intrinsics;

import support.text.TextHelper;

public final class BankEntity {
    public String icon;
    public String name;

    public BankEntity(String name, String icon) {
        this.name = name;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BankEntity) {
                BankEntity bankEntity = (BankEntity) obj;
                if (!Intrinsics.areEqual(this.name, bankEntity.name) || !Intrinsics.areEqual(this.icon, bankEntity.icon)) {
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
        String nameValue = this.name;
        int i = 0;
        // Null fields count as 0, so the hash is 31 * h(name) + h(icon); with both fields null the
        // hash is 0.
        int hashCode = (nameValue != null ? nameValue.hashCode() : 0) * 31;
        String iconValue = this.icon;
        if (iconValue != null) {
            i = iconValue.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = TextHelper.newBuilder("BankEntity(name=");
        builder.append(this.name);
        builder.append(", icon=");
        return TextHelper.appendAndBuild(builder, this.icon, ")");
    }
}

/*
 * Immutable theme description made of a display name, a skin name and an int color, compared,
 * hashed and printed over those three fields.
 */
package app.entity;

import q0.q.c.Intrinsics;

import support.text.TextHelper;

public final class ThemeEntity {
    public final int color;
    public final String name;
    public final String skinName;

    /**
     * No null checks: name and skinName may be null, and equals and hashCode treat null as a value
     * of its own with hash 0.
     */
    public ThemeEntity(String name, String skinName, int color) {
        this.name = name;
        this.skinName = skinName;
        this.color = color;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ThemeEntity) {
                ThemeEntity themeEntity = (ThemeEntity) obj;
                if (!Intrinsics.areEqual(this.name, themeEntity.name) || !Intrinsics.areEqual(this.skinName, themeEntity.skinName) || this.color != themeEntity.color) {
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
        int hashCode = (nameValue != null ? nameValue.hashCode() : 0) * 31;
        String skinNameValue = this.skinName;
        if (skinNameValue != null) {
            i = skinNameValue.hashCode();
        }
        // The color is added raw as the last term, so with both names null the hash is (0 * 31 +
        // 0) * 31 + color, which is just the color.
        return ((hashCode + i) * 31) + this.color;
    }

    @Override
    public String toString() {
        StringBuilder builder = TextHelper.newBuilder("ThemeEntity(name=");
        builder.append(this.name);
        builder.append(", skinName=");
        builder.append(this.skinName);
        builder.append(", color=");
        return TextHelper.appendIntAndBuild(builder, this.color, ")");
    }
}

// Shrunk name of skin.support.content.res.SkinCompatResources (stand-in under stubs/skin/support).
package v0.a.h.a;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import skin.support.content.res.SkinCompatResources;

public final class c {
    public static int a(Context context, int resId) {
        return SkinCompatResources.getColor(context, resId);
    }

    public static ColorStateList b(Context context, int resId) {
        return SkinCompatResources.getColorStateList(context, resId);
    }

    public static Drawable c(Context context, int resId) {
        return SkinCompatResources.getDrawable(context, resId);
    }
}

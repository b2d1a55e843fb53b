// Stand-in for skin-support's SkinCompatResources (skin.support.content.res, not served by any registry).
package skin.support.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

/** Gives a resource of the current skin: "<entry>_<skin>" of the same type, else the resource itself. */
public class SkinCompatResources {
    private static final SkinCompatResources sInstance = new SkinCompatResources();

    private String mSkinName = "";

    public static SkinCompatResources getInstance() {
        return sInstance;
    }

    public void setSkinName(String skinName) {
        mSkinName = skinName == null ? "" : skinName;
    }

    public String getSkinName() {
        return mSkinName;
    }

    /**
     * Only the app's own resources are searched, as in skin-support's built-in strategy, and no
     * skin package is loaded. Example: colorPrimary under skin night becomes colorPrimary_night if
     * that entry exists.
     */
    public int getTargetResId(Context context, int resId) {
        if (mSkinName.isEmpty() || resId == 0) {
            return resId;
        }
        Resources resources = context.getResources();
        try {
            int target = resources.getIdentifier(resources.getResourceEntryName(resId) + "_" + mSkinName,
                    resources.getResourceTypeName(resId), context.getPackageName());
            return target != 0 ? target : resId;
        } catch (Resources.NotFoundException e) {
            return resId;
        }
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, sInstance.getTargetResId(context, resId));
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return AppCompatResources.getColorStateList(context, sInstance.getTargetResId(context, resId));
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, sInstance.getTargetResId(context, resId));
    }
}

// Shrunk name of skin-support-design's R.styleable; its BottomNavigationView array in the order
// of the Material version it was built with (5 itemIconTint, 9 itemTextColor).
package v0.a.i;

import com.google.android.material.R;

public final class d {
    public static final int[] BottomNavigationView = {
            R.attr.backgroundTint, R.attr.elevation, R.attr.itemBackground,
            R.attr.itemHorizontalTranslationEnabled, R.attr.itemIconSize, R.attr.itemIconTint,
            R.attr.itemRippleColor, R.attr.itemTextAppearanceActive, R.attr.itemTextAppearanceInactive,
            R.attr.itemTextColor, R.attr.labelVisibilityMode, R.attr.menu};
}

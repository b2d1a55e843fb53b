/*
 * Bottom navigation view whose item text colors follow the skin. The constructor creates a helper,
 * then reads color resources from the BottomNavigationView styleable, falling back to the theme's
 * colorPrimary resource. applyItemTextColor uses an explicit color resource when there is one.
 * Otherwise it builds a three-state list from textColorSecondary and the primary color. q
 * reapplies that list and then calls the helper's b.
 */
package cn.rentetra.moneybox.widget.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import cn.rentetra.moneybox.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import v0.a.i.d;
import v0.a.n.a;
import v0.a.n.g;

public final class CustomSkinCompatBottomNavigationView extends BottomNavigationView implements g {

    /**
     * Created in the constructor before the attributes are read; q checks it for null.
     */
    public a skinHelper;
    /**
     * Resource id whose default color becomes the checked color in the list built by
     * applyItemTextColor.
     */
    public int textColorResId;
    /**
     * Explicit color resource; when non-zero it is passed directly to setItemTextColor and the
     * built list is skipped.
     */
    public int iconColorResId;

    public CustomSkinCompatBottomNavigationView(Context context) {
        this(context, null);
    }

    public CustomSkinCompatBottomNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSkinCompatBottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skinHelper = new a(this);
        skinHelper.c(attrs, defStyleAttr);
        // Attributes are read through the d.BottomNavigationView styleable, with the design bottom
        // navigation style as default.
        TypedArray a = context.obtainStyledAttributes(attrs, d.BottomNavigationView,
                defStyleAttr, R.style.Widget_Design_BottomNavigationView);
        if (a.hasValue(5)) {
            a.getResourceId(5, 0);
        } else {
            // With no value at index 5, the theme's colorPrimary resource is used.
            textColorResId = resolveTextColorAttr();
        }
        if (a.hasValue(9)) {
            iconColorResId = a.getResourceId(9, 0);
        } else {
            textColorResId = resolveTextColorAttr();
        }
        a.recycle();
        applyItemTextColor();
    }

    /**
     * Resolves colorPrimary from the current theme and returns its resource id, or 0 when the
     * theme does not resolve it.
     */
    public final int resolveTextColorAttr() {
        TypedValue value = new TypedValue();
        boolean success = getContext().getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        if (!success) {
            return 0;
        }
        return value.resourceId;
    }

    // Without an explicit color resource, the item colors are derived from textColorSecondary.
    public final void applyItemTextColor() {
        // The result of c.a replaces the stored id, so later calls start from it.
        iconColorResId = v0.a.n.c.a(iconColorResId);
        ColorStateList iconColor;
        if (iconColorResId != 0) {
            iconColor = v0.a.h.a.c.b(getContext(), iconColorResId);
        } else {
            textColorResId = v0.a.n.c.a(textColorResId);
            // With neither id set the method returns early and the current item text color is left
            // unchanged.
            if (textColorResId == 0) {
                return;
            }
            TypedValue value = new TypedValue();
            boolean success = getContext().getTheme().
                    resolveAttribute(android.R.attr.textColorSecondary, value,
                            true);

            // If textColorSecondary cannot be resolved, null is passed to setItemTextColor.
            if (!success) {
                iconColor = null;
            } else {
                ColorStateList baseColor = v0.a.h.a.c.b(getContext(), value.resourceId);
                int defaultColor = baseColor.getDefaultColor();
                // A ColorStateList uses the first spec that matches, so the disabled entry wins
                // even for a checked item. EMPTY_STATE_SET must stay last because it is the
                // fallback. For example, a checked and enabled item shows the primary color.
                int primaryColor = v0.a.h.a.c.b(getContext(), textColorResId).getDefaultColor();
                // For example, an enabled unchecked item matches only EMPTY_STATE_SET and shows
                // the base default color, while a disabled item takes the base list's own disabled
                // color.
                iconColor = new ColorStateList(
                        new int[][]{DISABLED_STATE_SET, CHECKED_STATE_SET, View.EMPTY_STATE_SET},
                        new int[]{baseColor.getColorForState(DISABLED_STATE_SET, defaultColor), primaryColor, defaultColor}
                );
            }
        }
        setItemTextColor(iconColor);
    }

    @Override
    public void q() {
        // Colors are rebuilt first and the helper's b runs after them.
        applyItemTextColor();
        if (skinHelper != null) {
            skinHelper.b();
        }
    }

    /**
     * Matches items in the checked state.
     */
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    /**
     * The negative attribute matches items that are not enabled.
     */
    public static final int[] DISABLED_STATE_SET = {-android.R.attr.state_enabled};
}

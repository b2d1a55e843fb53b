/*
 * Uses one GradientDrawable as its background, set in the constructor, and the two setters change
 * that drawable's corner radius and fill colour in place.
 */
package cn.rentetra.moneybox.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container drawn on a rounded, tinted background: the widget preview of BillSettingActivity.
 */
public class ShadowLayout extends FrameLayout {
    private final GradientDrawable background = new GradientDrawable();

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(background);
    }

    /**
     * The radius is in pixels, widened from int to the drawable's float.
     */
    public void setCornerRadius(int radius) {
        background.setCornerRadius(radius);
    }

    public void setBackgroundTint(int color) {
        background.setColor(color);
    }
}

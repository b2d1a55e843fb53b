/*
 * Image view whose background and image follow the skin through two helpers. The constructor
 * creates both and passes them the layout attributes. Setting a background or image resource
 * records the id in the matching helper and calls its b. q calls b on both helpers.
 */
package cn.rentetra.moneybox.widget.theme;

import android.content.Context;
import android.util.AttributeSet;

import app.skin.view.ImageViewTintHelper;

import v0.a.n.a;
import v0.a.n.g;

public final class CustomSkinCompatImageView extends androidx.appcompat.widget.AppCompatImageView
        implements g {

    /**
     * Assigned after the superclass constructor, so calls that arrive earlier find it null and
     * skip it.
     */
    public a backgroundHelper;
    public ImageViewTintHelper imageHelper;

    public CustomSkinCompatImageView(Context context) {
        this(context, null);
    }


    public CustomSkinCompatImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public CustomSkinCompatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundHelper = new a(this);
        backgroundHelper.c(attrs, defStyleAttr);
        imageHelper = new ImageViewTintHelper(this);
        imageHelper.c(attrs, defStyleAttr);
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        // super runs first, then the id is recorded so later q calls reuse it.
        if (backgroundHelper != null && backgroundHelper != null) {
            backgroundHelper.b = resId;
            backgroundHelper.b();
        }
    }

    @Override
    public void setImageResource(int resId) {
        if (imageHelper != null) {
            imageHelper.b = resId;
            imageHelper.c_4 = 0;
            imageHelper.b();
        }
    }

    @Override
    public void q() {
        if (backgroundHelper != null) {
            backgroundHelper.b();
        }
        if (imageHelper != null) {
            imageHelper.b();
        }
    }
}

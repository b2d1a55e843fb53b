/*
 * Reads a tint resource id from an ImageView's attributes in c and, in b, sets the image tint list
 * from it. c must run first, or tintResId stays 0 and b only calls super.b.
 */
package app.skin.view;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.StyleableIds;

import v0.a.n.d;

public final class ImageViewTintHelper extends d {
    public int tintResId;

    public final ImageView imageView;

    public ImageViewTintHelper(ImageView imageView) {
        super(imageView);
        this.imageView = imageView;
    }

    @Override // v0.a.n.d
    public void c(AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = imageView.getContext().obtainStyledAttributes(attrs, StyleableIds.CustomCompatImageView, defStyleAttr, 0);
        // Index 0 of the CustomCompatImageView set; 0 when the attribute is unset, which b treats
        // as no tint.
        this.tintResId = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        super.c(attrs, defStyleAttr);
    }

    @Override // v0.a.n.d
    public void b() {
        super.b();
        if (this.tintResId != 0) {
            ImageView imageView = this.imageView;
            imageView.setImageTintList(v0.a.h.a.c.b(imageView.getContext(), v0.a.n.c.a(this.tintResId)));
        }
    }
}

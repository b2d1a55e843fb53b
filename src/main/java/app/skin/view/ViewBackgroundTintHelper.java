/*
 * Reads a background tint resource id from a view's attributes in c and, in b, sets the view's
 * background tint list from it when the id is non-zero. c must run before b to have any effect.
 */
package app.skin.view;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.StyleableIds;

import v0.a.n.a;

public final class ViewBackgroundTintHelper extends a {
    public int backgroundTintResId;
    public final View view;

    public ViewBackgroundTintHelper(View view) {
        super(view);
        this.view = view;
    }

    @Override // v0.a.n.a
    public void c(AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = view.getContext().obtainStyledAttributes(attrs, StyleableIds.CustomView, defStyleAttr, 0);
        try {
            // The hasValue guard keeps an earlier id when the attribute is absent instead of
            // resetting it to 0; recycle sits in finally so it runs even if reading throws.
            if (typedArray.hasValue(0)) {
                backgroundTintResId = typedArray.getResourceId(0, 0);
            }
        } finally {
            typedArray.recycle();
        }
        super.c(attrs, defStyleAttr);
    }

    @Override // v0.a.n.a
    public void b() {
        super.b();
        if (backgroundTintResId != 0) {
            View target = view;
            target.setBackgroundTintList(v0.a.h.a.c.b(target.getContext(), v0.a.n.c.a(backgroundTintResId)));
        }
    }
}

/*
 * Floating action button whose background and image tints follow the skin. The constructor reads
 * two tint resource ids, applies both tints, then creates a helper and passes it the attributes. q
 * reapplies both tints and then calls the helper's b.
 */
package cn.rentetra.moneybox.widget.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.StyleableIds;

import cn.rentetra.moneybox.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import v0.a.n.d;
import v0.a.n.g;

public final class CustomSkinFloatingActionButton extends FloatingActionButton implements g {

    public int backgroundTintResId;
    public int imageTintResId;
    public d skinHelper;

    public CustomSkinFloatingActionButton(Context context) {
        this(context, null);
    }


    public CustomSkinFloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public CustomSkinFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Indexes 0 and 1 of the custom styleable give the background and image tint resources; a
        // missing value gives 0.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.CustomSkinFloatingActionButton,
                defStyleAttr,
                R.style.Widget_Design_FloatingActionButton);
        backgroundTintResId = a.getResourceId(0, 0);
        imageTintResId = a.getResourceId(1, 0);
        a.recycle();
        // Tints are applied before the helper exists, so the constructor depends only on the
        // stored ids.
        applyBackgroundTint();
        applyImageTint();

        skinHelper = new d(this);
        skinHelper.c(attrs, defStyleAttr);
    }

    public final void applyBackgroundTint() {
        // The result of c.a replaces the stored id, and zero leaves the current background tint
        // unchanged.
        backgroundTintResId = v0.a.n.c.a(backgroundTintResId);
        if (backgroundTintResId != 0) {
            setBackgroundTintList(v0.a.h.a.c.b(getContext(), backgroundTintResId));
        }
    }

    public final void applyImageTint() {
        // Same rule as the background: zero leaves the image tint unchanged.
        imageTintResId = v0.a.n.c.a(imageTintResId);
        if (imageTintResId != 0) {
            setImageTintList(v0.a.h.a.c.b(getContext(), imageTintResId));
        }
    }


    @Override
    public void q() {
        // Tints are reapplied first, and the helper's b runs after them.
        applyBackgroundTint();
        applyImageTint();
        if (skinHelper != null) {
            skinHelper.b();
        }
    }
}

/*
 * Constraint layout that adds a background tint helper to the skin handling of its superclass. The
 * constructor creates the helper and passes it the layout attributes. applySkin then runs the
 * superclass handling followed by the helper's b.
 */
package cn.rentetra.moneybox.widget.theme;

import android.content.Context;
import android.util.AttributeSet;

import app.skin.view.ViewBackgroundTintHelper;

import skin.support.constraint.SkinCompatConstraintLayout;

public final class CustomSkinConstraintLayout extends SkinCompatConstraintLayout {

    public ViewBackgroundTintHelper skinHelper;
    
    public CustomSkinConstraintLayout(Context context) {
        this(context, null);
    }

    public CustomSkinConstraintLayout(Context context,
                                      AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSkinConstraintLayout(Context context,
                                      AttributeSet attrs,
                                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Created after the superclass constructor, so an applySkin call made during it finds the
        // helper null and skips it.
        skinHelper = new ViewBackgroundTintHelper(this);
        skinHelper.c(attrs, defStyleAttr);
    }

    @Override
    public void applySkin() {
        // super.applySkin() runs first, so the helper's result is applied last.
        super.applySkin();
        if (skinHelper != null) {
            skinHelper.b();
        }
    }
}

/*
 * A skinnable text view whose background resource is also held by a ViewBackgroundTintHelper. The
 * constructor passes it the layout attributes, and setBackgroundResource stores the id in it and
 * calls b. applySkin runs the superclass skinning first, then calls b again.
 */
package cn.rentetra.moneybox.widget.theme;

import android.content.Context;
import android.util.AttributeSet;

import app.skin.view.ViewBackgroundTintHelper;

import skin.support.widget.SkinCompatTextView;

import v0.a.n.a;

/**
 * @Description 带有 background 属性的继承类
 */
public final class CustomSkinTextView extends SkinCompatTextView {

    public ViewBackgroundTintHelper textHelper;

    public CustomSkinTextView(Context context) {
        this(context, null);
    }

    public CustomSkinTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSkinTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textHelper = new ViewBackgroundTintHelper(this);
        if (textHelper != null) {
            textHelper.c(attrs, defStyleAttr);
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        a helper = textHelper;
        // The helper is null while the superclass constructor runs, so calls arriving then skip
        // it.
        if (helper != null) {
            helper.b = resId;
            helper.b();
        }
    }

    @Override
    public void applySkin() {
        super.applySkin();
        if (textHelper != null) {
            textHelper.b();
        }
    }
}

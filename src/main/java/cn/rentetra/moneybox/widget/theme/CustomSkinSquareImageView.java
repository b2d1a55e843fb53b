/*
 * A square image view whose background and image resources are held by two helpers. The
 * three-argument constructor builds both helpers and passes them the layout attributes. The
 * resource setters store ids in the helpers and call b on them, and q calls b on each non-null
 * helper, background first.
 */
package cn.rentetra.moneybox.widget.theme;

import android.content.Context;
import android.util.AttributeSet;

import app.skin.view.ImageViewTintHelper;

import cn.rentetra.moneybox.widget.SquareImageView;

import v0.a.n.a;
import v0.a.n.d;
import v0.a.n.g;

/**
 * @Description 带有背景、前景的继承类
 */
public final class CustomSkinSquareImageView extends SquareImageView implements g {

    public a backgroundHelper;
    public ImageViewTintHelper foregroundHelper;

    public CustomSkinSquareImageView(Context context) {
        this(context, null);
    }

    public CustomSkinSquareImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSkinSquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundHelper = new a(this);
        backgroundHelper.c(attrs, defStyleAttr);

        foregroundHelper = new ImageViewTintHelper(this);
        foregroundHelper.c(attrs, defStyleAttr);
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        // Fields are still null while the superclass constructor runs, so a call arriving then
        // does only the super part.
        if (backgroundHelper != null) {
            backgroundHelper.b = resId;
            backgroundHelper.b();
        }
    }

    @Override
    public void setImageResource(int resId) {
        // super.setImageResource is never called here: the id and a zeroed c_4 go to the helper,
        // and with no helper the call does nothing.
        d imageHelper = foregroundHelper;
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
        if (foregroundHelper != null) {
            foregroundHelper.b();
        }
    }
}

/*
 * Material button whose background and text follow the skin through two helpers. The constructor
 * creates the background helper and the text helper and passes both the layout attributes. q calls
 * b on the background helper and d on the text helper.
 */
package cn.rentetra.moneybox.widget.theme;

import android.content.Context;
import android.util.AttributeSet;

import app.skin.view.ViewBackgroundTintHelper;

import com.google.android.material.button.MaterialButton;

import v0.a.n.g;
import v0.a.n.h;

public final class CustomSkinMaterialButton extends MaterialButton
        implements g {

    public ViewBackgroundTintHelper backgroundHelper;
    public h textHelper;

    public CustomSkinMaterialButton(Context context) {
        this(context, null);
    }

    public CustomSkinMaterialButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSkinMaterialButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        backgroundHelper = new ViewBackgroundTintHelper(this);
        backgroundHelper.c(attrs, defStyleAttr);

        // h.g may return null; every later use of textHelper checks for that.
        textHelper = h.g(this);
        if (textHelper != null) {
            textHelper.h(attrs, defStyleAttr);
        }
    }


    @Override
    public void q() {
        // Background comes first, then text.
        if (backgroundHelper != null) {
            backgroundHelper.b();
        }

        if (textHelper != null) {
            textHelper.d();
        }
    }
}

/*
 * Material card whose background color follows the skin. The constructor reads a color resource
 * from the CardView styleable and then runs q. q passes that id through c.a, keeps the result, and
 * sets it as the card background only when it is non-zero.
 */
package cn.rentetra.moneybox.widget.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.StyleableIds;

import cn.rentetra.moneybox.R;

import com.google.android.material.card.MaterialCardView;

import v0.a.n.c;
import v0.a.n.g;

public final class CustomSkinCardView extends MaterialCardView implements g {

    /**
     * Zero unless the attribute supplies a resource; zero makes q leave the background alone.
     */
    public int cardBackgroundResId;

    public CustomSkinCardView(Context context) {
        this(context, null);
    }

    public CustomSkinCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSkinCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // R.style.CardView is the default style, used when neither the attributes nor defStyleAttr
        // give a value.
        TypedArray a =
                context.obtainStyledAttributes(
                        attrs,
                        StyleableIds.CardView,
                        defStyleAttr,
                        R.style.CardView);
        if (a.hasValue(2)) {
            cardBackgroundResId = a.getResourceId(2, 0);
        }
        // Recycled before q runs, since q works only from the stored id.
        a.recycle();
        q();
    }

    @Override
    public void q() {
        // The stored id is replaced by the result, so the next q call starts from the value
        // returned last time.
        cardBackgroundResId = c.a(cardBackgroundResId);
        // Without app:cardBackgroundColor the card keeps its own background.
        if (cardBackgroundResId != 0) {
            setCardBackgroundColor(v0.a.h.a.c.b(getContext(), cardBackgroundResId));
        }
    }
}

/*
 * Circular arc progress view whose background, progress and text colors follow the skin. The
 * constructor reads three color resource ids from the layout attributes and runs q. q maps each
 * non-zero id through c.a and v0.a.h.a.c.a and applies the result to the matching setter.
 */
package cn.rentetra.moneybox.widget.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.StyleableIds;

import cn.rentetra.moneybox.widget.CircularArcProgressView;

import v0.a.n.c;
import v0.a.n.g;

public final class CustomSkinCircularArcProgressView extends CircularArcProgressView
        implements g {

    public int progressBgResId;
    public int progressResId;
    public int progressTextResId;

    public CustomSkinCircularArcProgressView(Context context) {
        this(context, null);
    }

    public CustomSkinCircularArcProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSkinCircularArcProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attributes all three ids stay 0 and q changes nothing.
        if (attrs != null) {
            TypedArray a =
                    context.obtainStyledAttributes(
                            attrs,
                            StyleableIds.CircularArcProgressView);
            // A missing attribute yields 0, which q treats as having no color to apply.
            progressBgResId = a.getResourceId(0, 0);
            progressResId = a.getResourceId(3, 0);
            progressTextResId = a.getResourceId(4, 0);
            a.recycle();
        }
        q();
    }

    @Override
    public void q() {
        // The stored ids are never overwritten, so every call maps the ids from the layout afresh.
        if (progressBgResId != 0) {
            setProgressBgColor(v0.a.h.a.c.a(getContext(), c.a(progressBgResId)));
        }
        if (progressResId != 0) {
            setProgressColor(v0.a.h.a.c.a(getContext(), c.a(progressResId)));
        }
        if (progressTextResId != 0) {
            setProgressTextColor(v0.a.h.a.c.a(getContext(), c.a(progressTextResId)));
        }
    }
}

// Stand-in for skin-support's SkinCompatBackgroundHelper (skin.support.widget, not served by any registry).
package skin.support.widget;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import skin.support.content.res.SkinCompatResources;

/** Re-applies a view's android:background from the current skin. */
public class SkinCompatBackgroundHelper extends SkinCompatHelper {
    protected final View mView;
    /**
     * Only the id read from android:background is kept. Skin-support also updates it through
     * onSetBackgroundResource when code calls setBackgroundResource, which this helper lacks.
     */
    public int mBackgroundResId = INVALID_ID;

    public SkinCompatBackgroundHelper(View view) {
        mView = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = mView.getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.background}, defStyleAttr, 0);
        mBackgroundResId = a.getResourceId(0, INVALID_ID);
        a.recycle();
        applySkin();
    }

    @Override
    public void applySkin() {
        mBackgroundResId = checkResourceId(mBackgroundResId);
        if (mBackgroundResId == INVALID_ID) {
            return;
        }
        int left = mView.getPaddingLeft(), top = mView.getPaddingTop();
        int right = mView.getPaddingRight(), bottom = mView.getPaddingBottom();
        Drawable drawable = SkinCompatResources.getDrawable(mView.getContext(), mBackgroundResId);
        mView.setBackground(drawable);
        mView.setPadding(left, top, right, bottom);
    }
}

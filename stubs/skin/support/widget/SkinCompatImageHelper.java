// Stand-in for skin-support's SkinCompatImageHelper (skin.support.widget, not served by any registry).
package skin.support.widget;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import skin.support.content.res.SkinCompatResources;

/** Re-applies an image view's android:src or app:srcCompat from the current skin. */
public class SkinCompatImageHelper extends SkinCompatHelper {
    protected final ImageView mView;
    public int mSrcResId = INVALID_ID;
    public int mSrcCompatResId = INVALID_ID;

    public SkinCompatImageHelper(ImageView imageView) {
        mView = imageView;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = mView.getContext().obtainStyledAttributes(attrs,
                new int[]{android.R.attr.src, androidx.appcompat.R.attr.srcCompat}, defStyleAttr, 0);
        mSrcResId = a.getResourceId(0, INVALID_ID);
        mSrcCompatResId = a.getResourceId(1, INVALID_ID);
        a.recycle();
        applySkin();
    }

    @Override
    public void applySkin() {
        mSrcCompatResId = checkResourceId(mSrcCompatResId);
        int resId = mSrcCompatResId != INVALID_ID ? mSrcCompatResId : checkResourceId(mSrcResId);
        if (resId != INVALID_ID) {
            mView.setImageDrawable(SkinCompatResources.getDrawable(mView.getContext(), resId));
        }
    }
}

// Shrunk name of skin.support.widget.SkinCompatImageHelper (stand-in under stubs/skin/support);
// fields b and c_4 are mSrcResId and mSrcCompatResId.
package v0.a.n;

import android.util.AttributeSet;
import android.widget.ImageView;

import skin.support.widget.SkinCompatImageHelper;

public class d extends SkinCompatImageHelper {
    public int b;
    public int c_4;

    public d(ImageView imageView) {
        super(imageView);
    }

    public void c(AttributeSet attrs, int defStyleAttr) {
        super.loadFromAttributes(attrs, defStyleAttr);
        b = mSrcResId;
        c_4 = mSrcCompatResId;
    }

    public void b() {
        mSrcResId = b;
        mSrcCompatResId = c_4;
        super.applySkin();
        b = mSrcResId;
        c_4 = mSrcCompatResId;
    }
}

// Shrunk name of skin.support.widget.SkinCompatBackgroundHelper (stand-in under stubs/skin/support);
// field b is mBackgroundResId.
package v0.a.n;

import android.util.AttributeSet;
import android.view.View;

import skin.support.widget.SkinCompatBackgroundHelper;

public class a extends SkinCompatBackgroundHelper {
    public int b;

    public a(View view) {
        super(view);
    }

    public void c(AttributeSet attrs, int defStyleAttr) {
        super.loadFromAttributes(attrs, defStyleAttr);
        b = mBackgroundResId;
    }

    public void b() {
        mBackgroundResId = b;
        super.applySkin();
        b = mBackgroundResId;
    }
}

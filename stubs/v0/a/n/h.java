// Shrunk name of skin.support.widget.SkinCompatTextHelper (stand-in under stubs/skin/support).
package v0.a.n;

import android.util.AttributeSet;
import android.widget.TextView;

import skin.support.widget.SkinCompatTextHelper;

public class h extends SkinCompatTextHelper {
    public h(TextView view) {
        super(view);
    }

    /**
     * Unlike library create, skips the API-specific subclass.
     */
    public static h g(TextView textView) {
        return new h(textView);
    }

    public void h(AttributeSet attrs, int defStyleAttr) {
        loadFromAttributes(attrs, defStyleAttr);
    }

    public void d() {
        applySkin();
    }
}

// Shrunk name of skin.support.widget.SkinCompatHelper (stand-in under stubs/skin/support).
package v0.a.n;

import skin.support.widget.SkinCompatHelper;

public final class c {
    public static int a(int resId) {
        return SkinCompatHelper.checkResourceId(resId);
    }
}

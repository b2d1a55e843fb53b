// Shrunk MPAndroidChart Utils (the tree names it only so).
package f.a.b.a.k;

import android.content.res.Resources;

public final class i {
    private i() {
    }

    /** convertDpToPixel */
    public static float d(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}

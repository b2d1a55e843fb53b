// Shrunk MPAndroidChart Easing (the tree names it only so): a = Linear.
package f.a.b.a.a;

import android.animation.TimeInterpolator;

public final class b {
    private b() {
    }

    /** EasingFunction */
    public interface d extends TimeInterpolator {
    }

    public static final d a = input -> input;
}

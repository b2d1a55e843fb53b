// Shrunk MPAndroidChart ChartAnimator (the tree names it only so): the drawn share of each y value, animated.
package f.a.b.a.a;

import android.animation.ValueAnimator;

public class a {
    /** Redraws the chart on each animation step. */
    public final ValueAnimator.AnimatorUpdateListener a;
    private float phaseY = 1f;

    public a(ValueAnimator.AnimatorUpdateListener listener) {
        a = listener;
    }

    public float getPhaseY() {
        return phaseY;
    }

    public void setPhaseY(float phase) {
        phaseY = Math.max(0f, Math.min(1f, phase));
    }
}

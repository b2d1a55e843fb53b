// Shrunk MPAndroidChart AxisBase (never named by the tree): the range, grid and labels of an axis.
package f.a.b.a.c;

import android.graphics.DashPathEffect;

public class a extends b {
    /** Label formatter; null prints the number. */
    public f.a.b.a.e.d g;
    /** Granularity (label step) and whether it is used. */
    public float q = 1f;
    public boolean r;
    /** Grid lines, axis line and labels drawn. */
    public boolean t = true, u = true, v = true;
    /** Dash of the grid lines, or null. */
    public DashPathEffect y;
    /** Custom minimum set (E, value H); G the maximum, I the range. */
    public boolean E;
    public float H, G, I;

    /** Sets the range from the data's extremes, keeping a custom minimum. */
    void calculate(float dataMin, float dataMax) {
        float min = E ? H : dataMin;
        float max = Math.max(dataMax, min + 1f);
        H = min;
        G = max;
        I = Math.abs(max - min);
    }

    public String format(float value) {
        if (g != null) return g.b(value);
        return value == (int) value ? String.valueOf((int) value) : String.format("%.1f", value);
    }
}

// Shrunk MPAndroidChart LineDataSet (the tree names it only so, by its fields): a line's points and look.
package f.a.b.a.d;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public class k implements f.a.b.a.g.b.f_2 {
    public enum a { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    public final List<Entry> entries;
    public final String label;
    /** Draw the values as text. */
    public boolean m = true;
    /** Draw a circle on each point. */
    public boolean O = true;
    /** Fill below the line. */
    public boolean F;
    /** The fill, when F; null fills with the line colour. */
    public Drawable C;
    public a G = a.LINEAR;
    /** Line width in pixels. */
    public float E = 2.5f;
    public int color = 0xFF8CEAFF;

    public k(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    /** setColor */
    public void O0(int color) {
        this.color = color;
    }
}

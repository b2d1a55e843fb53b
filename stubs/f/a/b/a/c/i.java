// Shrunk MPAndroidChart YAxis (the tree names it only so): an axis of y values.
package f.a.b.a.c;

public class i extends a {
    /** A flag the chart sets (M); the stand-in draws the same either way. */
    public boolean M = true;

    public void range(float dataMin, float dataMax) {
        calculate(dataMin, dataMax);
    }
}

// Shrunk MPAndroidChart XAxis (the tree names it only so): the axis of x values.
package f.a.b.a.c;

public class h extends f.a.b.a.c.a {
    public enum a { TOP, BOTTOM }

    public a P = a.TOP;

    public void range(float dataMin, float dataMax) {
        calculate(dataMin, dataMax);
    }
}

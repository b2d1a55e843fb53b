// Shrunk MPAndroidChart MPPointF (the tree names it only so): a point or offset.
package f.a.b.a.k;

public class e_2 {
    public final float x, y;

    public e_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

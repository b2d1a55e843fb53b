// Shrunk MPAndroidChart Highlight (the tree names it only so): the touched point.
package f.a.b.a.f;

public class d {
    public final float x, y;
    public final int dataSetIndex;

    public d(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }
}

// Shrunk MPAndroidChart ComponentBase (the tree names it only so): a part of the chart that can be switched off.
package f.a.b.a.c;

public class b {
    /** Enabled. */
    public boolean a_4 = true;
    /** Text colour. */
    public int f_4 = 0xFF000000;
}

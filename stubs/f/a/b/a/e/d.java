// Shrunk MPAndroidChart ValueFormatter (the tree names it only so): the text of an axis label.
package f.a.b.a.e;

public abstract class d {
    /** getFormattedValue */
    public abstract String b(float value);
}

// Shrunk MPAndroidChart ILineDataSet (the tree names it only so): a line's data set, drawn by the LineChart stand-in.
package f.a.b.a.g.b;

public interface f_2 {
}

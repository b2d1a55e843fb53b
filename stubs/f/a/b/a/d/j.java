// Shrunk MPAndroidChart LineData (the tree names it only so): the data sets of a line chart.
package f.a.b.a.d;

import java.util.Arrays;
import java.util.List;

public class j {
    /** The data sets. */
    public final List<f.a.b.a.g.b.f_2> i_2;

    public j(f.a.b.a.g.b.f_2... dataSets) {
        i_2 = Arrays.asList(dataSets);
    }
}

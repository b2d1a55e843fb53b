// Stand-in for MPAndroidChart (not served): a chart with a left and a right y axis.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public abstract class BarLineChartBase<T> extends Chart<T> {
    protected final f.a.b.a.c.i mAxisLeft = new f.a.b.a.c.i();
    protected final f.a.b.a.c.i mAxisRight = new f.a.b.a.c.i();

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public f.a.b.a.c.i getAxisLeft() {
        return mAxisLeft;
    }

    public f.a.b.a.c.i getAxisRight() {
        return mAxisRight;
    }
}

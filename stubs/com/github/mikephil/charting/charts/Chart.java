// Stand-in for MPAndroidChart (not served): a chart view holding its data, x axis, legend, description, marker and animator.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.listener.ChartTouchListener;

public abstract class Chart<T> extends ViewGroup {
    public T mData;
    public boolean mOffsetsCalculated;
    public f.a.b.a.f.d[] mIndicesToHighlight;
    public final ChartTouchListener mChartTouchListener = new ChartTouchListener(this);
    public final f.a.b.a.a.a mAnimator = new f.a.b.a.a.a(animation -> postInvalidate());
    protected final f.a.b.a.c.h mXAxis = new f.a.b.a.c.h();
    protected final f.a.b.a.c.b mLegend = new f.a.b.a.c.b();
    protected final f.a.b.a.c.b mDescription = new f.a.b.a.c.b();
    protected MarkerView mMarker;

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        setOnTouchListener(mChartTouchListener);
    }

    public void setData(T data) {
        mData = data;
        mOffsetsCalculated = false;
        mIndicesToHighlight = null;
        calcMinMax();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    protected abstract void calcMinMax();

    public f.a.b.a.c.h getXAxis() {
        return mXAxis;
    }

    public f.a.b.a.c.b getLegend() {
        return mLegend;
    }

    public f.a.b.a.c.b getDescription() {
        return mDescription;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    /** The highlight for a touch at (x, y), or null. */
    public abstract f.a.b.a.f.d getHighlightByTouchPoint(float x, float y);

    public void highlightValue(f.a.b.a.f.d highlight) {
        mIndicesToHighlight = highlight == null ? null : new f.a.b.a.f.d[]{highlight};
        invalidate();
    }

    /**
     * Empty here, so child views are never positioned. MPAndroidChart's Chart lays out each child
     * over the whole chart area.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}

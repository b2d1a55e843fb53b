// Stand-in for MPAndroidChart (not served): a touch on the chart highlights the nearest point.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.Chart;

/**
 * In this stub ChartTouchListener is concrete and highlights the nearest point on every down or
 * move event, whereas in MPAndroidChart it is an abstract gesture listener whose subclasses decide
 * what a touch does.
 */
public class ChartTouchListener implements View.OnTouchListener {
    private final Chart<?> chart;
    private f.a.b.a.f.d lastHighlighted;

    public ChartTouchListener(Chart<?> chart) {
        this.chart = chart;
    }

    public void setLastHighlighted(f.a.b.a.f.d highlight) {
        lastHighlighted = highlight;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            f.a.b.a.f.d h = chart.getHighlightByTouchPoint(event.getX(), event.getY());
            lastHighlighted = h;
            chart.highlightValue(h);
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
        return action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
    }
}

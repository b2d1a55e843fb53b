// Stand-in for MPAndroidChart (not served): draws each line data set with its axes, grid, labels, fill and marker.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;

import f.a.b.a.d.j;
import f.a.b.a.d.k;

public class LineChart extends BarLineChartBase<j> {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float left, top, right, bottom;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textPaint.setTextSize(f.a.b.a.k.i.d(10f));
    }

    @Override
    protected void calcMinMax() {
        if (mData == null) return;
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (Object set : mData.i_2) {
            for (Entry e : ((k) set).entries) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) {
            xMin = xMax = yMin = yMax = 0f;
        }
        mXAxis.range(xMin, xMax);
        mAxisLeft.range(yMin, yMax + Math.abs(yMax) * 0.1f);
        mAxisRight.range(yMin, yMax + Math.abs(yMax) * 0.1f);
    }

    private float px(float x) {
        return left + (x - mXAxis.H) / mXAxis.I * (right - left);
    }

    private float py(float y) {
        return bottom - (y - mAxisLeft.H) / mAxisLeft.I * (bottom - top) * mAnimator.getPhaseY();
    }

    private void calculateOffsets() {
        float labelHeight = textPaint.getTextSize() * 1.5f;
        float labelWidth = mAxisLeft.a_4 && mAxisLeft.v ? textPaint.measureText(mAxisLeft.format(mAxisLeft.G)) + f.a.b.a.k.i.d(6f) : 0f;
        boolean xLabels = mXAxis.a_4 && mXAxis.v;
        left = getPaddingLeft() + Math.max(labelWidth, f.a.b.a.k.i.d(8f));
        right = getWidth() - getPaddingRight() - f.a.b.a.k.i.d(8f);
        top = getPaddingTop() + (xLabels && mXAxis.P == f.a.b.a.c.h.a.TOP ? labelHeight : f.a.b.a.k.i.d(8f));
        bottom = getHeight() - getPaddingBottom() - (xLabels && mXAxis.P == f.a.b.a.c.h.a.BOTTOM ? labelHeight : f.a.b.a.k.i.d(8f));
        mOffsetsCalculated = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) return;
        calculateOffsets();
        drawYAxis(canvas);
        drawXAxis(canvas);
        for (Object set : mData.i_2) {
            drawDataSet(canvas, (k) set);
        }
        if (mMarker != null && mIndicesToHighlight != null) {
            for (f.a.b.a.f.d h : mIndicesToHighlight) {
                Entry e = entryFor(h);
                if (e == null) continue;
                mMarker.refreshContent(e, h);
                mMarker.draw(canvas, px(e.getX()), py(e.getY()));
            }
        }
    }

    /**
     * Only the left axis is drawn, with grid lines in a fixed light gray. MPAndroidChart also
     * renders the right axis when it is enabled and takes grid colors from each axis.
     */
    private void drawYAxis(Canvas canvas) {
        if (!mAxisLeft.a_4) return;
        int count = 5;
        textPaint.setColor(mAxisLeft.f_4);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(0xFFDDDDDD);
        for (int n = 0; n <= count; n++) {
            float value = mAxisLeft.H + mAxisLeft.I * n / count;
            float y = bottom - (bottom - top) * n / count;
            if (mAxisLeft.t) {
                paint.setPathEffect(mAxisLeft.y);
                Path grid = new Path();
                grid.moveTo(left, y);
                grid.lineTo(right, y);
                canvas.drawPath(grid, paint);
                paint.setPathEffect(null);
            }
            if (mAxisLeft.v) {
                canvas.drawText(mAxisLeft.format(value), left - f.a.b.a.k.i.d(4f), y + textPaint.getTextSize() / 3f, textPaint);
            }
        }
        if (mAxisLeft.u) {
            canvas.drawLine(left, top, left, bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.a_4) return;
        float step = mXAxis.r ? mXAxis.q : mXAxis.I / 6f;
        if (step <= 0f) step = 1f;
        while (mXAxis.I / step > 7f) step += mXAxis.r ? mXAxis.q : step;
        textPaint.setColor(mXAxis.f_4);
        textPaint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(0xFFDDDDDD);
        float labelY = mXAxis.P == f.a.b.a.c.h.a.BOTTOM ? bottom + textPaint.getTextSize() * 1.2f : top - textPaint.getTextSize() * 0.4f;
        for (float value = mXAxis.H; value <= mXAxis.G + 1e-3f; value += step) {
            float x = px(value);
            if (mXAxis.t) canvas.drawLine(x, top, x, bottom, paint);
            if (mXAxis.v) canvas.drawText(mXAxis.format(value), x, labelY, textPaint);
        }
        if (mXAxis.u) {
            float y = mXAxis.P == f.a.b.a.c.h.a.BOTTOM ? bottom : top;
            canvas.drawLine(left, y, right, y, paint);
        }
    }

    private void drawDataSet(Canvas canvas, k set) {
        if (set.entries.isEmpty()) return;
        Path line = new Path();
        Entry prev = null;
        for (Entry e : set.entries) {
            float x = px(e.getX()), y = py(e.getY());
            if (prev == null) {
                line.moveTo(x, y);
            } else if (set.G == k.a.LINEAR) {
                line.lineTo(x, y);
            } else if (set.G == k.a.STEPPED) {
                line.lineTo(x, py(prev.getY()));
                line.lineTo(x, y);
            } else {
                // Any mode other than linear and stepped is drawn here as a curve with both
                // control points at the horizontal midpoint. MPAndroidChart draws only its
                // horizontal-bezier mode that way, and its cubic mode with the set's cubic
                // intensity.
                float mid = (px(prev.getX()) + x) / 2f;
                line.cubicTo(mid, py(prev.getY()), mid, y, x, y);
            }
            prev = e;
        }
        if (set.F) {
            Path fill = new Path(line);
            fill.lineTo(px(prev.getX()), bottom);
            fill.lineTo(px(set.entries.get(0).getX()), bottom);
            fill.close();
            int save = canvas.save();
            canvas.clipPath(fill);
            if (set.C != null) {
                set.C.setBounds((int) left, (int) top, (int) right, (int) bottom);
                set.C.draw(canvas);
            } else {
                canvas.drawColor((set.color & 0x00FFFFFF) | 0x55000000);
            }
            canvas.restoreToCount(save);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.E);
        paint.setColor(set.color);
        canvas.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        textPaint.setColor(set.color);
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (Entry e : set.entries) {
            float x = px(e.getX()), y = py(e.getY());
            if (set.O) canvas.drawCircle(x, y, set.E * 1.5f, paint);
            if (set.m) canvas.drawText(mAxisLeft.format(e.getY()), x, y - set.E * 3f, textPaint);
        }
    }

    private Entry entryFor(f.a.b.a.f.d h) {
        if (h.dataSetIndex >= mData.i_2.size()) return null;
        for (Entry e : ((k) mData.i_2.get(h.dataSetIndex)).entries) {
            if (e.getX() == h.x && e.getY() == h.y) return e;
        }
        return null;
    }

    @Override
    public f.a.b.a.f.d getHighlightByTouchPoint(float x, float y) {
        if (mData == null || !mOffsetsCalculated) return null;
        f.a.b.a.f.d best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int index = 0; index < mData.i_2.size(); index++) {
            for (Entry e : ((k) mData.i_2.get(index)).entries) {
                float distance = Math.abs(px(e.getX()) - x);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new f.a.b.a.f.d(e.getX(), e.getY(), index);
                }
            }
        }
        return best;
    }
}

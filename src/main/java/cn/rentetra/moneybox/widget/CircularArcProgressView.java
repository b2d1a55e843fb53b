/*
 * Draws a full background ring and then a progress arc over it, both stroked with one round-capped
 * paint of width lineWidth. Attributes are read once in the constructor with defaults, and every
 * setter stores its value and calls invalidate so onDraw runs again.
 */
package cn.rentetra.moneybox.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.rentetra.moneybox.R;

/**
 * Ring with a progress arc from the top, clockwise for a positive percent and anticlockwise for a
 * negative one; 1 is a full ring. ObjectAnimator drives it through the "percent" property.
 */
public class CircularArcProgressView extends View {
    public float percent;
    public int progressBgColor;
    public int progressColor;
    public int progressTextColor;
    public float lineWidth;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF oval = new RectF();

    public CircularArcProgressView(Context context) {
        this(context, null);
    }

    public CircularArcProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularArcProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by their index within the styleable; the default width is 3dp in
        // pixels, e.g. 6 at density 2.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularArcProgressView, defStyleAttr, 0);
        progressBgColor = a.getColor(0, 0x1F000000);
        lineWidth = a.getDimension(1, 3 * context.getResources().getDisplayMetrics().density);
        percent = a.getFloat(2, 0f);
        progressColor = a.getColor(3, 0xFF3F51B5);
        progressTextColor = a.getColor(4, 0xFF333333);
        a.recycle();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;
        invalidate();
    }

    public void setProgressBgColor(int color) {
        progressBgColor = color;
        invalidate();
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    public void setProgressTextColor(int color) {
        progressTextColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps it inside the padded box, e.g. a 100px wide view with
        // no padding and a 6px line gets an oval from 3 to 97.
        float half = lineWidth / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half, getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        paint.setStrokeWidth(lineWidth);
        paint.setColor(progressBgColor);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(progressColor);
        // An angle of -90 is the top; the sweep is percent times 360 clamped to [-360, 360], e.g.
        // 0.25 sweeps 90 degrees clockwise, -0.5 sweeps 180 anticlockwise and 1.5 draws a full
        // ring.
        canvas.drawArc(oval, -90, 360 * Math.max(-1f, Math.min(1f, percent)), false, paint);
    }
}

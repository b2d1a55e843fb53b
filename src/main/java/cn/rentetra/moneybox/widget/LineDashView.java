/*
 * Custom view that strokes one dashed line along its top edge or its left edge, chosen by the
 * orientation attribute. The constructor reads dash width, gap, thickness, orientation and colour
 * from the LineDashView styleable and builds the paint once. onDraw rebuilds the path on every
 * draw from the current size.
 */
package cn.rentetra.moneybox.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import cn.rentetra.moneybox.R;

import n0.b.k.n;

import v0.a.n.c;

public final class LineDashView extends View {
    /**
     * 画线的画笔
     */
    public final Paint paint;
    /**
     * 线的路径
     */
    public final Path linePath;
    /**
     * 线的方向 Orientation :
     * <p>
     * 0 表示 横向
     * 1 表示 竖向
     */
    public final float orientation;

    public LineDashView(Context context) {
        this(context, null);
    }

    public LineDashView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineDashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LineDashView, defStyleAttr, 0);
        // Dash length, gap and thickness fall back to n.g0 results for 6, 6 and 1.5 when the
        // attributes are absent; indices 0 to 4 follow the styleable's declared order.
        float dashWidth = array.getDimensionPixelSize(1, n.g0(context, 6f));
        float dashGap = array.getDimensionPixelSize(2, n.g0(context, 6f));
        float lineWidth = array.getDimensionPixelSize(3, n.g0(context, 1.5f));
        orientation = array.getInt(4, 0);
        int lineColor = array.getColor(0, v0.a.h.a.c.a(context, c.a(R.color.divider)));
        array.recycle();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineWidth);
        // A gap of zero or less removes the dash effect, giving a solid line.
        paint.setPathEffect(dashGap > 0 ? new DashPathEffect(new float[]{dashWidth, dashGap}, 0) : null);
        linePath = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        linePath.reset();
        // An orientation other than 0 or 1 leaves the path empty, so nothing visible is drawn.
        if (orientation == 0F) {
            linePath.moveTo(0F, 0F);
            linePath.lineTo(getWidth(), 0F);
        } else if (orientation == 1F) {
            linePath.moveTo(0F, 0F);
            linePath.lineTo(0F, getHeight());
        }
        canvas.drawPath(linePath, paint);
    }
}

/*
 * Draws each day cell of a single-row week strip with the same selection circle, day number and
 * income/outcome dots as the month view. Positions take only x, since a week row has one line of
 * cells, so the circle centre and the text baseline are fixed vertical values. onPreviewHook must
 * run first to set the radius, dot size, padding and both paints.
 */
package cn.rentetra.moneybox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import cn.rentetra.moneybox.R;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

import n0.b.k.n;

import q0.w.e_2;

public final class BillWeekView extends WeekView {
    public BillWeekView(Context context) {
        super(context);
    }

    public int schemePadding;
    public int schemeSize;
    public Paint inComePaint;
    public Paint outComePaint;

    public int radius;

    @Override
    public void onPreviewHook() {
        int minValue;
        if (mItemWidth > mItemHeight) {
            minValue = mItemHeight;
        } else {
            minValue = mItemWidth;
        }
        // Same rule as the month view, 40% of the shorter cell side truncated: for example, 70 px
        // gives 70 / 5 = 14, times 2 = 28.
        radius = (minValue / 5) * 2;
        schemePadding = n.g0(getContext(), 4f);
        schemeSize = n.g0(getContext(), 4f);
        inComePaint = new Paint();
        inComePaint.setStyle(Paint.Style.FILL);
        inComePaint.setAntiAlias(true);
        inComePaint.setColor(n.u0(getContext(), R.color.income));
        inComePaint.setTextSize(n.g0(getContext(), 10f));

        outComePaint = new Paint();
        outComePaint.setStyle(Paint.Style.FILL);
        outComePaint.setAntiAlias(true);
        outComePaint.setColor(n.u0(getContext(), R.color.outcome));
        outComePaint.setTextSize(n.g0(getContext(), 10f));
    }


    /**
     * Left empty because the dots are drawn in onDrawText.
     */
    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x) {

    }


    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // The circle is centred vertically at half the cell height with no y offset, as the strip
        // has only one row.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, radius, mSelectedPaint);
        return false;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        final float baseLine = mTextBaseLine;
        final int cx = x + mItemWidth / 2;
        final Paint paint;
        if (hasScheme) {
            if (calendar.getSchemes().size() > 1) {
                canvas.drawOval(cx - schemeSize, baseLine + schemePadding,
                        cx, baseLine + schemeSize + schemePadding, inComePaint);
                canvas.drawOval(cx, baseLine + schemePadding,
                        cx + schemeSize,
                        baseLine + schemeSize + schemePadding, outComePaint);
            } else {
                // The single-dot branch reads calendar.getScheme() rather than the scheme list,
                // and centres a dot 2 × (schemeSize / 2) wide on cx.
                float left = cx - schemeSize / 2;
                float top = baseLine + schemePadding;
                float right = cx + schemeSize / 2;
                float bottom = baseLine + schemeSize + schemePadding;
                if (e_2.G(calendar.getScheme(), "+", false, 2)) {
                    paint = inComePaint;
                } else {
                    paint = outComePaint;
                }
                canvas.drawOval(left, top, right, bottom, paint);
            }
        }
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2, baseLine, mSelectTextPaint);
        } else {
            // Unlike the month view, every cell that is not today uses the current-month paint,
            // with no other-month case.
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2, baseLine, calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);
        }
    }
}

/*
 * Draws each day cell of a month grid: a filled circle behind the selected day, the day number,
 * and under the number one or two small dots in the income and outcome paints. onPreviewHook has
 * to run before drawing, because it sets the radius, dot size and padding and creates both paints
 * that onDrawText reads.
 */
package cn.rentetra.moneybox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import cn.rentetra.moneybox.R;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

import n0.b.k.n;

import q0.w.e_2;

public final class BillMonthView extends MonthView {
    public BillMonthView(Context context) {
        super(context);
    }

    public int mRadius;
    public int schemePadding;
    public int schemeSize;
    public Paint inComePaint;
    public Paint outComePaint;

    @Override
    public void onPreviewHook() {
        int minValue;
        if (mItemWidth > mItemHeight) {
            minValue = mItemHeight;
        } else {
            minValue = mItemWidth;
        }
        // For a 100×80 cell, minValue is 80, and 80 / 5 = 16, times 2 gives a radius of 32;
        // dividing before multiplying truncates, so 83 also gives 32.
        mRadius = (minValue / 5) * 2;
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

    @Override
    public void onLoopStart(int x, int y) {
    }

    /**
     * Markers are drawn in onDrawText under the day number, so this hook draws nothing.
     */
    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSelectedPaint);
        return false;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final float baseLine = mTextBaseLine + y;
        final int cx = x + mItemWidth / 2;
        if (hasScheme) {
            // Two or more schemes give two dots touching at cx, income on the left and outcome on
            // the right, whatever the schemes hold.
            if (calendar.getSchemes().size() > 1) {
                canvas.drawOval(cx - schemeSize, baseLine + schemePadding, cx, baseLine + schemeSize + schemePadding, inComePaint);
                canvas.drawOval(cx, baseLine + schemePadding, cx + schemeSize, baseLine + schemeSize + schemePadding, outComePaint);
            } else {
                if (!calendar.getSchemes().isEmpty()) {
                    // schemeSize / 2 is integer division, so a size of 5 gives left cx - 2 and
                    // right cx + 2, a dot 4 wide.
                    float left = cx - schemeSize / 2;
                    float top = baseLine + schemePadding;
                    float right = cx + schemeSize / 2;
                    float bottom = baseLine + schemeSize + schemePadding;
                    Paint paint;
                    String scheme = calendar.getSchemes().get(0).getScheme();
                    // Only the first scheme's text picks the colour: a hit on "+" through e_2.G
                    // selects the income paint, and anything else gets the outcome paint.
                    if (e_2.G(scheme, "+", false, 2)) {
                        paint = inComePaint;
                    } else {
                        paint = outComePaint;
                    }
                    canvas.drawOval(left, top, right, bottom, paint);
                }
            }
        }
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, mSelectTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}

// Stand-in for com.haibin:calendarview (not served): a page of one week; subclasses draw each day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * WeekView is concrete here and has default drawing, whereas in the library it is abstract and
 * each subclass must draw the selection, marks and text.
 */
public class WeekView extends BaseView {
    public WeekView(Context context) {
        super(context);
    }

    public void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
    }

    /** Returns whether the marks are still drawn on the selected day. */
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2f, mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2.5f, mSelectedPaint);
        return true;
    }

    public void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, mTextBaseLine, isSelected ? mSelectTextPaint
                : calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);
    }

    @Override
    final void drawCell(Canvas canvas, Calendar day, int x, int y, boolean hasScheme, boolean selected) {
        boolean scheme = hasScheme;
        if (selected) {
            scheme = onDrawSelected(canvas, day, x, hasScheme) && hasScheme;
        }
        if (scheme) {
            onDrawScheme(canvas, day, x);
        }
        onDrawText(canvas, day, x, hasScheme, selected);
    }
}

// Stand-in for com.haibin:calendarview (not served): a month page of six weeks; subclasses draw each day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * MonthView is concrete here and draws a filled circle and the day number by default, whereas in
 * the library it is abstract and each subclass must draw the selection, marks and text.
 */
public class MonthView extends BaseView {
    public MonthView(Context context) {
        super(context);
    }

    public void onLoopStart(int x, int y) {
    }

    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }

    /** Returns whether the marks are still drawn on the selected day. */
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2.5f, mSelectedPaint);
        return true;
    }

    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, mTextBaseLine + y, isSelected ? mSelectTextPaint
                : calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
    }

    @Override
    final void drawCell(Canvas canvas, Calendar day, int x, int y, boolean hasScheme, boolean selected) {
        onLoopStart(x, y);
        boolean scheme = hasScheme;
        if (selected) {
            scheme = onDrawSelected(canvas, day, x, y, hasScheme) && hasScheme;
        }
        if (scheme) {
            onDrawScheme(canvas, day, x, y);
        }
        onDrawText(canvas, day, x, y, hasScheme, selected);
    }
}

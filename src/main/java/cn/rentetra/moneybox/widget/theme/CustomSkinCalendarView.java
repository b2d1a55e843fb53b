/*
 * Extends the third-party calendar view so its colors follow the app skin. The constructor creates
 * a helper, passes it the attributes and then runs q once. q calls the helper's b and resolves
 * five colors against the context. It then paints the week bar and writes day, lunar and selection
 * colors into the calendar's delegate, restyling the month and week pagers after each group.
 */
package cn.rentetra.moneybox.widget.theme;

import android.content.Context;
import android.util.AttributeSet;

import cn.rentetra.moneybox.R;

import com.haibin.calendarview.CalendarView;

public final class CustomSkinCalendarView extends CalendarView implements v0.a.n.g {
    
    /**
     * Built in the constructor and given the layout attributes before the first q call.
     */
    public v0.a.n.a skinHelper;

    public CustomSkinCalendarView(Context context) {
        this(context, null);
    }

    public CustomSkinCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        skinHelper = new v0.a.n.a(this);
        skinHelper.c(attrs, 0);
        q();
    }

    @Override
    public void q() {
        // The null check lets q run when the helper is unset.
        if (skinHelper != null) {
            skinHelper.b();
        }
        // Each color is resolved through v0.a.n.c.a and v0.a.h.a.c.a at call time, so every q call
        // picks up what those return then.
        int titleColor = v0.a.h.a.c.a(getContext(), v0.a.n.c.a(R.color.textTitle));
        int subTitleColor = v0.a.h.a.c.a(getContext(), v0.a.n.c.a(R.color.textCaption));
        int specialTitleColor = v0.a.h.a.c.a(getContext(), v0.a.n.c.a(R.color.textPrimaryTitle));
        int specialTxtColor = v0.a.h.a.c.a(getContext(), v0.a.n.c.a(R.color.colorAccent));
        int specialBGColor = v0.a.h.a.c.a(getContext(), v0.a.n.c.a(R.color.card));
        // The week bar uses the card color as background and the title color for text.
        if (mWeekBar != null) {
            mWeekBar.setBackgroundColor(specialBGColor);
            mWeekBar.setTextColor(titleColor);
        }
        // Push the skin colors into the calendar's configuration and refresh both pagers.
        com.haibin.calendarview.CalendarViewDelegate config = mDelegate;
        if (config != null) {
            // Config colors are only written when both pagers exist. Both are refreshed after
            // each write.
            if (mMonthPager != null && mWeekPager != null) {
                config.mCurDayTextColor = titleColor;
                config.mOtherMonthTextColor = subTitleColor;
                config.mCurrentMonthTextColor = titleColor;
                config.mCurMonthLunarTextColor = titleColor;
                config.mOtherMonthLunarTextColor = titleColor;

                mMonthPager.updateStyle();
                mWeekPager.updateStyle();
            }
        }
        // The selection colors form a second group with the same pager guard, so each q call
        // restyles both pagers twice.
        if (config != null) {
            if (mMonthPager != null && mWeekPager != null) {
                config.mSelectedThemeColor = specialTxtColor;
                config.mSelectedTextColor = specialTitleColor;
                config.mSelectedLunarTextColor = specialTitleColor;

                mMonthPager.updateStyle();
                mWeekPager.updateStyle();
            }
        }

    }
}

/*
 * Maps a tag name met during layout inflation to a skin-aware replacement view built from the same
 * context and attributes, and returns null for every other name. Eleven names are matched exactly:
 * fully qualified names for library and app widgets, and the bare names TextView and ImageView for
 * the two framework widgets. Matching is exact and case-sensitive, so a subclass name or a
 * differently spelled package falls through to null.
 */
package app.skin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.rentetra.moneybox.widget.theme.CustomSkinCalendarView;
import cn.rentetra.moneybox.widget.theme.CustomSkinCardView;
import cn.rentetra.moneybox.widget.theme.CustomSkinCircularArcProgressView;
import cn.rentetra.moneybox.widget.theme.CustomSkinCompatBottomNavigationView;
import cn.rentetra.moneybox.widget.theme.CustomSkinCompatImageView;
import cn.rentetra.moneybox.widget.theme.CustomSkinConstraintLayout;
import cn.rentetra.moneybox.widget.theme.CustomSkinFloatingActionButton;
import cn.rentetra.moneybox.widget.theme.CustomSkinLineChart;
import cn.rentetra.moneybox.widget.theme.CustomSkinMaterialButton;
import cn.rentetra.moneybox.widget.theme.CustomSkinSquareImageView;
import cn.rentetra.moneybox.widget.theme.CustomSkinTextView;

import v0.a.d.e_2;

public final class SkinViewInflater implements e_2 {

    @Override // v0.a.d.e_2
    public View a(Context context, String name, AttributeSet attrs) {
        View view = null;
        // A switch on a null String throws NullPointerException, so this guard is what lets a null
        // name return null.
        if (name != null) {
            switch (name) {
                case "com.google.android.material.button.MaterialButton":
                    view = new CustomSkinMaterialButton(context, attrs);
                    break;
                case "androidx.constraintlayout.widget.ConstraintLayout":
                    view = new CustomSkinConstraintLayout(context, attrs);
                    break;
                case "com.haibin.calendarview.CalendarView":
                    view = new CustomSkinCalendarView(context, attrs);
                    break;
                case "cn.rentetra.moneybox.widget.SquareImageView":
                    view = new CustomSkinSquareImageView(context, attrs);
                    break;
                case "com.google.android.material.card.MaterialCardView":
                    view = new CustomSkinCardView(context, attrs);
                    break;
                case "com.google.android.material.floatingactionbutton.FloatingActionButton":
                    view = new CustomSkinFloatingActionButton(context, attrs);
                    break;
                case "cn.rentetra.moneybox.widget.CircularArcProgressView":
                    view = new CustomSkinCircularArcProgressView(context, attrs);
                    break;
                case "com.github.mikephil.charting.charts.LineChart":
                    view = new CustomSkinLineChart(context, attrs);
                    break;
                // Only the bare tag name matches here; "android.widget.TextView" reaches default
                // and the method returns null for it.
                case "TextView":
                    view = new CustomSkinTextView(context, attrs);
                    break;
                // As with TextView, only the bare name "ImageView" is matched; the replacement is
                // CustomSkinCompatImageView.
                case "ImageView":
                    view = new CustomSkinCompatImageView(context, attrs);
                    break;
                case "com.google.android.material.bottomnavigation.BottomNavigationView":
                    view = new CustomSkinCompatBottomNavigationView(context, attrs);
                    break;
                // Unmatched names leave view at null, which is then returned as is.
                default:
                    break;
            }
        }
        return view;
    }
}

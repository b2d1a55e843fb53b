/*
 * Chart marker that fills a label layout for the touched entry: the time text depends on mode, and
 * the value text is the entry's y after a yuan sign. Views found by id are cached in a map, and
 * the offset is computed once and reused.
 */
package cn.rentetra.moneybox.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.rentetra.moneybox.R;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;

import f.a.b.a.f.d;
import f.a.b.a.k.e_2;

import java.util.HashMap;

public final class LineChartMarker extends MarkerView {
    public final int mode;
    public final int year;

    public LineChartMarker(Context context, int year, int mode) {
        super(context, R.layout.layout_linechart_marker);

        this.year = year;
        this.mode = mode;
    }

    @Override
    public void refreshContent(Entry e, d highlight) {
        // Mode 100 shows x as a month, for example 3 becomes "3月"; mode 101 shows year-x, for
        // example 5 becomes "<year>-5"; any other mode leaves tvTime unchanged.
        if (mode == 100) {
            TextView tvTime = (TextView) getCachedView(R.id.tvTime);
            tvTime.setText((int) e.getX() + "月");
        } else if (mode == 101) {
            TextView tvTime = (TextView) getCachedView(R.id.tvTime);
            tvTime.setText(year + "-" + (int) e.getX());
        }
        TextView tvValue = (TextView) getCachedView(R.id.tvValue);
        tvValue.setText("¥ " + e.getY());

        super.refreshContent(e, highlight);
    }

    public HashMap viewCache;

    public View getCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public e_2 offset;

    @Override
    public e_2 getOffset() {
        if (offset == null) {
            // The offset is minus half the width and minus the height plus 12, taken from the size
            // at the first call and kept after that.
            offset = new e_2(-getWidth() / 2, -getHeight() - 12);
        }
        return offset;
    }
}

/*
 * Adapter over YearItem entries with year bounds and a delegate; its view holder casts each item
 * view to YearView and passes the delegate to setup.
 */
package app.calendar.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.YearView;

public final class YearAdapter extends CalendarBaseAdapter<YearItem>{

    public int startYear;
    public int endYear;

    public CalendarDelegate delegate;

    public YearAdapter(Context context){
        super(context);
    }

    public static class YearViewHolder extends RecyclerView.ViewHolder {

        public YearView yearView;

        /**
         * The item view must be a YearView, or the cast throws ClassCastException.
         */
        public YearViewHolder(View itemView, CalendarDelegate delegate) {
            super(itemView);
            yearView = (YearView) itemView;
            yearView.setup(delegate);
        }
    }

}

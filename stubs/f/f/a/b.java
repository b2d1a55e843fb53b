// Forwarder: shrunk name of com.haibin.calendarview.Calendar (year f_4, month g, day h, marks n).
package f.f.a;

import com.haibin.calendarview.Calendar;

import java.util.List;

public class b extends Calendar {
    public int f_4, g, h;
    public List<Calendar.Scheme> n;

    @Override public int getYear() { return f_4; }
    @Override public int getMonth() { return g; }
    @Override public int getDay() { return h; }
    @Override public List<Calendar.Scheme> getSchemes() { return n; }

    public static class a extends Calendar.Scheme {
        public a(int type, String scheme) {
            super(type, scheme);
        }
    }
}

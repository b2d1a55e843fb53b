package wheel;

import cn.rentetra.moneybox.R;

/**
 * Styleable arrays of the date wheels.
 */
public final class WheelStyleables {
    public static final int[] DayWheelView = R.styleable.DayWheelView;

    private WheelStyleables() {
    }
}

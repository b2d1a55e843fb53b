package app;

import cn.rentetra.moneybox.R;

/**
 * Styleable arrays read by the custom views; the indexes they read follow the attribute order in
 * res/values/attrs.xml (and the CardView library's own styleable).
 */
public final class StyleableIds {
    public static final int[] CustomView = R.styleable.CustomView;
    public static final int[] CustomCompatImageView = R.styleable.CustomCompatImageView;
    public static final int[] CardView = androidx.cardview.R.styleable.CardView;
    public static final int[] CircularArcProgressView = R.styleable.CircularArcProgressView;
    public static final int[] CustomSkinFloatingActionButton = R.styleable.CustomSkinFloatingActionButton;
    public static final int[] YearWheelView = R.styleable.YearWheelView;

    private StyleableIds() {
    }
}

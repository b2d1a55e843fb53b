// Stand-in for top.defaults colorpicker (not served): told of each colour the picker shows.
package top.defaults.colorpicker;

public interface ColorObserver {
    void onColor(int color, boolean fromUser, boolean shouldPropagate);
}

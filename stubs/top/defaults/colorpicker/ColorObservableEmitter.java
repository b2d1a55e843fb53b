// Stand-in for top.defaults colorpicker (not served): hands each picked colour to its observers.
package top.defaults.colorpicker;

import java.util.ArrayList;
import java.util.List;

public class ColorObservableEmitter {
    private final List<ColorObserver> observers = new ArrayList<>();

    public void subscribe(ColorObserver observer) {
        if (observer != null) observers.add(observer);
    }

    void onColor(int color, boolean fromUser, boolean shouldPropagate) {
        for (ColorObserver observer : observers) {
            observer.onColor(color, fromUser, shouldPropagate);
        }
    }
}

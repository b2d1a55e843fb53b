// Forwarder: shrunk name of top.defaults.colorpicker.ColorObserver (a = onColor).
package w0.a.b;

import top.defaults.colorpicker.ColorObserver;

public interface c extends ColorObserver {
    void a(int color, boolean fromUser, boolean shouldPropagate);

    @Override
    default void onColor(int color, boolean fromUser, boolean shouldPropagate) {
        a(color, fromUser, shouldPropagate);
    }
}

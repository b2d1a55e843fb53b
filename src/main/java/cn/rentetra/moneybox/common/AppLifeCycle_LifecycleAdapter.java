/*
 * Routes lifecycle events to AppLifeCycle. For an ON_START event outside the onAny pass, it calls
 * onAppForeground. Other events and onAny calls do nothing.
 */
package cn.rentetra.moneybox.common;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppLifeCycle_LifecycleAdapter implements GeneratedAdapter {
    public final AppLifeCycle receiver;

    public AppLifeCycle_LifecycleAdapter(AppLifeCycle appLifeCycle) {
        this.receiver = appLifeCycle;
    }

    /**
     * When a logger is given, the call goes ahead only if approveCall accepts "onAppForeground"
     * with call type 1, so one event does not run the method twice.
     */
    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (!onAny) {
            if (event == Lifecycle.Event.ON_START) {
                if (hasLogger) {
                    if (!logger.approveCall("onAppForeground", 1)) {
                        return;
                    }
                }
                this.receiver.onAppForeground();
            }
        }
    }
}

package cn.rentetra.moneybox.common;

import n0.o.GeneratedAdapter;
import n0.o.Lifecycle;
import n0.o.LifecycleOwner;
import n0.o.MethodCallsLogger;

/**
 * Sends ON_START to onAppForeground. Calls with onAny true and all other events do nothing.
 */
public class AppLifeCycle_LifecycleAdapter implements GeneratedAdapter {
    public final AppLifeCycle receiver;

    public AppLifeCycle_LifecycleAdapter(AppLifeCycle appLifeCycle) {
        this.receiver = appLifeCycle;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (!onAny) {
            if (event == Lifecycle.Event.ON_START) {
                if (hasLogger) {
                    Integer num = logger.a.get("onAppForeground");
                    int calls = num != null ? num : 0;
                    // Bit 1 in the logger's entry marks the method as already called. When it is
                    // set, the call is skipped, so the method runs once per logger.
                    boolean alreadyCalled = (calls & 1) != 0;
                    logger.a.put("onAppForeground", calls | 1);
                    if (alreadyCalled) {
                        return;
                    }
                }
                this.receiver.onAppForeground();
            }
        }
    }
}

package cn.rentetra.moneybox.page.main;

import android.app.Activity;

import java.util.ArrayList;

import cn.rentetra.moneybox.App;

/**
 * Leaves the app from the main screen: every tracked activity is finished.
 */
public final class ExitHandler {

    public static void exit() {
        for (Activity activity : new ArrayList<>(App.getInstance().activities)) {
            activity.finish();
        }
    }
}

/*
 * Resets the keyboard's amount to "0" and calls its callback, if any, with 0 and the new amount,
 * then returns true.
 */
package app.callback;

import cn.rentetra.moneybox.widget.MonkeyKeyboard;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class KeyboardClearAction extends Lambda<Boolean> implements Function0<Boolean> {

    public final MonkeyKeyboard keyboard;

    public KeyboardClearAction(MonkeyKeyboard monkeyKeyboard) {
        super(0);
        this.keyboard = monkeyKeyboard;
    }

    @Override
    public Boolean invoke() {
        // Set before the callback runs, so a listener that reads keyboard.amount also sees "0".
        keyboard.amount = "0";
        Function2 callback = keyboard.callback;
        if (callback != null) {
            callback.invoke(Integer.valueOf(0), keyboard.amount);
        }
        return true;
    }
}

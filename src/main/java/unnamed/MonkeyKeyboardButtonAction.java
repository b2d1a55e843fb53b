package unnamed;

import android.content.Context;
import android.widget.TextView;

import app.ViewIds;
import app.widget.Calculator;

import cn.rentetra.moneybox.widget.MonkeyKeyboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Click action of the keyboard's two buttons. Kind 0 (btMore) evaluates the amount and calls back
 * with 2 (save and go on). Kind 1 (btOk) evaluates while it reads "=" and calls back with 0, else
 * calls back with 1 (save).
 */
public final class MonkeyKeyboardButtonAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final MonkeyKeyboard keyboard;
    public final Context context;

    public MonkeyKeyboardButtonAction(int kind, MonkeyKeyboard keyboard, Context context) {
        super(0);
        this.kind = kind;
        this.keyboard = keyboard;
        this.context = context;
    }

    @Override
    public Unit invoke() {
        keyboard.vibrateKey();
        TextView btOk = keyboard.findViewById(ViewIds.btOk);
        Function2<? super Integer, ? super String, Unit> callback = keyboard.callback;
        if (kind == 0) {
            keyboard.amount = Calculator.calculate(keyboard.amount);
            btOk.setText("完成");
            if (callback != null) {
                callback.invoke(2, keyboard.amount);
            }
        } else if ("=".contentEquals(btOk.getText())) {
            keyboard.amount = Calculator.calculate(keyboard.amount);
            btOk.setText("完成");
            if (callback != null) {
                callback.invoke(0, keyboard.amount);
            }
        } else if (callback != null) {
            callback.invoke(1, keyboard.amount);
        }
        return Unit.INSTANCE;
    }
}

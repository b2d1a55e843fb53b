package unnamed;

import android.content.Context;
import android.widget.TextView;

import app.ViewIds;
import app.widget.Calculator;

import cn.rentetra.moneybox.ext.MoneyExtKt;
import cn.rentetra.moneybox.widget.MonkeyKeyboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The two action keys of MonkeyKeyboard: kind 0 is btMore (再记), kind 1 is btOk. A pending
 * expression (btOk shows "=") is worked out first and the buffer keeps the plain result. btMore
 * then calls back with code 2 (save, stay open); btOk calls back with 0 when it only worked out the
 * expression, else with 1 (save, close).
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
        boolean pending = "=".contentEquals(btOk.getText());
        if (pending) {
            keyboard.amount = MoneyExtKt.toPlainString(MoneyExtKt.parseAmount(Calculator.calculate(keyboard.amount)));
            btOk.setText("完成");
        }
        Function2 callback = keyboard.callback;
        if (callback != null) {
            callback.invoke(kind == 0 ? 2 : pending ? 0 : 1, keyboard.amount);
        }
        return Unit.INSTANCE;
    }
}

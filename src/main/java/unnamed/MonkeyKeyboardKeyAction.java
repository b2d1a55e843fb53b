/*
 * Maps each key of a MonkeyKeyboard to one action through the kind fixed at construction. Kinds 7
 * to 15 append the digits 0 to 8 and kind 0 appends 9, all through appendDigit. Kind 1 sends the
 * decimal point through appendDigit as well, while kinds 2 to 5 send +, -, × and ÷ through
 * appendOperator. Kind 6 edits the keyboard's amount field directly and reports it to the
 * callback. Any other kind throws a NullPointerException.
 */
package unnamed;

import cn.rentetra.moneybox.widget.MonkeyKeyboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import n0.b.k.n;

public final class MonkeyKeyboardKeyAction extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public MonkeyKeyboardKeyAction(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Only these three key strings are held in locals; every other key string is a literal in
        // its case.
        String str = ".";
        String str2 = "+";
        String str3 = "÷";
        switch (this.kind) {
            case 0:
                MonkeyKeyboard.appendDigit((MonkeyKeyboard) this.target, "9");
                return Unit.INSTANCE;
            case 1:
                // The decimal point takes the digit path, as cases 0 and 7 to 15 do, not the
                // operator path.
                MonkeyKeyboard.appendDigit((MonkeyKeyboard) this.target, str);
                return Unit.INSTANCE;
            case 2:
                MonkeyKeyboard.appendOperator((MonkeyKeyboard) this.target, str2);
                return Unit.INSTANCE;
            case 3:
                MonkeyKeyboard.appendOperator((MonkeyKeyboard) this.target, "-");
                return Unit.INSTANCE;
            case 4:
                MonkeyKeyboard.appendOperator((MonkeyKeyboard) this.target, "×");
                return Unit.INSTANCE;
            case 5:
                MonkeyKeyboard.appendOperator((MonkeyKeyboard) this.target, str3);
                return Unit.INSTANCE;
            case 6:
                // backspace: drop the last character, fall back to "0" when nothing is left
                MonkeyKeyboard monkeyKeyboard = (MonkeyKeyboard) this.target;
                // Both locals cast the same target, so the two assignments below write one amount
                // field in sequence.
                MonkeyKeyboard monkeyKeyboard2 = (MonkeyKeyboard) this.target;
                String str4 = monkeyKeyboard2.amount;
                // n.i0 gets the current amount and 1, and its result replaces amount before the
                // empty check.
                monkeyKeyboard.amount = n.i0(str4, 1);
                // Example: if that result is the empty string, amount becomes "0", so the callback
                // below gets "0" rather than an empty string.
                monkeyKeyboard2.amount = (monkeyKeyboard2.amount.length() == 0 ? "0" : monkeyKeyboard2.amount);
                Function2 callback = ((MonkeyKeyboard) this.target).callback;
                // The callback is optional; with none set, the amount is still updated and only
                // the notification is skipped.
                if (callback != null) {
                    callback.invoke(0, ((MonkeyKeyboard) this.target).amount);
                }
                return Unit.INSTANCE;
            case 7:
                MonkeyKeyboard.appendDigit((MonkeyKeyboard) this.target, "0");
                return Unit.INSTANCE;
            case 8:
                MonkeyKeyboard.appendDigit((MonkeyKeyboard) this.target, "1");
                return Unit.INSTANCE;
            case 9:
                MonkeyKeyboard.appendDigit((MonkeyKeyboard) this.target, "2");
                return Unit.INSTANCE;
            case 10:
                MonkeyKeyboard.appendDigit((MonkeyKeyboard) this.target, "3");
                return Unit.INSTANCE;
            case 11:
                MonkeyKeyboard.appendDigit((MonkeyKeyboard) this.target, "4");
                return Unit.INSTANCE;
            case 12:
                MonkeyKeyboard.appendDigit((MonkeyKeyboard) this.target, "5");
                return Unit.INSTANCE;
            case 13:
                MonkeyKeyboard.appendDigit((MonkeyKeyboard) this.target, "6");
                return Unit.INSTANCE;
            case 14:
                MonkeyKeyboard.appendDigit((MonkeyKeyboard) this.target, "7");
                return Unit.INSTANCE;
            case 15:
                MonkeyKeyboard.appendDigit((MonkeyKeyboard) this.target, "8");
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}

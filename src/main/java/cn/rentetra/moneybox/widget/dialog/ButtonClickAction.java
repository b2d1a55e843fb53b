/*
 * Runs one AppAlertDialog button. d() dismisses the dialog held in dialog, then takes a value from
 * its buttons map and calls d() on it when that value is non-null. Indexes 0 and 1 pick with e_2.g
 * and index 2 picks with e_2.m. Any other index reaches throw null, which throws a
 * NullPointerException.
 */
package cn.rentetra.moneybox.widget.dialog;

import java.util.Map;

import q0.l;
import q0.m.e_2;
import q0.q.b.a;
import q0.q.c.j;

public final class ButtonClickAction extends j implements a {
    public final int index;
    /**
     * Stored as Object and cast to AppAlertDialog on each call, so passing another type only fails
     * when d() runs.
     */
    public final Object dialog;

    public ButtonClickAction(int i, Object obj) {
        super(0);
        this.index = i;
        this.dialog = obj;
    }

    @Override
    public final Object d() {
        int i = this.index;
        if (i == 0) {
            ((AppAlertDialog) this.dialog).dismiss();
            Map buttons = ((AppAlertDialog) this.dialog).buttons;
            a action = (a) e_2.g(buttons.values());
            if (action != null) {
                action.d();
            }
            return l.a;
        } else if (i == 1) {
            ((AppAlertDialog) this.dialog).dismiss();
            Map buttons = ((AppAlertDialog) this.dialog).buttons;
            a action = (a) e_2.g(buttons.values());
            if (action != null) {
                action.d();
            }
            return l.a;
        } else if (i == 2) {
            ((AppAlertDialog) this.dialog).dismiss();
            Map buttons = ((AppAlertDialog) this.dialog).buttons;
            a action = (a) e_2.m(buttons.values());
            if (action != null) {
                action.d();
            }
            return l.a;
        } else {
            throw null;
        }
    }
}

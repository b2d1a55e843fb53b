package app.transfer;

import app.ui.adapter3.a;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ConfirmPickAction extends Lambda implements Function3<a.c, Integer, Integer, Unit> {

    public final BillFilterHolder owner;

    public ConfirmPickAction(BillFilterHolder billFilterHolder) {
        super(3);
        this.owner = billFilterHolder;
    }

    @Override
    public Unit invoke(a.c itemViewHolder, Integer num, Integer num2) {
        // Boxed entry point that unboxes both ints and delegates to the primitive overload.
        invoke(itemViewHolder, num.intValue(), num2.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(a.c itemViewHolder, int i, int i2) {
        // Only the second int reaches pickCallback, and the holder and first int go unused.
        // E0(false, false) runs whether or not a callback is set.
        Function1 pickCallback = owner.dialog.pickCallback;
        if (pickCallback != null) {
            pickCallback.invoke(i2);
        }
        owner.dialog.dismiss();
    }

}

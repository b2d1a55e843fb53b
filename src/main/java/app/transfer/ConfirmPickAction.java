package app.transfer;

import app.ui.adapter3.MultiTypeAdapter;

import cn.rentetra.moneybox.widget.dialog.DaySelectDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ConfirmPickAction extends Lambda<Unit> implements Function3<MultiTypeAdapter.ItemViewHolder, Integer, Integer, Unit> {

    public final DaySelectDialog owner;

    public ConfirmPickAction(DaySelectDialog daySelectDialog) {
        super(3);
        this.owner = daySelectDialog;
    }

    @Override
    public Unit invoke(MultiTypeAdapter.ItemViewHolder itemViewHolder, Integer num, Integer num2) {
        // Boxed entry point that unboxes both ints and delegates to the primitive overload.
        invoke(itemViewHolder, num.intValue(), num2.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(MultiTypeAdapter.ItemViewHolder itemViewHolder, int i, int i2) {
        // Only the second int reaches pickCallback, and the holder and first int go unused.
        // The dialog is dismissed whether or not a callback is set.
        Function1 pickCallback = owner.onDaySelected;
        if (pickCallback != null) {
            pickCallback.invoke(i2);
        }
        owner.dismiss();
    }

}

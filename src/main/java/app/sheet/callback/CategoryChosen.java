package app.sheet.callback;

import app.entity.BankEntity;

import q0.q.b.Function1;
import q0.q.b.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Item-click handler whose payload is a BankEntity, forwarded to the sheet's onCategory listener.
 */
public final class CategoryChosen extends Lambda implements Function3 {

    public final BillFilterHolder owner;

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        invoke((app.ui.adapter3.MultiTypeAdapter.ItemViewHolder) o, ((Number) o2).intValue(), (BankEntity) o3);
        return Unit.INSTANCE;
    }

    public final void invoke(app.ui.adapter3.MultiTypeAdapter.ItemViewHolder holder, int position, BankEntity data) {
        Function1<BankEntity, Unit> onCategory = owner.sheet.onCategory;
        // The listener runs before K0, and K0 runs even when no listener is set.
        if (onCategory != null) {
            onCategory.invoke(data);
        }
        owner.sheet.dismiss();
    }

    public CategoryChosen(BillFilterHolder billFilterHolder) {
        super(3);
        this.owner = billFilterHolder;
    }
}

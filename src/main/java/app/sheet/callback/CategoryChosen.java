/*
 * Item-click handler for the bank list sheet: the tapped BankEntity goes to the sheet's onSelected
 * listener when one is set, and the sheet is dismissed afterwards in either case.
 */
package app.sheet.callback;

import app.entity.BankEntity;
import cn.rentetra.moneybox.widget.sheet.BankSheet;

import q0.q.b.Function1;
import q0.q.b.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CategoryChosen extends Lambda implements Function3 {

    public final BankSheet owner;

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        // The adapter's arguments arrive boxed: the position is unboxed from Number and the item
        // is cast to BankEntity.
        invoke((app.ui.adapter3.MultiTypeAdapter.ItemViewHolder) o, ((Number) o2).intValue(), (BankEntity) o3);
        return Unit.INSTANCE;
    }

    public final void invoke(app.ui.adapter3.MultiTypeAdapter.ItemViewHolder holder, int position, BankEntity data) {
        kotlin.jvm.functions.Function1<? super BankEntity, ?> onCategory = owner.onSelected;
        if (onCategory != null) {
            onCategory.invoke(data);
        }
        owner.dismiss();
    }

    public CategoryChosen(BankSheet bankSheet) {
        super(3);
        this.owner = bankSheet;
    }
}

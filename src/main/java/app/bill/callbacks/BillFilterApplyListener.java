/*
 * Receives the eight values chosen for the bill filter, copies each one onto the owning activity,
 * and then reloads the bill list.
 */
package app.bill.callbacks;

import cn.rentetra.moneybox.entity.AssetEntity;
import cn.rentetra.moneybox.page.bill.BillFilterActivity;
import cn.rentetra.moneybox.entity.BookEntity;
import cn.rentetra.moneybox.entity.CategoryEntity;
import cn.rentetra.moneybox.page.bill.BillFilterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.internal.Lambda;

public final class BillFilterApplyListener extends Lambda<Unit> implements Function8<Long, Long, Double, Double, Boolean, BookEntity, AssetEntity, CategoryEntity, Unit> {

    public final BillFilterActivity owner;

    public BillFilterApplyListener(BillFilterActivity billFilterActivity) {
        // Arity 8 matches the invoke parameters, in this order: start and end time, start and end
        // money, income flag, book, asset and category.
        super(8);
        this.owner = billFilterActivity;
    }

    @Override // kotlin.jvm.functions.Function8
    public final Unit invoke(Long l, Long l2, Double d, Double d2, Boolean bool, BookEntity bookEntity, AssetEntity assetEntity, CategoryEntity categoryEntity) {
        Long l3 = l;
        Long l4 = l2;
        Double d3 = d;
        Double d4 = d2;
        Boolean bool2 = bool;
        BookEntity bookEntity2 = bookEntity;
        AssetEntity assetEntity2 = assetEntity;
        CategoryEntity categoryEntity2 = categoryEntity;
        // Every setter runs before loadBills, so the reload sees all eight new values. Nulls are
        // passed to the setters unchanged, and asset is set before book even though the parameters
        // come in the other order.
        this.owner.setStartTime(l3);
        this.owner.setEndTime(l4);
        this.owner.setStartMoney(d3);
        this.owner.setEndMoney(d4);
        this.owner.setIncome(bool2);
        this.owner.setAsset(assetEntity2);
        this.owner.setBook(bookEntity2);
        this.owner.setCategory(categoryEntity2);
        this.owner.loadBills();
        return Unit.INSTANCE;
    }
}

package app.bill.callbacks;

import cn.rentetra.moneybox.entity.AssetEntity;
import cn.rentetra.moneybox.entity.BookEntity;
import cn.rentetra.moneybox.entity.CategoryEntity;
import cn.rentetra.moneybox.page.bill.BillFilterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.internal.Lambda;

/**
 * Copies all eight filter values onto the activity, then reloads its bills.
 */
public final class BillFilterApplyListener extends Lambda implements Function8<Long, Long, Double, Double, Boolean, BookEntity, AssetEntity, CategoryEntity, Unit> {

    public final BillFilterActivity owner;

    public BillFilterApplyListener(BillFilterActivity assetCommonAddHolder) {
        super(8);
        this.owner = assetCommonAddHolder;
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
        // Every field is overwritten, so a null argument replaces the previous filter value with
        // null.
        this.owner.activity.startTime = l3;
        this.owner.activity.endTime = l4;
        this.owner.activity.startMoney = d3;
        this.owner.activity.endMoney = d4;
        this.owner.activity.isIncome = bool2;
        // The book comes before the asset in the parameter list. Keep the two straight when
        // changing the signature.
        this.owner.activity.asset = assetEntity2;
        this.owner.activity.book = bookEntity2;
        this.owner.activity.category = categoryEntity2;
        // The reload runs only after all eight fields are set, so it never sees a mix of old and
        // new filters.
        this.owner.activity.loadBills();
        return Unit.INSTANCE;
    }
}

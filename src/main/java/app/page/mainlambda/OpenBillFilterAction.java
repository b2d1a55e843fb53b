/*
 * Opens the bill filter screen for the category of a tapped statistics item. It is a
 * three-argument callback that takes a view holder, an index and a HomeBillEntity. It builds a
 * CategoryEntity from the bill's category fields and passes it to n.w3 with BillFilterActivity, in
 * a Bundle under the key "category".
 */
package app.page.mainlambda;

import android.os.Bundle;

import cn.rentetra.moneybox.entity.CategoryEntity;
import cn.rentetra.moneybox.entity.HomeBillEntity;
import cn.rentetra.moneybox.page.bill.BillFilterActivity;
import cn.rentetra.moneybox.page.main.StatisticsFragment;

import app.ui.adapter3.MultiTypeAdapter.ItemViewHolder;

import n0.b.k.n;

import q0.l;
import q0.q.b.q;
import q0.q.c.j;

public final class OpenBillFilterAction extends j implements q {
    public final StatisticsFragment owner;

    public OpenBillFilterAction(StatisticsFragment owner) {
        super(3);
        this.owner = owner;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        ItemViewHolder vh = (ItemViewHolder) obj;
        ((Number) obj2).intValue();
        HomeBillEntity data = (HomeBillEntity) obj3;
        // The view holder only has to be non-null; a null one goes to i.f and throw null before
        // the bill is read.
        if (vh == null) {
            q0.q.c.i.f("<anonymous parameter 0>");
            throw null;
        }
        if (data != null) {
            StatisticsFragment statisticsFragment = this.owner;
            Bundle bundle = new Bundle();
            String categoryId = data.getCategoryId();
            String categoryName = data.getCategoryName();
            String categoryIcon = data.getCategoryIcon();
            // A missing category id, name or icon each becomes an empty string, and the last three
            // constructor arguments are fixed at false, 0 and null.
            CategoryEntity categoryEntity = new CategoryEntity(categoryId != null ? categoryId : "",
                    categoryName != null ? categoryName : "",
                    categoryIcon != null ? categoryIcon : "", false, 0, null);
            bundle.putParcelable("category", categoryEntity);
            n.w3(statisticsFragment, BillFilterActivity.class, bundle, null, 4);
            return l.a;
        }
        // A null bill goes to i.f and then to throw null, and the screen is not opened.
        q0.q.c.i.f("data");
        throw null;
    }
}

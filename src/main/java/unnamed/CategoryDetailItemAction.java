/*
 * Runs one of two actions on a category row of CategoryDetailActivity. Each reads the
 * CategoryEntity at the captured ItemViewHolder's layout position through getAdapterOf when invoke
 * runs. Kind 0 passes it to the activity's confirmDelete. Kind 1 puts its isIncome flag under
 * "isIncome" and the entity under "category", then passes them with CategoryAddActivity.class to
 * n.v3. Other kinds throw a NullPointerException.
 */
package unnamed;

import android.os.Bundle;

import cn.rentetra.moneybox.entity.CategoryEntity;
import cn.rentetra.moneybox.page.category.CategoryAddActivity;
import cn.rentetra.moneybox.page.category.CategoryDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import n0.b.k.n;

public final class CategoryDetailItemAction extends Lambda implements Function0 {
    public final int kind;
    public final Object target;
    public final Object holder;

    public CategoryDetailItemAction(int kind, Object target, Object holder) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind == 0) {
            CategoryDetailActivity categoryDetailActivity = ((CategoryDetailActivity) this.target);
            categoryDetailActivity.confirmDelete((CategoryEntity) CategoryDetailActivity.getAdapterOf(categoryDetailActivity).getItem(((app.ui.adapter3.MultiTypeAdapter.ItemViewHolder) this.holder).getLayoutPosition()));
            return Unit.INSTANCE;
        } else if (kind == 1) {
            CategoryEntity item = (CategoryEntity) CategoryDetailActivity.getAdapterOf(((CategoryDetailActivity) this.target)).getItem(((app.ui.adapter3.MultiTypeAdapter.ItemViewHolder) this.holder).getLayoutPosition());
            CategoryDetailActivity categoryDetailActivity2 = ((CategoryDetailActivity) this.target);
            Bundle bundle = new Bundle();
            // isIncome is called on the fetched item, so a null item throws a NullPointerException
            // here, before n.v3 is reached.
            bundle.putBoolean("isIncome", item.isIncome());
            bundle.putParcelable("category", item);
            n.v3(categoryDetailActivity2, CategoryAddActivity.class, bundle, null, 4);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}

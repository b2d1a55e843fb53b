/*
 * Runs the swipe actions of one CategoryManageFragment row, selected by kind: 0 deletes, 1 opens
 * CategoryAddActivity to edit, and 2 opens CategoryDetailActivity. The category is read from the
 * fragment's adapter at the holder's layout position when invoke runs. Delete refuses when the
 * list has one item or fewer. Otherwise it records the chosen category on the fragment and
 * attaches a CategoryDeleteObserver to the DAO's LiveData, so the rest of the work happens when
 * that data is delivered.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.LiveData;

import cn.rentetra.moneybox.entity.CategoryEntity;
import cn.rentetra.moneybox.page.category.CategoryAddActivity;
import cn.rentetra.moneybox.page.category.CategoryDetailActivity;
import cn.rentetra.moneybox.page.category.CategoryManageFragment;

import app.category.ui.CategoryDeleteObserver;
import app.ui.adapter.DatabaseViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoryItemClick extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object item;

    public CategoryItemClick(int kind, Object owner, Object item) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CategoryManageFragment fragment = ((CategoryManageFragment) this.owner);
                // The category is read before the count check, so the lookup happens even when
                // deletion is then refused.
                CategoryEntity category = (CategoryEntity) CategoryManageFragment.getAdapterOf(fragment).getItem(((app.ui.adapter3.MultiTypeAdapter.ItemViewHolder) this.item).getLayoutPosition());
                // With one item left, for example a count of 1, the fragment gets the fixed
                // message through n0.b.k.n.I3 and nothing is stored or observed.
                if (fragment.getAdapter().getItemCount() <= 1) {
                    n0.b.k.n.I3(fragment, "至少保留一个分类哦");
                } else {
                    // selectedCategory and childCategories are stored on the fragment before
                    // observing. childCategories is overwritten even when the DAO returns null,
                    // and in that case no observer is attached.
                    fragment.selectedCategory = category;
                    DatabaseViewModel databaseViewModel = fragment.getViewModel();
                    String id = category.getId();
                    LiveData<List<CategoryEntity>> liveData = databaseViewModel.getDao().observeCategoriesByType(id);
                    fragment.childCategories = liveData;
                    if (liveData != null) {
                        // Observing with the fragment as lifecycle owner ties the observer to the
                        // fragment's lifecycle. The observer also receives the category being
                        // deleted.
                        liveData.observe(fragment, new CategoryDeleteObserver<>(fragment, category));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                CategoryEntity entity = (CategoryEntity) CategoryManageFragment.getAdapterOf(((CategoryManageFragment) this.owner)).getItem(((app.ui.adapter3.MultiTypeAdapter.ItemViewHolder) this.item).getLayoutPosition());
                CategoryManageFragment fragment2 = ((CategoryManageFragment) this.owner);
                Bundle data = new Bundle();
                // The edit screen gets the category itself under "category" and its isIncome flag
                // under "isIncome".
                data.putBoolean("isIncome", entity.isIncome());
                data.putParcelable("category", entity);
                n0.b.k.n.w3(fragment2, CategoryAddActivity.class, data, null, 4);
                return Unit.INSTANCE;
            case 2:
                CategoryManageFragment fragment3 = ((CategoryManageFragment) this.owner);
                Bundle data2 = new Bundle();
                // lastCategory is true when the adapter holds one item or fewer. With 3 items it
                // is false; with 1 it is true.
                data2.putBoolean("lastCategory", CategoryManageFragment.getAdapterOf(((CategoryManageFragment) this.owner)).getItemCount() <= 1);
                // This row is read through fragment.getAdapter(), while the count above comes from
                // getAdapterOf. The item must be Parcelable, or the cast throws a
                // ClassCastException.
                data2.putParcelable("entity", (Parcelable) ((CategoryManageFragment) this.owner).getAdapter().getItem(((app.ui.adapter3.MultiTypeAdapter.ItemViewHolder) this.item).getLayoutPosition()));
                n0.b.k.n.w3(fragment3, CategoryDetailActivity.class, data2, null, 4);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}

/*
 * Handles a drag in the activity's category list by giving the category at each of the two
 * positions the other position as its order number.
 */
package app.category.ui;

import app.callback.ItemMoveListener;

import cn.rentetra.moneybox.entity.CategoryEntity;
import cn.rentetra.moneybox.page.category.CategoryDetailActivity;

public final class CategoryDetailOrderListener implements ItemMoveListener {
    public final CategoryDetailActivity host;

    @Override
    public void onMove(int fromPosition, int toPosition) {
        // Swap the order numbers of the two moved categories
        CategoryEntity fromCategory =
                (CategoryEntity) CategoryDetailActivity.accessAdapter(host).differ.getCurrentList().get(fromPosition);
        CategoryEntity toCategory = (CategoryEntity) host.getAdapter().differ.getCurrentList().get(toPosition);
        // Order numbers are set from list positions, not swapped from old orderNo values: a move
        // from 2 to 5 sets the first category to 5 and the second to 2. A position outside the
        // current list throws.
        fromCategory.setOrderNo(toPosition);
        toCategory.setOrderNo(fromPosition);
    }

    public CategoryDetailOrderListener(CategoryDetailActivity host) {
        this.host = host;
    }
}

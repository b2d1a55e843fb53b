/*
 * Reacts once to a fragment's child-category list for a category picked for deletion. A null or
 * empty list leads to n.o3 with two labelled options: one deletes the category through the
 * fragment's view model and one does nothing. A non-empty list goes to n.I3 with a message
 * instead. Either way the observer then detaches from childCategories, so only the first emitted
 * value is acted on.
 */
package app.category.ui;

import androidx.lifecycle.LiveData;

import cn.rentetra.moneybox.entity.CategoryEntity;
import cn.rentetra.moneybox.page.category.CategoryManageFragment;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import n0.b.k.n;
import androidx.lifecycle.Observer;

import kotlin.Pair;
import q0.q.b.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoryDeleteObserver<T> implements Observer<T> {
    public final CategoryManageFragment fragment;
    public final CategoryEntity category;

    @Override
    public final void onChanged(T value) {
        // The value is assumed to be a List; a null value counts as having no children.
        Collection children = (List) value;
        if (children == null || children.isEmpty()) {
            CategoryManageFragment owner = fragment;
            Pair[] options = new Pair[2];
            final class DeleteAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    // Reads the fragment and category from the enclosing observer when the option
                    // is invoked, not when the options are built.
                    return CategoryManageFragment.accessViewModel(CategoryDeleteObserver.this.fragment)
                            .deleteCategory(CategoryDeleteObserver.this.category);
                }

                public DeleteAction() {
                    super(0);
                }
            }
            DeleteAction deleteAction = new DeleteAction();
            options[0] = new Pair<>("\u72e0\u5fc3\u5220\u9664", deleteAction);
            NoOpAction keepAction = NoOpAction.INSTANCE;
            options[1] = new Pair<>("\u7559\u4e0b\u5b83", keepAction);
            n.o3(owner, "\u771f\u7684\u4e0d\u8981\u8fd9\u4e2a\u5206\u7c7b\u4e86\u5417?", q0.m.e_2.o(options), "\u63d0\u793a",
                    1);
        } else {
            n.I3(fragment, "\u8fd9\u4e2a\u5206\u7c7b\u4e0b\u8fd8\u6709\u5b50\u5206\u7c7b\uff0c\u8bf7\u5148\u8f6c\u79fb\u6216\u5220\u9664\u5b50\u5206\u7c7b\u540e\u91cd\u8bd5");
        }
        // Stop observing: detach every observer bound to this fragment
        CategoryManageFragment owner = fragment;
        LiveData liveData = owner.childCategories;
        if (liveData != null) {
            // removeObservers drops every observer that has this fragment as its lifecycle owner
            // on that LiveData, not only this one.
            liveData.removeObservers(owner);
        }
    }

    public CategoryDeleteObserver(CategoryManageFragment fragment, CategoryEntity category) {
        this.fragment = fragment;
        this.category = category;
    }
}

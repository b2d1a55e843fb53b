/*
 * Lists top-level categories, where some rows are ordinary category rows and others, marked by an
 * empty id, host a nested list of sub categories. CategoryLayoutFunction gives the empty-id rows a
 * layout that contains a RecyclerView. CategoryItemBinder attaches to that RecyclerView the
 * CategoryPickerAdapter stored in subAdapters under the row's parentId. The selectedCategory field
 * drives the highlighting of ordinary rows, and findFirstNamedCategory lets callers find the first
 * nested-list row in the current list.
 */
package app.ui.adapter2;

import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.entity.CategoryEntity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class CategoryAdapter extends app.ui.adapter3.MultiTypeAdapter<CategoryEntity> {
    /**
     * Read on every bind, so changing it restyles rows already on screen only when they are bound
     * again.
     */
    public CategoryEntity selectedCategory;
    /**
     * Keyed by parent category id. A sub-list row whose parentId has no entry here gets a null
     * adapter.
     */
    public HashMap<String, CategoryPickerAdapter> subAdapters = new HashMap<>();

    public CategoryAdapter() {
        this.typeResolver = CategoryLayoutFunction.INSTANCE;
        registerViewHolderBinder(q0.q.c.u.a(CategoryEntity.class), new CategoryItemBinder());
    }

    public final class CategoryItemBinder extends q0.q.c.j implements q0.q.b.s {
        @Override // q0.q.b.s
        public Object n(Object o, Object o1, Object o2, Object o3, Object o4) {
            app.ui.adapter3.MultiTypeAdapter multiTypeAdapter2 = (app.ui.adapter3.MultiTypeAdapter) o;
            RecyclerView.ViewHolder itemViewHolder2 = (app.ui.adapter3.MultiTypeAdapter.ItemViewHolder) o1;
            ((Number) o2).intValue();
            CategoryEntity categoryEntity2 = (CategoryEntity) o3;
            List list2 = (List) o4;
            View view = itemViewHolder2.itemView;
            // An empty id marks the row that holds the sub category list
            if (categoryEntity2.getId().length() == 0) {
                RecyclerView recyclerView = (RecyclerView) view.findViewById(ViewIds.rvList);
                q0.q.c.i.b(recyclerView, "rvList");
                // The lookup uses parentId rather than id, because these rows all share an empty
                // id and only parentId tells them apart.
                recyclerView.setAdapter(CategoryAdapter.this.subAdapters.get(categoryEntity2.getParentId()));
                RecyclerView recyclerView2 = (RecyclerView) view.findViewById(ViewIds.rvList);
                recyclerView2.setBackgroundColor(v0.a.h.a.c.a(view.getContext(), v0.a.n.c.a(R.color.background)));
            } else {
                TextView textView = (TextView) view.findViewById(ViewIds.tvName);
                q0.q.c.i.b(textView, "tvName");
                textView.setText(categoryEntity2.getName());
                com.bumptech.glide.Glide.with((ImageView) view.findViewById(ViewIds.ivIcon)).load(categoryEntity2.getIcon())
                        .into((ImageView) view.findViewById(ViewIds.ivIcon));
                TextView textView2 = (TextView) view.findViewById(ViewIds.tvSubCount);
                q0.q.c.i.b(textView2, "tvSubCount");
                // The count is the size of the sub category list, so a category with three
                // children shows 3.
                textView2.setText(String.valueOf(categoryEntity2.getSubCategories().size()));
                TextView textView3 = (TextView) view.findViewById(ViewIds.tvSubCount);
                q0.q.c.i.b(textView3, "tvSubCount");
                Collection subCategories = categoryEntity2.getSubCategories();
                boolean z2 = subCategories != null && !subCategories.isEmpty();
                // The count is hidden when the list is null or empty and shown otherwise.
                textView3.setVisibility(z2 ? View.VISIBLE : View.GONE);
                // Highlighted when this category or one of its children is selected
                boolean z;
                CategoryEntity categoryEntity3 = CategoryAdapter.this.selectedCategory;
                if (q0.q.c.i.a(categoryEntity3 != null ? categoryEntity3.getId() : null, categoryEntity2.getId())) {
                    z = true;
                } else {
                    CategoryEntity categoryEntity4 = CategoryAdapter.this.selectedCategory;
                    // The second check compares the selection's parentId with this row's id.
                    // Selecting a child whose parentId is "a" therefore highlights the row whose
                    // id is "a".
                    z = q0.q.c.i.a(categoryEntity4 != null ? categoryEntity4.getParentId() : null, categoryEntity2.getId());
                }
                // Colour, bold text and icon tint are all set on both outcomes, so a recycled row
                // never keeps an earlier highlight.
                int i = z ? R.color.colorAccent : R.color.textBody;
                int a = v0.a.h.a.c.a(view.getContext(), v0.a.n.c.a(i));
                ((TextView) view.findViewById(ViewIds.tvName)).setTextColor(a);
                TextView textView4 = (TextView) view.findViewById(ViewIds.tvName);
                q0.q.c.i.b(textView4, "tvName");
                TextPaint paint = textView4.getPaint();
                q0.q.c.i.b(paint, "tvName.paint");
                paint.setFakeBoldText(z);
                ImageView imageView = (ImageView) view.findViewById(ViewIds.ivIcon);
                q0.q.c.i.b(imageView, "ivIcon");
                imageView.setBackgroundTintList(z ? v0.a.h.a.c.b(view.getContext(), v0.a.n.c.a(R.color.colorAccent)) : null);
            }
            return q0.l.a;
        }

        public CategoryItemBinder() {
            super(5);
        }
    }

    // Returns the first entry whose id is null or empty, i.e. the row holding a sub list
    public final CategoryEntity findFirstNamedCategory() {
        Object obj;
        Iterator<CategoryEntity> it = getCurrentList().iterator();
        // Stops at the first match. Returns null when the list is empty or no entry has a null or
        // empty id.
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                CharSequence id = ((CategoryEntity) obj).getId();
                // Unlike the binder and the layout function, this test also accepts a null id.
                if (id == null || id.length() == 0) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return (CategoryEntity) obj;
    }
}

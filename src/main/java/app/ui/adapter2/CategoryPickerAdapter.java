/*
 * Shows a flat list of categories to pick from and highlights the one whose id matches
 * selectedCategory. CategorySelectionHandler sets that field and asks for a full rebind, after
 * which CategoryPickerItemBinder restyles every row. CategoryAdapter keeps one instance of this
 * adapter per parent id to fill its nested sub category rows.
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

import java.util.List;

public final class CategoryPickerAdapter extends app.ui.adapter3.MultiTypeAdapter<CategoryEntity> {
    /**
     * Only its id is used when rows are bound. Changing the field alone does not restyle rows
     * already shown.
     */
    public CategoryEntity selectedCategory;

    public CategoryPickerAdapter() {
        this.typeResolver = CategoryPickerLayoutFunction.INSTANCE;
        registerViewHolderBinder(q0.q.c.u.a(CategoryEntity.class), new CategoryPickerItemBinder());
    }

    public final class CategoryPickerItemBinder extends q0.q.c.j implements q0.q.b.s {
        @Override // q0.q.b.s
        public Object n(Object o, Object o1, Object o2, Object o3, Object o4) {
            app.ui.adapter3.MultiTypeAdapter multiTypeAdapter2 = (app.ui.adapter3.MultiTypeAdapter) o;
            RecyclerView.ViewHolder itemViewHolder2 = (app.ui.adapter3.MultiTypeAdapter.ItemViewHolder) o1;
            ((Number) o2).intValue();
            CategoryEntity categoryEntity2 = (CategoryEntity) o3;
            List list2 = (List) o4;
            View view = itemViewHolder2.itemView;
            TextView textView = (TextView) view.findViewById(ViewIds.tvName);
            q0.q.c.i.b(textView, "tvName");
            textView.setText(categoryEntity2.getName());
            com.bumptech.glide.Glide.with((ImageView) view.findViewById(ViewIds.ivIcon)).load(categoryEntity2.getIcon())
                    .into((ImageView) view.findViewById(ViewIds.ivIcon));
            CategoryEntity categoryEntity3 = CategoryPickerAdapter.this.selectedCategory;
            // Only the selection's own id is compared, never its parentId, so the highlight falls
            // on the selected entry itself.
            int i = q0.q.c.i.a(categoryEntity3 != null ? categoryEntity3.getId() : null, categoryEntity2.getId()) ? R.color.colorAccent : R.color.textBody;
            int a = v0.a.h.a.c.a(view.getContext(), v0.a.n.c.a(i));
            ((TextView) view.findViewById(ViewIds.tvName)).setTextColor(a);
            TextPaint paint = f.b.a.a.a.k((TextView) view.findViewById(ViewIds.tvName), "tvName", "tvName.paint");
            CategoryEntity categoryEntity4 = CategoryPickerAdapter.this.selectedCategory;
            // The same comparison is repeated for bold text and icon tint, each reading
            // selectedCategory again. All three styles are set on both outcomes, so recycled rows
            // drop an old highlight.
            paint.setFakeBoldText(q0.q.c.i.a(categoryEntity4 != null ? categoryEntity4.getId() : null, categoryEntity2.getId()));
            ImageView imageView = (ImageView) view.findViewById(ViewIds.ivIcon);
            q0.q.c.i.b(imageView, "ivIcon");
            CategoryEntity categoryEntity5 = CategoryPickerAdapter.this.selectedCategory;
            imageView.setBackgroundTintList(q0.q.c.i.a(categoryEntity5 != null ? categoryEntity5.getId() : null, categoryEntity2.getId()) ? v0.a.h.a.c.b(view.getContext(), v0.a.n.c.a(R.color.colorAccent)) : null);
            return q0.l.a;
        }

        public CategoryPickerItemBinder() {
            super(5);
        }
    }
}

/*
 * Fills a category management row with the entry's name, its number of sub categories and its
 * icon. The binder has no fields, so the one shared INSTANCE can serve every adapter that
 * registers it. Unlike the picker and category binders, it applies no selection highlight.
 */
package app.ui.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import cn.rentetra.moneybox.entity.CategoryEntity;

import java.util.List;

public final class CategoryManageBinder extends q0.q.c.j implements q0.q.b.s {
    public static final CategoryManageBinder INSTANCE = new CategoryManageBinder();

    public CategoryManageBinder() {
        super(5);
    }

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
        TextView textView2 = (TextView) view.findViewById(ViewIds.tvSubCount);
        q0.q.c.i.b(textView2, "tvSubCount");
        textView2.setText(String.valueOf(categoryEntity2.getSubCategories().size()));
        TextView textView3 = (TextView) view.findViewById(ViewIds.tvSubCount);
        q0.q.c.i.b(textView3, "tvSubCount");
        // The count is visible only when the entry has at least one sub category, so an entry with
        // no children shows no count. The text itself is the list size, for example 2 for two
        // children.
        boolean z = !categoryEntity2.getSubCategories().isEmpty();
        textView3.setVisibility(z ? View.VISIBLE : View.GONE);
        ImageView imageView = (ImageView) view.findViewById(ViewIds.ivIcon);
        q0.q.c.i.b(imageView, "ivIcon");
        n0.b.k.n.j2(imageView, categoryEntity2.getIcon(), 0, 0, 6);
        return q0.l.a;
    }
}

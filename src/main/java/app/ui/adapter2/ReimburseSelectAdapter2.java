/*
 * Shows ReimburseEntity items in a list using a single row layout. The constructor installs a
 * layout resolver that returns the same layout for every position. It also registers a binder for
 * ReimburseEntity that fills the icon, name and remark views. Both helpers are stateless
 * singletons shared by every adapter instance.
 */
package app.ui.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ViewIds;
import app.ui.adapter3.MultiTypeAdapter;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.entity.ReimburseEntity;

import java.util.List;

import n0.b.k.n;

import kotlin.Unit;
import q0.q.b.Function3;
import q0.q.b.Function5;
import kotlin.jvm.internal.Lambda;
import q0.q.c.Reflection;

public final class ReimburseSelectAdapter2 extends MultiTypeAdapter<ReimburseEntity> {

    public ReimburseSelectAdapter2() {
        // Set before any binding, so every row gets the layout from ItemLayoutProvider.
        typeResolver = ItemLayoutProvider.INSTANCE;
        // Binder lookup is keyed on ReimburseEntity; items of this type go to ItemBinder.
        registerViewHolderBinder(Reflection.a(ReimburseEntity.class), ItemBinder.INSTANCE);
    }

    public static final class ItemLayoutProvider extends Lambda<Integer> implements Function3<MultiTypeAdapter, Integer, ReimburseEntity, Integer> {
        public static final ItemLayoutProvider INSTANCE = new ItemLayoutProvider();

        public ItemLayoutProvider() {
            // 3 is the arity, matching the three parameters of Function3.
            super(3);
        }

        @Override
        public Integer invoke(MultiTypeAdapter adapter, Integer position, ReimburseEntity reimburseEntity) {
            // Ignores position and item, so every row uses the same layout.
            return R.layout.item_reimburse_select;
        }
    }

    public static final class ItemBinder extends Lambda<Unit> implements Function5<MultiTypeAdapter, MultiTypeAdapter.ItemViewHolder, Integer, ReimburseEntity, List<?>, Unit> {
        public static final ItemBinder INSTANCE = new ItemBinder();

        public ItemBinder() {
            // 5 is the arity, matching the five parameters of Function5.
            super(5);
        }

        @Override
        public Unit invoke(MultiTypeAdapter adapter, MultiTypeAdapter.ItemViewHolder itemViewHolder, Integer position,
                ReimburseEntity reimburseEntity, List<?> payloads) {
            // Payloads and position are unused; each call binds every view in full.
            View view = itemViewHolder.itemView;
            ImageView imageView = (ImageView) view.findViewById(ViewIds.ivIcon);
            // 6 marks the two trailing arguments as defaults
            n.j2(imageView, reimburseEntity.getIcon(), 0, 0, 6);
            TextView textView = (TextView) view.findViewById(ViewIds.tvName);
            textView.setText(reimburseEntity.getName());
            TextView textView2 = (TextView) view.findViewById(ViewIds.tvRemark);
            String remark = reimburseEntity.getRemark();
            // A null remark is shown as empty text.
            if (remark == null) {
                remark = "";
            }
            textView2.setText(remark);
            TextView textView3 = (TextView) view.findViewById(ViewIds.tvRemark);
            // The raw remark is read again so the visibility test sees it before the substitution
            // above. For example, a remark of one space has length 1 and stays visible.
            String remark2 = reimburseEntity.getRemark();
            // A remark of null or "" hides the row, so an empty line takes no space.
            textView3.setVisibility(((remark2 == null || remark2.length() == 0) ^ true) ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        }
    }
}

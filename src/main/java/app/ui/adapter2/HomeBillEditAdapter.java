/*
 * Shows home bills in an editable SectionAdapter list. HomeBillEditViewType picks the
 * item_home_bill layout, and HomeBillEditBinder fills each row using the income and expense
 * colors. A creation callback attaches click handlers to each new holder. Each handler receives
 * this adapter, which holds the three caller-supplied callbacks, and the holder it belongs to.
 */
package app.ui.adapter2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ViewIds;

import app.ui.adapter.SectionAdapter;

import cn.rentetra.moneybox.entity.HomeBillEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import n0.b.k.n;

@SuppressWarnings("WeakerAccess")
public final class HomeBillEditAdapter extends SectionAdapter<HomeBillEntity> {

    public final Function1<HomeBillEntity, Unit> onItemClick;
    public final Function1<HomeBillEntity, Unit> onEdit;
    public final Function1<HomeBillEntity, Unit> onDelete;

    public HomeBillEditAdapter(int incomeColor, int expenseColor,
                          Function1<? super HomeBillEntity, Unit> onItemClick,
                          Function1<? super HomeBillEntity, Unit> onEdit,
                          Function1<? super HomeBillEntity, Unit> onDelete) {
        super();
        // The unchecked cast drops the ? super wildcard; a callback that accepts a supertype of
        // HomeBillEntity can still be invoked with a HomeBillEntity.
        this.onItemClick = (Function1<HomeBillEntity, Unit>) onItemClick;
        this.onEdit = (Function1<HomeBillEntity, Unit>) onEdit;
        this.onDelete = (Function1<HomeBillEntity, Unit>) onDelete;
        viewTypeProvider = HomeBillEditViewType.INSTANCE;
        // A new binder is made per adapter because it carries that adapter's two colors.
        registerBinder(Reflection.getOrCreateKotlinClass(HomeBillEntity.class), new HomeBillEditBinder(incomeColor, expenseColor));
        // Wires the content, edit and delete clicks of each created item view
        final class ViewHolderCreatedCallback extends Lambda<Unit> implements Function2<ItemViewHolder, View, Unit> {
            ViewHolderCreatedCallback() {
                super(2);
            }

            @Override
            public Unit invoke(ItemViewHolder $this$$receiver, View itemView) {
                // A null holder or view makes checkNotNullParameter throw a NullPointerException
                // naming the parameter.
                if ($this$$receiver == null) {
                    Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }
                if (itemView == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }

                View root = $this$$receiver.itemView;
                Intrinsics.checkExpressionValueIsNotNull(root, "itemView");
                ConstraintLayout clContent = root.findViewById(ViewIds.clContent);
                // Views absent from the inflated layout are skipped, so a layout without
                // clContent, btEdit or btDelete gets no listener for it.
                if (clContent != null) {
                    // The first int is 0 for content, 1 for edit and 2 for delete, and it is the
                    // only argument that differs between the three handlers.
                    n.v2(clContent, 0L, new SwipeActionHandler2(0, HomeBillEditAdapter.this,
                            $this$$receiver), 1);
                }
                root = $this$$receiver.itemView;
                Intrinsics.checkExpressionValueIsNotNull(root, "itemView");
                ImageView btEdit = root.findViewById(ViewIds.btEdit);
                if (btEdit != null) {
                    n.v2(btEdit, 0L, new SwipeActionHandler2(1, HomeBillEditAdapter.this,
                            $this$$receiver), 1);
                }
                root = $this$$receiver.itemView;
                Intrinsics.checkExpressionValueIsNotNull(root, "itemView");
                ImageView btDelete = root.findViewById(ViewIds.btDelete);
                if (btDelete != null) {
                    n.v2(btDelete, 0L,
                            new SwipeActionHandler2(2, HomeBillEditAdapter.this, $this$$receiver), 1);
                }

                return Unit.INSTANCE;
            }
        }
        onViewHolderCreated = new ViewHolderCreatedCallback();
    }
}

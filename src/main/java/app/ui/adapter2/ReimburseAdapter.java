/*
 * Shows ReimburseItem rows in a MultiTypeAdapter list with click handling. ReimburseViewType picks
 * the item_reimburse layout, the shared ReimburseBinder.INSTANCE fills each row, and an item view
 * initializer attaches handlers for the content area and the edit and delete buttons. Each handler
 * gets this adapter, which holds the three caller-supplied callbacks, and the holder it belongs
 * to.
 */
package app.ui.adapter2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ViewIds;

import app.entity.ReimburseItem;

import app.ui.adapter3.MultiTypeAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import unnamed.SwipeActionHandler;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import n0.b.k.n;

@SuppressWarnings("WeakerAccess")
public final class ReimburseAdapter extends MultiTypeAdapter<ReimburseItem> {

    public final Function1<ReimburseItem, Unit> onItemClick;
    public final Function1<ReimburseItem, Unit> onEdit;
    public final Function1<ReimburseItem, Unit> onDelete;

    public ReimburseAdapter(Function1<? super ReimburseItem, Unit> onItemClick,
                            Function1<? super ReimburseItem, Unit> onEdit,
                            Function1<? super ReimburseItem, Unit> onDelete) {
        super();
        // The unchecked cast drops the ? super wildcard; a callback that accepts a supertype of
        // ReimburseItem can still be invoked with a ReimburseItem.
        this.onItemClick = (Function1<ReimburseItem, Unit>) onItemClick;
        this.onEdit = (Function1<ReimburseItem, Unit>) onEdit;
        this.onDelete = (Function1<ReimburseItem, Unit>) onDelete;

        typeResolver = ReimburseViewType.INSTANCE;
        // The binder has no fields, so one shared instance serves every adapter.
        registerViewHolderBinder(Reflection.getOrCreateKotlinClass(ReimburseItem.class), ReimburseBinder.INSTANCE);
        // Wires the content, edit and delete clicks of each created item view
        final class ItemViewInitializer extends Lambda<Unit> implements Function2<ItemViewHolder, View, Unit> {
            ItemViewInitializer() {
                super(2);
            }

            @Override
            public Unit invoke(ItemViewHolder $this$$receiver, View itemView) {
                if ($this$$receiver == null) {
                    Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }
                // A null holder or view makes checkNotNullParameter throw a NullPointerException
                // naming the parameter.
                if (itemView == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }

                View root = $this$$receiver.itemView;
                Intrinsics.checkExpressionValueIsNotNull(root, "itemView");
                ConstraintLayout clContent = root.findViewById(ViewIds.clContent);
                // A view missing from the layout is skipped, which leaves that action without a
                // listener instead of failing.
                if (clContent != null) {
                    // SwipeActionHandler gets 0, 1 or 2 as its first argument, and this is the
                    // only value that differs between the content, edit and delete handlers.
                    n.v2(clContent, 0L, new SwipeActionHandler(0, ReimburseAdapter.this,
                            $this$$receiver), 1);
                }
                root = $this$$receiver.itemView;
                Intrinsics.checkExpressionValueIsNotNull(root, "itemView");
                ImageView btEdit = root.findViewById(ViewIds.btEdit);
                if (btEdit != null) {
                    n.v2(btEdit, 0L, new SwipeActionHandler(1, ReimburseAdapter.this,
                            $this$$receiver), 1);
                }
                root = $this$$receiver.itemView;
                Intrinsics.checkExpressionValueIsNotNull(root, "itemView");
                ImageView btDelete = root.findViewById(ViewIds.btDelete);
                if (btDelete != null) {
                    n.v2(btDelete, 0L,
                            new SwipeActionHandler(2, ReimburseAdapter.this, $this$$receiver), 1);
                }

                return Unit.INSTANCE;
            }
        }
        itemViewInitializer = new ItemViewInitializer();
    }
}

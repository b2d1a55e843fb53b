/*
 * Adapter for the home-screen bill list of HomeBillEntity items. The constructor gives the
 * superclass two comparisons of an old and a new entity: one checks full equality, the other
 * checks id equality. It then installs a layout factory that always returns item_home_bill and
 * registers a HomeBillBinder that carries the income and expense colors. Last, it sets a
 * per-holder hook that gives the content, edit and delete views each a BillListSwipeAction. The
 * three callbacks are kept as public final fields, and the adapter itself is passed to every
 * BillListSwipeAction.
 */
package app.ui.adapter2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ViewIds;
import app.ui.adapter.SimpleAdapter;

import cn.rentetra.moneybox.entity.HomeBillEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import unnamed.BillListSwipeAction;

/**
 * 首页Adapter
 */
public final class HomeBillAdapter2 extends SimpleAdapter<HomeBillEntity> {

    public final Function1<HomeBillEntity, Unit> onClick;
    public final Function1<HomeBillEntity, Unit> onEdit;
    public final Function1<HomeBillEntity, Unit> onDelete;

    public HomeBillAdapter2(int incomeModelColor, int expenseModelColor, Function1<? super HomeBillEntity, Unit> onClick,
            Function1<? super HomeBillEntity, Unit> onEdit, Function1<? super HomeBillEntity, Unit> onDelete) {
        super(new n0.r.e.p.e_2() {
            @Override
            public boolean a(Object first, Object second) {
                HomeBillEntity oldItem = (HomeBillEntity) first;
                HomeBillEntity newItem = (HomeBillEntity) second;
                if (oldItem == null) {
                    // checkNotNullParameter throws a NullPointerException naming the parameter, so
                    // the following throw null never runs; both items must be non-null.
                    Intrinsics.checkNotNullParameter(null, "oldItem");
                    throw null;
                }
                if (newItem == null) {
                    Intrinsics.checkNotNullParameter(null, "newItem");
                    throw null;
                }
                return Intrinsics.areEqual(oldItem, newItem);
            }

            @Override
            public boolean b(Object first, Object second) {
                HomeBillEntity oldItem = (HomeBillEntity) first;
                HomeBillEntity newItem = (HomeBillEntity) second;
                if (oldItem == null) {
                    Intrinsics.checkNotNullParameter(null, "oldItem");
                    throw null;
                }
                if (newItem == null) {
                    Intrinsics.checkNotNullParameter(null, "newItem");
                    throw null;
                }
                return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
            }
        });
        // Unchecked casts narrow each "? super HomeBillEntity" function to the exact element type;
        // the caller may pass a function that accepts any supertype.
        this.onClick = (Function1<HomeBillEntity, Unit>) onClick;
        this.onEdit = (Function1<HomeBillEntity, Unit>) onEdit;
        this.onDelete = (Function1<HomeBillEntity, Unit>) onDelete;
        itemTypeProvider = HomeBillLayoutFactory.INSTANCE;
        // The binder is keyed by the Kotlin class of HomeBillEntity; the cast to raw Function4
        // lets the typed binder go into the map.
        binders.put(Reflection.getOrCreateKotlinClass(HomeBillEntity.class), (Function4) new HomeBillBinder(incomeModelColor, expenseModelColor));
        // Wires the content, edit and delete buttons of each item to the callbacks
        final class ItemClickBinder extends Lambda<Unit> implements Function2<SimpleAdapter.SimpleItemHolder, View, Unit> {
            @Override
            public Unit invoke(SimpleAdapter.SimpleItemHolder $receiver, View it) {
                if ($receiver == null) {
                    Intrinsics.checkNotNullParameter(null, "$receiver");
                    throw null;
                }
                if (it == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }

                // Each view lookup is null-checked, so a row layout that lacks one of these views
                // simply gets no action for it.
                ConstraintLayout clContent = $receiver.itemView.findViewById(ViewIds.clContent);
                if (clContent != null) {
                    // The first BillListSwipeAction argument tells the three views apart: 0 for
                    // the content area, 1 for edit and 2 for delete. Each action also gets this
                    // adapter and the holder.
                    n0.b.k.n.v2(clContent, 0L, new BillListSwipeAction(0, HomeBillAdapter2.this, $receiver), 1);
                }
                ImageView ivEdit = $receiver.itemView.findViewById(ViewIds.btEdit);
                if (ivEdit != null) {
                    n0.b.k.n.v2(ivEdit, 0L, new BillListSwipeAction(1, HomeBillAdapter2.this, $receiver), 1);
                }
                ImageView ivDelete = $receiver.itemView.findViewById(ViewIds.btDelete);
                if (ivDelete != null) {
                    n0.b.k.n.v2(ivDelete, 0L, new BillListSwipeAction(2, HomeBillAdapter2.this, $receiver), 1);
                }
                return Unit.INSTANCE;
            }

            ItemClickBinder() {
                super(2);
            }
        }
        extraClickListener = new ItemClickBinder();
    }

    /**
     * Casts whatever getItem returns at that position; an item of another type would raise
     * ClassCastException.
     */
    public static final HomeBillEntity getItemAt(HomeBillAdapter2 adapter, int position) {
        return (HomeBillEntity) adapter.getItem(position);
    }

    public final HomeBillEntity getItemAt(int position) {
        return getItemAt(this, position);
    }

    /**
     * Alias that delegates to getItemAt and gives the same result for the same adapter and
     * position.
     */
    public static final HomeBillEntity getBillAt(HomeBillAdapter2 adapter, int position) {
        return getItemAt(adapter, position);
    }

}

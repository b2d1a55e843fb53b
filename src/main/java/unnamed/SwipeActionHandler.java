/*
 * Runs the swipe-row actions of ReimburseAdapter for one row holder. Kind 0 passes the item to
 * onItemClick, 1 to onEdit, and 2 to onDelete after closing the row's swipe menu. The item is read
 * at the holder's layout position each time invoke runs. Edit and delete are skipped for an item
 * whose itemId is empty, while a click is forwarded regardless.
 */
package unnamed;

import android.view.View;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import app.ViewIds;
import app.entity.ReimburseItem;
import app.ui.adapter2.ReimburseAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SwipeActionHandler extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object holder;

    public SwipeActionHandler(int kind, Object owner, Object holder) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((ReimburseAdapter) this.owner).onItemClick.invoke(((ReimburseAdapter) this.owner).getItem(((app.ui.adapter3.MultiTypeAdapter.ItemViewHolder) this.holder).getLayoutPosition()));
                return Unit.INSTANCE;
            case 1:
                ReimburseItem item = ((ReimburseAdapter) this.owner).getItem(((app.ui.adapter3.MultiTypeAdapter.ItemViewHolder) this.holder).getLayoutPosition());
                boolean z = true;
                // itemId "" has length 0, so z stays false and onEdit is not called; a non-empty
                // id such as "r1" goes through. Unit is returned either way.
                if (item.itemId.length() <= 0) {
                    z = false;
                }
                if (z) {
                    ((ReimburseAdapter) this.owner).onEdit.invoke(item);
                }
                return Unit.INSTANCE;
            case 2:
                ReimburseItem item2 = ((ReimburseAdapter) this.owner).getItem(((app.ui.adapter3.MultiTypeAdapter.ItemViewHolder) this.holder).getLayoutPosition());
                boolean z2 = true;
                if (item2.itemId.length() <= 0) {
                    z2 = false;
                }
                if (z2) {
                    View itemView = ((app.ui.adapter3.MultiTypeAdapter.ItemViewHolder) this.holder).itemView;
                    q0.q.c.i.b(itemView, "itemView");
                    // Under the same non-empty itemId rule, quickClose() is called on the row's
                    // SwipeMenuLayout before the item is handed to onDelete.
                    SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) itemView.findViewById(ViewIds.swipeLayout);
                    swipeMenuLayout.quickClose();
                    ((ReimburseAdapter) this.owner).onDelete.invoke(item2);
                }
                return Unit.INSTANCE;
            default:
                // Kinds other than 0–2 end in throw null, raising a NullPointerException.
                throw null;
        }
    }
}

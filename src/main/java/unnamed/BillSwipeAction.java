/*
 * Runs the swipe-row actions of HomeBillAdapter3 for one row holder. Kind 0 reports a click, 1 an
 * edit and 2 a delete, each through the adapter's matching callback field. The bill is looked up
 * at the holder's layout position when invoke runs, not when the action is built. Edit and delete
 * go ahead only when the bill's id is non-empty.
 */
package unnamed;

import android.view.View;

import cn.rentetra.moneybox.entity.HomeBillEntity;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import app.ViewIds;
import app.ui.adapter2.HomeBillAdapter3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BillSwipeAction extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object holder;

    public BillSwipeAction(int kind, Object owner, Object holder) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                HomeBillAdapter3 adapter = ((HomeBillAdapter3) this.owner);
                // No id check here: whatever item sits at the layout position is passed to
                // onItemClick.
                adapter.onItemClick.invoke(adapter.getItem(((app.ui.adapter3.MultiTypeAdapter.ItemViewHolder) this.holder).getLayoutPosition()));
                return Unit.INSTANCE;
            case 1:
                HomeBillEntity entity = (HomeBillEntity) ((HomeBillAdapter3) this.owner).getItem(((app.ui.adapter3.MultiTypeAdapter.ItemViewHolder) this.holder).getLayoutPosition());
                boolean z = true;
                // An empty id has length 0 and leaves z false, so onEdit is not called and Unit is
                // still returned. For example, id "" is skipped and "7" goes through.
                if (entity.getId().length() <= 0) {
                    z = false;
                }
                if (z) {
                    ((HomeBillAdapter3) this.owner).onEdit.invoke(entity);
                }
                return Unit.INSTANCE;
            case 2:
                HomeBillEntity entity2 = (HomeBillEntity) ((HomeBillAdapter3) this.owner).getItem(((app.ui.adapter3.MultiTypeAdapter.ItemViewHolder) this.holder).getLayoutPosition());
                boolean z2 = true;
                if (entity2.getId().length() <= 0) {
                    z2 = false;
                }
                if (z2) {
                    View itemView = ((app.ui.adapter3.MultiTypeAdapter.ItemViewHolder) this.holder).itemView;
                    q0.q.c.i.b(itemView, "itemView");
                    // quickClose() is called on the row's SwipeMenuLayout before onDelete receives the
                    // bill. Both steps are skipped for an empty id.
                    SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) itemView.findViewById(ViewIds.swipeLayout);
                    swipeMenuLayout.quickClose();
                    ((HomeBillAdapter3) this.owner).onDelete.invoke(entity2);
                }
                return Unit.INSTANCE;
            default:
                // Kinds outside 0–2 end in throw null, which raises a NullPointerException.
                throw null;
        }
    }
}

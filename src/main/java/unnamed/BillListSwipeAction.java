/*
 * Handles three actions on a bill row for a HomeBillAdapter2. Each action is tied to the
 * SimpleItemHolder captured at construction, so the row is looked up by its layout position only
 * when invoke runs. Kind 0 forwards the item to the adapter's onClick. Kinds 1 and 2 fetch the
 * bill through getBillAt and act only when its id is non-empty, calling onEdit, or onDelete after
 * quick-closing the row's SwipeMenuLayout. Other kinds throw a NullPointerException.
 */
package unnamed;

import android.view.View;

import cn.rentetra.moneybox.entity.HomeBillEntity;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import app.ViewIds;
import app.ui.adapter2.HomeBillAdapter2;
import app.ui.adapter.SimpleAdapter.SimpleItemHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BillListSwipeAction extends Lambda implements Function0 {
    public final int kind;
    public final Object target;
    public final Object holder;

    public BillListSwipeAction(int kind, Object target, Object holder) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Shared by kinds 1 and 2. It stays null when getBillAt returns null, and the id check
        // below then skips the callback.
        CharSequence charSequence = null;
        if (kind == 0) {
            HomeBillAdapter2 homeBillAdapter2 = (HomeBillAdapter2) this.target;
            // This branch does no id or null check; it casts whatever getItemAt returns and passes
            // it to onClick.
            homeBillAdapter2.onClick.invoke((HomeBillEntity) homeBillAdapter2.getItemAt(((SimpleItemHolder) this.holder).getLayoutPosition()));
            return Unit.INSTANCE;
        } else if (kind == 1) {
            HomeBillEntity itemAt = HomeBillAdapter2.getBillAt(((HomeBillAdapter2) this.target), ((SimpleItemHolder) this.holder).getLayoutPosition());
            if (itemAt != null) {
                charSequence = itemAt.getId();
            }
            if (!(charSequence == null || charSequence.length() == 0)) {
                ((HomeBillAdapter2) this.target).onEdit.invoke(itemAt);
            }
            return Unit.INSTANCE;
        } else if (kind == 2) {
            HomeBillAdapter2 billAdapter = (HomeBillAdapter2) this.target;
            SimpleItemHolder simpleItemHolder = (SimpleItemHolder) this.holder;
            HomeBillEntity itemAt2 = HomeBillAdapter2.getBillAt(billAdapter, simpleItemHolder.getLayoutPosition());
            if (itemAt2 != null) {
                charSequence = itemAt2.getId();
            }
            if (!(charSequence == null || charSequence.length() == 0)) {
                View view = simpleItemHolder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
                ((SwipeMenuLayout) view.findViewById(ViewIds.swipeLayout)).quickClose();
                billAdapter.onDelete.invoke(itemAt2);
            }
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}

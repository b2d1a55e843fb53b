/*
 * Runs the actions on one bill row of ReimburseDetailActivity. Kind 0 opens BillDetailActivity,
 * and 1 opens BillAddActivity unless the type forbids editing. Kind 2 closes the row's swipe menu
 * and asks the host to confirm deletion. The owner ReimburseItemBinder supplies the host activity
 * and the bill adapter, and holder is the row. Each branch converts the holder's position into a
 * bill-adapter index when invoke runs.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import cn.rentetra.moneybox.entity.HomeBillEntity;
import cn.rentetra.moneybox.page.bill.BillAddActivity;
import cn.rentetra.moneybox.page.bill.BillDetailActivity;
import cn.rentetra.moneybox.page.reimburse.ReimburseDetailActivity;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import app.ViewIds;
import app.reimburse.lambda.ReimburseItemBinder;
import app.ui.adapter.SectionAdapter.ItemViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReimburseBillItemAction extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object holder;

    public ReimburseBillItemAction(int kind, Object owner, Object holder) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String msg;
        switch (this.kind) {
            case 0:
                // The index is the holder's item position minus the summary adapter's item count.
                // With 2 summary items, position 5 reads bill 3 of the bill adapter.
                HomeBillEntity entity = (HomeBillEntity) ((ReimburseItemBinder) this.owner).adapter.getItem(((ItemViewHolder) this.holder).getItemPosition() - ReimburseDetailActivity.getSummaryAdapterFor(((ReimburseItemBinder) this.owner).host).getItemCount());
                ReimburseDetailActivity activity = ((ReimburseItemBinder) this.owner).host;
                Bundle extras = new Bundle();
                extras.putParcelable("entity", entity);
                n0.b.k.n.v3(activity, BillDetailActivity.class, extras, null, 4);
                return Unit.INSTANCE;
            case 1:
                HomeBillEntity entity2 = (HomeBillEntity) ((ReimburseItemBinder) this.owner).adapter.getItem(((ItemViewHolder) this.holder).getItemPosition() - ReimburseDetailActivity.getSummaryAdapterFor(((ReimburseItemBinder) this.owner).host).getItemCount());
                // Only types 10 and 11 are refused here, each with its fixed message through
                // n0.b.k.n.H3. Every other type, 2 included, opens BillAddActivity with the bill
                // under "entity".
                switch (entity2.getType()) {
                    case 10:
                        msg = "转账流水暂不支持修改";
                        n0.b.k.n.H3(((ReimburseItemBinder) this.owner).host, msg);
                        break;
                    case 11:
                        msg = "账户变动流水暂不支持修改";
                        n0.b.k.n.H3(((ReimburseItemBinder) this.owner).host, msg);
                        break;
                    default:
                        ReimburseDetailActivity activity2 = ((ReimburseItemBinder) this.owner).host;
                        Bundle extras2 = new Bundle();
                        extras2.putParcelable("entity", entity2);
                        n0.b.k.n.v3(activity2, BillAddActivity.class, extras2, null, 4);
                        break;
                }
                return Unit.INSTANCE;
            case 2:
                HomeBillEntity entity3 = (HomeBillEntity) ((ReimburseItemBinder) this.owner).adapter.getItem(((ItemViewHolder) this.holder).getItemPosition() - ReimburseDetailActivity.getSummaryAdapterFor(((ReimburseItemBinder) this.owner).host).getItemCount());
                // The row view comes from the holder itself, while the bill comes from the
                // adjusted index.
                View itemView = ((ItemViewHolder) this.holder).itemView;
                q0.q.c.i.b(itemView, "itemView");
                SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) itemView.findViewById(ViewIds.swipeLayout);
                // quickClose() runs on the row's swipe layout before the delete confirmation is shown, on
                // every kind 2 invocation.
                swipeMenuLayout.quickClose();
                // The host's static confirmDeleteBill takes the bill from here.
                ReimburseDetailActivity.confirmDeleteBill(((ReimburseItemBinder) this.owner).host, entity3);
                return Unit.INSTANCE;
            default:
                // Kinds other than 0–2 end in throw null, raising a NullPointerException.
                throw null;
        }
    }
}

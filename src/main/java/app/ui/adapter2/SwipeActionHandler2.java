package app.ui.adapter2;

import android.view.View;

import app.ViewIds;
import app.ui.adapter.SectionAdapter;

import cn.rentetra.moneybox.entity.HomeBillEntity;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Row actions of HomeBillEditAdapter: 0 click, 1 edit, 2 close the swipe menu and delete. The bill
 * is looked up from the holder's item position when the action runs.
 */
public final class SwipeActionHandler2 extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final HomeBillEditAdapter adapter;
    public final SectionAdapter.ItemViewHolder holder;

    public SwipeActionHandler2(int kind, HomeBillEditAdapter adapter, SectionAdapter.ItemViewHolder holder) {
        super(0);
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public Unit invoke() {
        HomeBillEntity entity = adapter.getItem(holder.getItemPosition());
        if (kind == 0) {
            adapter.onItemClick.invoke(entity);
        } else if (kind == 1) {
            adapter.onEdit.invoke(entity);
        } else {
            View itemView = holder.itemView;
            ((SwipeMenuLayout) itemView.findViewById(ViewIds.swipeLayout)).quickClose();
            adapter.onDelete.invoke(entity);
        }
        return Unit.INSTANCE;
    }
}

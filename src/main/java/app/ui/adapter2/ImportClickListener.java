/*
 * Kotlin no-argument function object attached to an ImportAdapter row. When it runs, it looks up
 * the ImportDo at the holder's position and passes it to the adapter's onItemClick or onDelete
 * callback.
 */
package app.ui.adapter2;

import app.ui.adapter3.MultiTypeAdapter;

import cn.rentetra.moneybox.entity.ImportDo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Row actions of ImportAdapter: 0 click, 1 delete, for the import at the holder's position.
 */
public final class ImportClickListener extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final ImportAdapter adapter;
    public final MultiTypeAdapter.ItemViewHolder holder;

    public ImportClickListener(int kind, ImportAdapter adapter, MultiTypeAdapter.ItemViewHolder holder) {
        super(0);
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public Unit invoke() {
        // The position is read each time the action runs, not when the listener is built, so it
        // follows the row's current place in the list.
        ImportDo item = adapter.getItem(holder.getItemPosition());
        // Only kind 0 counts as a click; every other value, not just 1, takes the delete branch.
        if (kind == 0) {
            adapter.onItemClick.invoke(item);
        } else {
            adapter.onDelete.invoke(item);
        }
        return Unit.INSTANCE;
    }
}

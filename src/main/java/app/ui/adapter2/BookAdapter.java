/*
 * Shows books with cover, name and describe text, and ticks the row whose id equals defaultBookId;
 * the field is read each time a row is bound.
 */
package app.ui.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ViewIds;
import app.ui.adapter3.MultiTypeAdapter;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.entity.BookEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import n0.b.k.n;

/**
 * Books to manage, each with its cover, name and description; the default book is ticked.
 */
public final class BookAdapter extends MultiTypeAdapter<BookEntity> {
    /**
     * Id of the book whose row is ticked; when it is null or matches no item, every tick stays
     * invisible.
     */
    public String defaultBookId;

    public BookAdapter() {
        typeResolver = (adapter, position, item) -> R.layout.item_book;
        registerViewHolderBinder(Reflection.getOrCreateKotlinClass(BookEntity.class), (MultiTypeAdapter<BookEntity> adapter, ItemViewHolder holder, Integer position, BookEntity item, List<Object> payloads) -> {
            View itemView = holder.itemView;
            ((TextView) itemView.findViewById(ViewIds.tvName)).setText(item.getName());
            ((TextView) itemView.findViewById(ViewIds.tvDescribe)).setText(item.getDescribe());
            n.j2((ImageView) itemView.findViewById(ViewIds.ivIcon), item.getCoverPic(), 0, 0, 6);
            // Calls equals on the item's id, so that id must be non-null; INVISIBLE keeps the
            // tick's space, and setting both states stops a recycled row from keeping a stale
            // tick.
            itemView.findViewById(ViewIds.ivSelect).setVisibility(item.getId().equals(defaultBookId) ? View.VISIBLE : View.INVISIBLE);
            return Unit.INSTANCE;
        });
    }
}

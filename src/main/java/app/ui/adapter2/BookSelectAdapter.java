/*
 * Shows books to choose from, one layout per row, with the binder setting only the name and cover,
 * so there is no selection state here, unlike the managing list.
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
 * Books to pick from, each with its cover and name.
 */
public final class BookSelectAdapter extends MultiTypeAdapter<BookEntity> {

    public BookSelectAdapter() {
        // Every position maps to item_book_select whatever the item.
        typeResolver = (adapter, position, item) -> R.layout.item_book_select;
        registerViewHolderBinder(Reflection.getOrCreateKotlinClass(BookEntity.class), (MultiTypeAdapter<BookEntity> adapter, ItemViewHolder holder, Integer position, BookEntity item, List<Object> payloads) -> {
            // Payloads go unused; a rebind always redraws both the name and the cover.
            View itemView = holder.itemView;
            ((TextView) itemView.findViewById(ViewIds.tvName)).setText(item.getName());
            n.j2((ImageView) itemView.findViewById(ViewIds.ivIcon), item.getCoverPic(), 0, 0, 6);
            return Unit.INSTANCE;
        });
    }
}

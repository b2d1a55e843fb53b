/*
 * Applies a picked source book to the transfer dialog. It stores the book as fromBook and passes
 * the name view, its id name and the book to f.b.a.a.a.q. It then hands the icon view, the cover
 * picture and a placeholder drawable to n.i2.
 */
package app.transfer;

import android.widget.ImageView;
import android.widget.TextView;

import app.ViewIds;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.entity.BookEntity;
import cn.rentetra.moneybox.widget.dialog.BookTransferDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import n0.b.k.n;

public final class SetFromBookAction extends Lambda<Unit> implements Function1<BookEntity, Unit> {

    public final BookTransferDialog owner;

    public SetFromBookAction(BookTransferDialog bookTransferDialog) {
        super(1);
        this.owner = bookTransferDialog;
    }

    @Override
    public Unit invoke(BookEntity bookEntity) {
        owner.fromBook = bookEntity;
        TextView textView = (TextView) owner.getCachedView(ViewIds.tvFromName);
        f.b.a.a.a.q(textView, "tvFromName", bookEntity);
        ImageView imageView = (ImageView) owner.getCachedView(ViewIds.ivFromIcon);
        // The book must not be null here, because getCoverPic is called on it without a check.
        n.i2(imageView, bookEntity.getCoverPic(), R.drawable.ic_book_placeholder, R.drawable.ic_book_placeholder);
        return Unit.INSTANCE;
    }

}

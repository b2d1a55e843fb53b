/*
 * Callback for picking a book on the import confirmation sheet. It keeps the book in selectedBook
 * and passes the name view and the book to f.b.a.a.a.q. It then gives ivBookIcon, the book's cover
 * picture and the placeholder drawable to n.i2.
 */
package app.sheet.callback;

import android.widget.ImageView;
import cn.rentetra.moneybox.widget.sheet.ImportConfirmSheet;
import android.widget.TextView;

import app.ViewIds;
import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.entity.BookEntity;
import cn.rentetra.moneybox.widget.sheet.ImportConfirmSheet;
import n0.b.k.n;

import q0.q.b.Function1;
import q0.q.c.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ImportBookPicked extends Lambda implements Function1 {

    public final ImportConfirmSheet owner;

    @Override
    public Object invoke(Object o) {
        invoke((BookEntity) o);
        return Unit.INSTANCE;
    }

    public final void invoke(BookEntity bookEntity) {
        owner.selectedBook = bookEntity;
        f.b.a.a.a.q((TextView) owner.findCachedView(ViewIds.tvBookName), "tvBookName", bookEntity);
        ImageView ivBookIcon = (ImageView) owner.findCachedView(ViewIds.ivBookIcon);
        Intrinsics.b(ivBookIcon, "ivBookIcon");
        // The book must not be null, since getCoverPic is called without a check. The same
        // placeholder drawable is passed twice.
        n.i2(ivBookIcon, bookEntity.getCoverPic(), R.drawable.ic_book_placeholder, R.drawable.ic_book_placeholder);
    }

    public ImportBookPicked(ImportConfirmSheet importConfirmSheet) {
        super(1);
        this.owner = importConfirmSheet;
    }
}

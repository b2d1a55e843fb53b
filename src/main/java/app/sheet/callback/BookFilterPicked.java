/*
 * Callback for picking a book in the bill filter sheet. It saves the book on the sheet, passes the
 * name label and the book to f.b.a.a.a.q, and makes the icon view visible. It then gives that
 * view, the book's cover picture and the placeholder drawable to n.i2.
 */
package app.sheet.callback;

import android.view.View;
import cn.rentetra.moneybox.widget.sheet.BillFilterSheet;
import android.widget.ImageView;
import android.widget.TextView;

import app.ViewIds;
import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.entity.BookEntity;
import n0.b.k.n;

import q0.q.b.Function1;
import q0.q.c.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BookFilterPicked extends Lambda implements Function1 {

    public final BillFilterSheet owner;

    @Override
    public Object invoke(Object o) {
        invoke((BookEntity) o);
        return Unit.INSTANCE;
    }

    public final void invoke(BookEntity bookEntity) {
        owner.book = bookEntity;
        f.b.a.a.a.q((TextView) owner.findCachedView(ViewIds.tvBook), "tvBook", bookEntity);
        ImageView ivBook = (ImageView) owner.findCachedView(ViewIds.ivBook);
        Intrinsics.b(ivBook, "ivBook");
        ivBook.setVisibility(View.VISIBLE);
        ImageView ivBook2 = (ImageView) owner.findCachedView(ViewIds.ivBook);
        Intrinsics.b(ivBook2, "ivBook");
        // The book must not be null, since getCoverPic is called on it without a check. The same
        // placeholder drawable is passed twice.
        n.i2(ivBook2, bookEntity.getCoverPic(), R.drawable.ic_book_placeholder, R.drawable.ic_book_placeholder);
    }

    public BookFilterPicked(BillFilterSheet billFilterSheet) {
        super(1);
        this.owner = billFilterSheet;
    }
}

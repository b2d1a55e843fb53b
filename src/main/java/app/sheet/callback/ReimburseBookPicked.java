/*
 * Callback for picking a book on the reimburse finish sheet. selectedBook is set before the views
 * change; the name view and the book go to f.b.a.a.a.q, and ivBookIcon gets the cover picture
 * through n.i2.
 */
package app.sheet.callback;

import android.widget.ImageView;
import cn.rentetra.moneybox.widget.sheet.ReimburseFinishSheet;
import android.widget.TextView;

import app.ViewIds;
import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.entity.BookEntity;
import n0.b.k.n;

import q0.q.b.Function1;
import q0.q.c.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReimburseBookPicked extends Lambda implements Function1 {

    public final ReimburseFinishSheet owner;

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
        // A non-null book is required here because getCoverPic is called on it directly.
        n.i2(ivBookIcon, bookEntity.getCoverPic(), R.drawable.ic_book_placeholder, R.drawable.ic_book_placeholder);
    }

    /**
     * Lambda arity 1 matches the single book argument.
     */
    public ReimburseBookPicked(ReimburseFinishSheet reimburseFinishSheet) {
        super(1);
        this.owner = reimburseFinishSheet;
    }
}

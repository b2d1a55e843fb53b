/*
 * Stores a picked book's id on the bill-add activity, then passes the book text view, its label
 * and the book to f.b.a.a.a.q.
 */
package app.bill.callbacks;

import android.widget.TextView;
import cn.rentetra.moneybox.page.bill.BillAddActivity;

import app.ViewIds;

import cn.rentetra.moneybox.entity.BookEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookSelectListener extends Lambda<Unit> implements Function1<BookEntity, Unit> {

    public final BillAddActivity owner;

    public BookSelectListener(BillAddActivity billAddActivity) {
        super(1);
        this.owner = billAddActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(BookEntity bookEntity) {
        // Null is not accepted here. It reaches checkNotNullParameter, which throws, so this
        // callback can set a book but never clear one.
        if (bookEntity != null) {
            this.owner.bookId = bookEntity.getId();
            TextView textView = (TextView) this.owner.findCachedView(ViewIds.tvBook);
            f.b.a.a.a.q(textView, "tvBook", bookEntity);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}

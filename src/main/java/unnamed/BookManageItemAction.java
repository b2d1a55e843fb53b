/*
 * Handles three actions on a book row of BookManageActivity, each reading the BookEntity at the
 * captured ItemViewHolder's layout position when invoke runs. Kind 1 passes the book under "book"
 * with BookAddActivity.class to n.v3. Kind 0 passes a fixed message to n.H3 when one item or fewer
 * is left; otherwise it records the book as currentBook and passes a prompt and two labelled
 * choices to n.n3. Kind 2 passes the item plus a "lastBook" flag with BookDetailActivity.class to
 * n.v3. Kinds are tested in the order 1, 0, 2, and any other kind throws a NullPointerException.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import cn.rentetra.moneybox.entity.BookEntity;
import cn.rentetra.moneybox.page.book.BookAddActivity;
import cn.rentetra.moneybox.page.book.BookDetailActivity;
import cn.rentetra.moneybox.page.book.BookManageActivity;

import app.book.callbacks.BookListNoOpAction;
import app.book.callbacks.BookManageSaveAction;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import n0.b.k.n;
import q0.m.e_2;

public final class BookManageItemAction extends Lambda implements Function0 {
    public final int kind;
    public final Object target;
    public final Object holder;

    public BookManageItemAction(int kind, Object target, Object holder) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind == 1) {
            BookEntity book = (BookEntity) BookManageActivity.adapterOf(((BookManageActivity) this.target)).getItem(((app.ui.adapter3.MultiTypeAdapter.ItemViewHolder) this.holder).getLayoutPosition());
            BookManageActivity bookManageActivity = ((BookManageActivity) this.target);
            Bundle bundle = new Bundle();
            bundle.putParcelable("book", book);
            n.v3(bookManageActivity, BookAddActivity.class, bundle, null, 4);
            return Unit.INSTANCE;
        } else if (kind == 0) {
            BookManageActivity bookManageActivity2 = ((BookManageActivity) this.target);
            // The book is read before the count check, so it is fetched even when the deletion
            // path stops at the message.
            BookEntity book2 = (BookEntity) BookManageActivity.adapterOf(bookManageActivity2).getItem(((app.ui.adapter3.MultiTypeAdapter.ItemViewHolder) this.holder).getLayoutPosition());
            // the last remaining book can't be deleted
            if (bookManageActivity2.getAdapter().getItemCount() <= 1) {
                n.H3(bookManageActivity2, "\u81f3\u5c11\u4fdd\u7559\u4e00\u4e2a\u8d26\u672c\u54e6");
            } else {
                // Stored on the activity before the dialog arguments are built; the same book2 is
                // also passed into BookManageSaveAction below.
                bookManageActivity2.currentBook = book2;
                // Array order fixes the choice order: pairs[0] holds a label with
                // BookManageSaveAction for this book, pairs[1] a label with
                // BookListNoOpAction.INSTANCE, and both go through e_2.o before n.n3.
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair<>("\u72e0\u5fc3\u5220\u9664", new BookManageSaveAction(bookManageActivity2, book2));
                pairs[1] = new Pair<>("\u7559\u4e0b\u5b83", BookListNoOpAction.INSTANCE);
                n.n3(bookManageActivity2, "\u771f\u7684\u4e0d\u8981\u8fd9\u4e2a\u8d26\u672c\u4e86\u5417?", e_2.o(pairs), "\u63d0\u793a", 1);
            }
            return Unit.INSTANCE;
        } else if (kind == 2) {
            BookManageActivity bookManageActivity3 = ((BookManageActivity) this.target);
            Bundle bundle2 = new Bundle();
            // True when the adapter holds one item or fewer. Example: with a single book left,
            // "lastBook" is true.
            bundle2.putBoolean("lastBook", BookManageActivity.adapterOf(((BookManageActivity) this.target)).getItemCount() <= 1);
            bundle2.putParcelable("entity", (Parcelable) ((BookManageActivity) this.target).getAdapter().getItem(((app.ui.adapter3.MultiTypeAdapter.ItemViewHolder) this.holder).getLayoutPosition()));
            n.v3(bookManageActivity3, BookDetailActivity.class, bundle2, null, 4);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}

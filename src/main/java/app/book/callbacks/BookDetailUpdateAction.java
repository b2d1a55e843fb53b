/*
 * Deletes the detail screen's current book through the view model's deleteBook, reading owner.book
 * at call time.
 */
package app.book.callbacks;

import cn.rentetra.moneybox.entity.BookEntity;
import cn.rentetra.moneybox.page.book.BookDetailActivity;

import app.viewmodel.AppViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookDetailUpdateAction extends Lambda<Object> implements Function0<Object> {

    public final BookDetailActivity owner;

    public BookDetailUpdateAction(BookDetailActivity bookDetailActivity) {
        super(0);
        this.owner = bookDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AppViewModel viewModelOf = BookDetailActivity.viewModelOf(this.owner);
        BookEntity bookEntity = this.owner.book;
        // A null book is never passed on. Intrinsics.throwNpe throws NullPointerException, and
        // throw null only satisfies Java's flow check.
        if (bookEntity != null) {
            return viewModelOf.deleteBook(bookEntity);
        }
        Intrinsics.throwNpe();
        throw null;
    }
}

/*
 * Passes the id of the book shown on the detail screen to the view model's deleteBookBills and
 * returns that call's result. The book is read when the callback runs, and if it is null a null id
 * is passed instead of throwing.
 */
package app.book.callbacks;

import cn.rentetra.moneybox.entity.BookEntity;
import cn.rentetra.moneybox.page.book.BookDetailActivity;

import app.viewmodel.AppViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BookDetailRemoveAction extends Lambda<Object> implements Function0<Object> {

    public final BookDetailActivity owner;

    public BookDetailRemoveAction(BookDetailActivity bookDetailActivity) {
        super(0);
        this.owner = bookDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AppViewModel viewModelOf = BookDetailActivity.viewModelOf(this.owner);
        BookEntity bookEntity = this.owner.book;
        return viewModelOf.deleteBookBills(bookEntity != null ? bookEntity.getId() : null);
    }
}

/*
 * Passes the id of the management screen's currentBook to the view model's deleteBookBills. The
 * book is read at call time, and if currentBook is null a null id is passed rather than throwing.
 */
package app.book.callbacks;

import cn.rentetra.moneybox.entity.BookEntity;
import cn.rentetra.moneybox.page.book.BookManageActivity;

import app.viewmodel.AppViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BookManageDeleteAction extends Lambda<Object> implements Function0<Object> {

    public final BookManageActivity owner;

    public BookManageDeleteAction(BookManageActivity bookManageActivity) {
        super(0);
        this.owner = bookManageActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AppViewModel viewModelOf = BookManageActivity.viewModelOf(this.owner);
        BookEntity bookEntity = this.owner.currentBook;
        return viewModelOf.deleteBookBills(bookEntity != null ? bookEntity.getId() : null);
    }
}

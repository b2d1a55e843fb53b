/*
 * Passes the book captured at construction to the management screen's view model deleteBook and
 * returns the result. The captured book is used here, not the screen's currentBook.
 */
package app.book.callbacks;

import cn.rentetra.moneybox.entity.BookEntity;
import cn.rentetra.moneybox.page.book.BookManageActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BookManageSaveAction extends Lambda<Object> implements Function0<Object> {

    public final BookEntity entity;
    public final BookManageActivity owner;

    public BookManageSaveAction(BookManageActivity bookManageActivity, BookEntity bookEntity) {
        super(0);
        this.owner = bookManageActivity;
        this.entity = bookEntity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return BookManageActivity.viewModelOf(this.owner).deleteBook(this.entity);
    }
}

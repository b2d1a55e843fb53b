/*
 * Zero-argument callback for the book-add screen that only calls the owning activity's selectImage
 * and then returns Unit.
 */
package app.book.callbacks;

import cn.rentetra.moneybox.page.book.BookAddActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BookAddAction extends Lambda<Unit> implements Function0<Unit> {

    public final BookAddActivity owner;

    public BookAddAction(BookAddActivity bookAddActivity) {
        super(0);
        this.owner = bookAddActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.owner.selectImage();
        return Unit.INSTANCE;
    }
}

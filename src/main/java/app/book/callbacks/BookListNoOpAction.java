/*
 * Do-nothing callback for the book list that returns Unit; everyone shares the one INSTANCE.
 */
package app.book.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BookListNoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final BookListNoOpAction INSTANCE = new BookListNoOpAction();

    public BookListNoOpAction() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}

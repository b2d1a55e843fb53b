/*
 * Empty callback for the book screens that returns Unit; callers share the single INSTANCE.
 */
package app.book.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BookNoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final BookNoOpAction INSTANCE = new BookNoOpAction();

    public BookNoOpAction() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}

/*
 * Zero-argument action that does nothing but return Unit, available as one shared static INSTANCE.
 */
package app.page.asset.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpCreditDetailAction extends Lambda implements Function0 {
    public static final NoOpCreditDetailAction INSTANCE = new NoOpCreditDetailAction();

    public NoOpCreditDetailAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}

/*
 * Zero-argument action with no effect that returns Unit, offered through a single static INSTANCE.
 */
package app.page.asset.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpDetailAction extends Lambda implements Function0 {
    public static final NoOpDetailAction INSTANCE = new NoOpDetailAction();

    public NoOpDetailAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}

/*
 * Zero-argument action that only returns Unit, reused through its one static INSTANCE.
 */
package app.page.asset.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpTransferAction extends Lambda implements Function0 {
    public static final NoOpTransferAction INSTANCE = new NoOpTransferAction();

    public NoOpTransferAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}

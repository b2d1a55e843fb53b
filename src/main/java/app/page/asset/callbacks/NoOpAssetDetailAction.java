/*
 * Zero-argument action that does nothing and returns Unit. The shared INSTANCE lets callers pass
 * it without creating a new object.
 */
package app.page.asset.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAssetDetailAction extends Lambda implements Function0 {
    public static final NoOpAssetDetailAction INSTANCE = new NoOpAssetDetailAction();

    public NoOpAssetDetailAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}

/*
 * A do-nothing action that takes no arguments: invoke only returns Unit, and instance holds one
 * shared object.
 */
package app.transfer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAssetAction extends Lambda<Unit> implements Function0<Unit> {

    public static final NoOpAssetAction instance = new NoOpAssetAction();

    public NoOpAssetAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}

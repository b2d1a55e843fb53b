/*
 * A do-nothing action that takes no arguments: invoke only returns Unit, and instance holds one
 * shared object.
 */
package app.transfer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpBookAction extends Lambda<Unit> implements Function0<Unit> {

    public static final NoOpBookAction instance = new NoOpBookAction();

    public NoOpBookAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }

}

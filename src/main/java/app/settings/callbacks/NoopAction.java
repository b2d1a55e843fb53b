/*
 * A zero-argument function object that returns Unit and does nothing else; the shared INSTANCE is
 * reused instead of creating new ones.
 */
package app.settings.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopAction extends Lambda implements Function0 {
    public static final NoopAction INSTANCE = new NoopAction();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    public NoopAction() {
        super(0);
    }
}

/*
 * A shared zero-argument callback that does nothing and returns Unit. Its single INSTANCE can be
 * passed wherever a Function0 is needed.
 */
package app.sheet.callback;

import q0.q.b.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpAction() {
        super(0);
    }
}

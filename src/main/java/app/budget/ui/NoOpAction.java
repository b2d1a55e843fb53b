/*
 * Zero-argument function that does nothing and returns Unit; callers can share the single
 * INSTANCE.
 */
package app.budget.ui;

import kotlin.Unit;
import q0.q.b.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}

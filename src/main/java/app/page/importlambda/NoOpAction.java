/*
 * A zero-argument callback that does nothing but return l.a; INSTANCE is one shared instance that
 * callers can reuse.
 */
package app.page.importlambda;

import q0.l;
import q0.q.b.a;
import q0.q.c.j;

public final class NoOpAction extends j implements a {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object d() {
        return l.a;
    }
}

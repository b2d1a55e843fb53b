/*
 * Default onAdapterSetup for SectionAdapter: for a non-null adapter it returns q0.l.a and does
 * nothing else. A null adapter ends in an exception.
 */
package app.ui.adapter;

import q0.q.b.l;
import q0.q.c.i;
import q0.q.c.j;

public final class NoopAction extends j implements l {

    public static final NoopAction INSTANCE = new NoopAction();

    @Override
    public Object m(Object adapter) {
        if (adapter != null) {
            return q0.l.a;
        }
        i.f("$receiver");
        throw null;
    }

    public NoopAction() {
        super(1);
    }
}

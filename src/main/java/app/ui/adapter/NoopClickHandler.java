/*
 * Default onViewHolderCreated for SectionAdapter, which every ItemViewHolder calls with itself and
 * its item view. It checks that both are non-null, returns l.a and installs nothing.
 */
package app.ui.adapter;

import q0.l;
import q0.q.b.p;
import q0.q.c.i;
import q0.q.c.j;

public final class NoopClickHandler extends j implements p {

    public static final NoopClickHandler INSTANCE = new NoopClickHandler();

    @Override
    public Object k(Object holder, Object view) {
        if (holder == null) {
            i.f("$receiver");
            throw null;
        } else if (view != null) {
            return l.a;
        } else {
            i.f("<anonymous parameter 0>");
            throw null;
        }
    }

    public NoopClickHandler() {
        super(2);
    }
}

/*
 * Default changePayloadFn for SectionAdapter: for any two non-null items it returns null, so a
 * changed item comes with no payload. A null argument ends in an exception.
 */
package app.ui.adapter;

import q0.q.b.p;
import q0.q.c.i;
import q0.q.c.j;

public final class NoPayload extends j implements p {
    public static final NoPayload INSTANCE = new NoPayload();

    @Override
    public Object k(Object oldItem, Object newItem) {
        if (oldItem == null) {
            i.f("<anonymous parameter 0>");
            throw null;
        } else if (newItem != null) {
            return null;
        } else {
            i.f("<anonymous parameter 1>");
            throw null;
        }
    }

    public NoPayload() {
        super(2);
    }
}

/*
 * Provides the two comparison functions for SectionAdapter's diff: ITEM_EQUALS is the default for
 * areItemsTheSame and CONTENT_EQUALS the default for areContentsTheSame. Both kinds reject null
 * items and return i.a applied to the two items, so they behave the same; reassigning one of
 * SectionAdapter's fields is how identity and content checks are made to differ.
 */
package app.ui.adapter;

import q0.q.b.p;
import q0.q.c.i;
import q0.q.c.j;

public final class EqualsComparator extends j implements p {
    public static final EqualsComparator CONTENT_EQUALS = new EqualsComparator(0);
    public static final EqualsComparator ITEM_EQUALS = new EqualsComparator(1);
    public final int kind;

    @Override
    public final Object k(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                if (oldItem == null) {
                    i.f("oldItem");
                    throw null;
                } else if (newItem == null) {
                    i.f("newItem");
                    throw null;
                } else {
                    return i.a(oldItem, newItem);
                }
            case 1:
                if (oldItem == null) {
                    i.f("oldItem");
                    throw null;
                } else if (newItem == null) {
                    i.f("newItem");
                    throw null;
                } else {
                    return i.a(oldItem, newItem);
                }
            default:
                // A kind other than 0 or 1 reaches throw null.
                throw null;
        }
    }

    public EqualsComparator(int kind) {
        super(2);
        this.kind = kind;
    }
}

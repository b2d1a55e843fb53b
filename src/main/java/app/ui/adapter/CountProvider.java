/*
 * Supplies row-boundary counts to a SectionAdapter, recomputed on every call so they follow header
 * and list changes.
 */
package app.ui.adapter;

import q0.q.c.j;

// Type 0 counts the header rows, type 1 counts header rows plus list items.
public final class CountProvider extends j implements q0.q.b.a {
    public final int type;
    public final Object owner;

    @Override
    public final Object d() {
        // Kind 1 example: 3 list items and 2 headers give 5, the position of the first footer. Any
        // kind other than 0 or 1 reaches throw null and fails.
        if (this.type != 0) {
            if (this.type == 1) {
                int size = ((SectionAdapter) this.owner).getDiffer().getCurrentList().size();
                return Integer.valueOf(size + ((SectionAdapter) this.owner).headerTypes.size());
            }
            throw null;
        }
        return Integer.valueOf(((SectionAdapter) this.owner).headerTypes.size());
    }

    public CountProvider(int type, Object owner) {
        super(0);
        this.type = type;
        this.owner = owner;
    }
}

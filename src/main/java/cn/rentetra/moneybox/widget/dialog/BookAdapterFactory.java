/*
 * Supplies a new BookSelectAdapter on each d() call; BookSelectDialog passes the shared INSTANCE
 * to n.a2 for its adapter field.
 */
package cn.rentetra.moneybox.widget.dialog;

import app.ui.adapter2.BookSelectAdapter;

import q0.q.b.a;
import q0.q.c.j;

public final class BookAdapterFactory extends j implements a {
    public static final BookAdapterFactory INSTANCE = new BookAdapterFactory();

    @Override
    public Object d() {
        return new BookSelectAdapter();
    }

    public BookAdapterFactory() {
        super(0);
    }
}

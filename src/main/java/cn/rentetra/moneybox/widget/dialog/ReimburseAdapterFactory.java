/*
 * Builds a new ReimburseSelectAdapter2 on each d() call; ReimburseSelectDialog hands the shared
 * INSTANCE to n.a2 for its adapter field.
 */
package cn.rentetra.moneybox.widget.dialog;

import app.ui.adapter2.ReimburseSelectAdapter2;

import q0.q.b.a;
import q0.q.c.j;

public final class ReimburseAdapterFactory extends j implements a {
    public static final ReimburseAdapterFactory INSTANCE = new ReimburseAdapterFactory();

    @Override
    public Object d() {
        return new ReimburseSelectAdapter2();
    }

    public ReimburseAdapterFactory() {
        super(0);
    }
}

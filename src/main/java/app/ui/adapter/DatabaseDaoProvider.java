/*
 * Fetches the asset DAO from the shared AppDatabase instance when called; DatabaseViewModel uses
 * it as the source for its lazily loaded DAO.
 */
package app.ui.adapter;

import cn.rentetra.moneybox.db.AppDatabase;

import q0.q.c.i;
import q0.q.c.j;

public final class DatabaseDaoProvider extends j implements q0.q.b.a {
    public static final DatabaseDaoProvider INSTANCE = new DatabaseDaoProvider();

    @Override
    public Object d() {
        AppDatabase ins = AppDatabase.ins;
        // If AppDatabase.ins was never set, the call ends in an exception.
        if (ins != null) {
            return ins.assetDao();
        }
        i.g("ins");
        throw null;
    }

    public DatabaseDaoProvider() {
        super(0);
    }
}

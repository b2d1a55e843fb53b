/*
 * A zero-argument callback that, when run, calls ImportActivity.runWithPermission with the
 * activity and entity held by the given RationaleDialog.
 */
package app.page.importlambda;

import cn.rentetra.moneybox.page.eximport.ImportActivity;

import q0.l;
import q0.q.b.a;
import q0.q.c.j;

public final class ImportEntityAction extends j implements a {
    public final ImportActivity.RationaleDialog owner;

    public ImportEntityAction(ImportActivity.RationaleDialog owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object d() {
        // Both values are read from the dialog when the callback runs, not when it is built.
        ImportActivity.RationaleDialog holder = this.owner;
        ImportActivity.runWithPermission(holder.activity, holder.entity);
        return l.a;
    }
}

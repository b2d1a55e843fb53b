/*
 * A zero-argument callback that, when run, passes its ImportActivity with the arguments 0 and 1 to
 * n.R2 and returns l.a.
 */
package app.page.importlambda;

import cn.rentetra.moneybox.page.eximport.ImportActivity;
import n0.b.k.n;

import q0.l;
import q0.q.b.a;
import q0.q.c.j;

public final class ImportNavigateAction extends j implements a {
    public final ImportActivity owner;

    public ImportNavigateAction(ImportActivity owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object d() {
        n.R2(this.owner, 0, 1);
        return l.a;
    }
}

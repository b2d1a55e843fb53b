package app.page.importlambda;

import n0.b.k.n;

import q0.l;
import q0.q.b.a;
import q0.q.c.j;

/**
 * Holds its owner only to reach the owner's activity when d runs.
 */
public final class ImportNavigateAction extends j implements a {
    public final AssetTransferInHolder owner;

    public ImportNavigateAction(AssetTransferInHolder owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object d() {
        n.R2(this.owner.activity, 0, 1);
        return l.a;
    }
}

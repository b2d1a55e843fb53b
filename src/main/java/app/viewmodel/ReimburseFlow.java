package app.viewmodel;

import cn.rentetra.moneybox.entity.ReimburseEntity;

import j0.a.n2.d;
import j0.a.n2.e_2;

import java.util.List;

/**
 * Turns each upstream list of ReimburseItem into ReimburseEntity objects via
 * ReimburseFilterCollector, dropping items with status 1.
 */
public final class ReimburseFlow implements d<List<? extends ReimburseEntity>> {
    public final d listBuilderSize;

    public ReimburseFlow(d upstream) {
        this.listBuilderSize = upstream;
    }

    @Override // j0.a.n2.d
    public Object a(e_2 collector, q0.o.d continuation) {
        Object result = this.listBuilderSize.a(new ReimburseFilterCollector(collector, this), continuation);
        return result == q0.o.i.a.COROUTINE_SUSPENDED ? result : q0.l.a;
    }
}

package app.viewmodel;

import cn.rentetra.moneybox.entity.HomeBillEntity;

import j0.a.n2.d;
import j0.a.n2.e_2;

import java.util.List;

/**
 * Passes every list that upstream emits through HomeBillFilterCollector before the collector sees
 * it.
 */
public final class HomeBillFlow implements d<List<? extends HomeBillEntity>> {
    public final d viewModel;

    public HomeBillFlow(d upstream) {
        this.viewModel = upstream;
    }

    @Override // j0.a.n2.d
    public Object a(e_2 collector, q0.o.d continuation) {
        Object result = this.viewModel.a(new HomeBillFilterCollector(collector, this), continuation);
        // The suspension marker is returned unchanged; any other result becomes q0.l.a.
        return result == q0.o.i.a.COROUTINE_SUSPENDED ? result : q0.l.a;
    }
}

package app.viewmodel;

import cn.rentetra.moneybox.entity.HomeBillEntity;

import j0.a.n2.d;
import j0.a.n2.e_2;

import java.util.List;

/**
 * Turns each upstream list into two lists via BillTypeSplitCollector: bills of type 5 first, all
 * others second.
 */
public final class HomeBillGroupFlow implements d<List<? extends List<? extends HomeBillEntity>>> {
    public final d $this_map;

    public HomeBillGroupFlow(d upstream) {
        this.$this_map = upstream;
    }

    @Override // j0.a.n2.d
    public Object a(e_2 collector, q0.o.d continuation) {
        Object result = this.$this_map.a(new BillTypeSplitCollector(collector, this), continuation);
        return result == q0.o.i.a.COROUTINE_SUSPENDED ? result : q0.l.a;
    }
}

/*
 * A Flow that, on collect, collects its upstream through a BillTypeSplitCollector. Each list of
 * bills becomes a pair of lists: type-5 bills first, all others second. A suspension marker from
 * collect is passed back unchanged.
 */
package app.viewmodel;

import cn.rentetra.moneybox.entity.HomeBillEntity;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class HomeBillGroupFlow implements Flow<List<? extends List<? extends HomeBillEntity>>> {
    public final Flow $this_map;

    public HomeBillGroupFlow(Flow upstream) {
        this.$this_map = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = this.$this_map.collect(new BillTypeSplitCollector(collector, this), continuation);
        return result == q0.o.i.a.COROUTINE_SUSPENDED ? result : q0.l.a;
    }
}

/*
 * A Flow that wraps an upstream flow and, when collected, collects that upstream through a
 * GalvolorFlowCollector. Each list is therefore grouped by AppViewModel.groupBills before it
 * reaches the caller's collector. Nothing runs until collect is called, and each collect call
 * collects the upstream again.
 */
package app.viewmodel;

import cn.rentetra.moneybox.entity.HomeBillEntity;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class GalvolorFlowMapper implements Flow<List<? extends HomeBillEntity>> {
    public final Flow $this_map;
    public final TimeRangeBillsMapper viewModel;

    public GalvolorFlowMapper(Flow upstream, TimeRangeBillsMapper timeRangeBillsMapper) {
        this.$this_map = upstream;
        this.viewModel = timeRangeBillsMapper;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = this.$this_map.collect(new GalvolorFlowCollector(collector, this), continuation);
        return result == q0.o.i.a.COROUTINE_SUSPENDED ? result : q0.l.a;
    }
}

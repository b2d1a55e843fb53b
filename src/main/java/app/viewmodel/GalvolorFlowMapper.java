package app.viewmodel;

import cn.rentetra.moneybox.entity.HomeBillEntity;

import j0.a.n2.d;
import j0.a.n2.e_2;

import java.util.List;

/**
 * Applies AppViewModel.groupBills to every list from upstream. The mapper is kept so the collector
 * can reach the owning view model.
 */
public final class GalvolorFlowMapper implements d<List<? extends HomeBillEntity>> {
    public final d $this_map;
    public final TimeRangeBillsMapper viewModel;

    public GalvolorFlowMapper(d upstream, TimeRangeBillsMapper timeRangeBillsMapper) {
        this.$this_map = upstream;
        this.viewModel = timeRangeBillsMapper;
    }

    @Override // j0.a.n2.d
    public Object a(e_2 collector, q0.o.d continuation) {
        Object result = this.$this_map.a(new GalvolorFlowCollector(collector, this), continuation);
        return result == q0.o.i.a.COROUTINE_SUSPENDED ? result : q0.l.a;
    }
}

package app.viewmodel;

import j0.a.n2.e_2;

import java.util.List;

public final class GalvolorFlowCollector implements e_2 {
    public final e_2 $this_unsafeFlow;
    public final GalvolorFlowMapper this$0;

    public GalvolorFlowCollector(e_2 collector, GalvolorFlowMapper galvolorFlowMapper) {
        this.$this_unsafeFlow = collector;
        this.this$0 = galvolorFlowMapper;
    }

    @Override // j0.a.n2.e_2
    public Object a(Object value, q0.o.d continuation) {
        e_2 collector = this.$this_unsafeFlow;
        List bills = (List) value;
        // Each emitted list is replaced by the result of groupBills, using the view model reached
        // through the mapper's source.
        Object result = collector.a(AppViewModel.groupBills(this.this$0.viewModel.source, bills), continuation);
        return result == q0.o.i.a.COROUTINE_SUSPENDED ? result : q0.l.a;
    }
}

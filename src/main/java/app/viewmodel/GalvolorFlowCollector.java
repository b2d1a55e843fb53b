/*
 * Takes each bill list from upstream and passes it, with the AppViewModel reached through the
 * mapper, to AppViewModel.groupBills. The grouped result is emitted to the wrapped collector. A
 * suspension marker from that emit is returned unchanged; any other result becomes q0.l.a.
 */
package app.viewmodel;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class GalvolorFlowCollector implements FlowCollector {
    public final FlowCollector $this_unsafeFlow;
    public final GalvolorFlowMapper this$0;

    public GalvolorFlowCollector(FlowCollector collector, GalvolorFlowMapper galvolorFlowMapper) {
        this.$this_unsafeFlow = collector;
        this.this$0 = galvolorFlowMapper;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        FlowCollector collector = this.$this_unsafeFlow;
        List bills = (List) value;
        Object result = collector.emit(AppViewModel.groupBills(this.this$0.viewModel.source, bills), continuation);
        return result == q0.o.i.a.COROUTINE_SUSPENDED ? result : q0.l.a;
    }
}

/*
 * Receives each raw bill list from the upstream of a BillFlow and forwards the result of
 * AppViewModel.groupBills to the downstream collector. A fresh instance is made per collect call
 * and holds no state beyond its two references.
 */
package app.viewmodel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class BillFlowCollector implements FlowCollector {
    public final FlowCollector collector;
    public final BillFlow billFlow;

    public BillFlowCollector(FlowCollector collector, BillFlow billFlow) {
        this.collector = collector;
        this.billFlow = billFlow;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Any value other than a List fails this cast before grouping happens.
        List list = (List) value;
        // Reaches the AppViewModel through BillQueryFunction, and groups the raw bills before forwarding them.
        Object emit = this.collector.emit(AppViewModel.groupBills(this.billFlow.viewModel.viewModel, list), continuation);
        // Returning the suspension marker lets the upstream suspend until the downstream resumes.
        if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emit;
        }
        return Unit.INSTANCE;
    }
}

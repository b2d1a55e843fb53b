/*
 * Wraps a flow of bill lists so that each emitted list is regrouped before it reaches the
 * collector. collect subscribes to the upstream with a BillFlowCollector, which reaches the view
 * model through the stored BillQueryFunction. A suspension marker from the upstream is returned as
 * is so the caller suspends.
 */
package app.viewmodel;

import cn.rentetra.moneybox.entity.HomeBillEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class BillFlow implements Flow<List<? extends HomeBillEntity>> {
    public final Flow upstream;
    public final BillQueryFunction viewModel;

    public BillFlow(Flow upstream, BillQueryFunction viewModel) {
        this.upstream = upstream;
        this.viewModel = viewModel;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object collect = this.upstream.collect(new BillFlowCollector(collector, this), continuation);
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}

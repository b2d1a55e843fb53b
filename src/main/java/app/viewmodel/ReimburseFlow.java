/*
 * A Flow that, on collect, collects its upstream through a ReimburseFilterCollector, so the caller
 * receives ReimburseEntity lists without status-1 items. The field named listBuilderSize holds
 * that upstream flow.
 */
package app.viewmodel;

import cn.rentetra.moneybox.entity.ReimburseEntity;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class ReimburseFlow implements Flow<List<? extends ReimburseEntity>> {
    public final Flow listBuilderSize;

    public ReimburseFlow(Flow upstream) {
        this.listBuilderSize = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = this.listBuilderSize.collect(new ReimburseFilterCollector(collector, this), continuation);
        return result == q0.o.i.a.COROUTINE_SUSPENDED ? result : q0.l.a;
    }
}

/*
 * A Flow that, on collect, collects the wrapped upstream through a HomeBillFilterCollector, so the
 * caller receives each list holding only bills of type below 5. The field named viewModel holds
 * that upstream flow.
 */
package app.viewmodel;

import cn.rentetra.moneybox.entity.HomeBillEntity;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class HomeBillFlow implements Flow<List<? extends HomeBillEntity>> {
    public final Flow viewModel;

    public HomeBillFlow(Flow upstream) {
        this.viewModel = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = this.viewModel.collect(new HomeBillFilterCollector(collector, this), continuation);
        return result == q0.o.i.a.COROUTINE_SUSPENDED ? result : q0.l.a;
    }
}

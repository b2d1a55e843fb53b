/*
 * Filters each emitted list of HomeBillEntity down to bills whose type is below 5, keeps their
 * original order, and emits the result to the downstream collector.
 */
package app.viewmodel;

import cn.rentetra.moneybox.entity.HomeBillEntity;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class HomeBillFilterCollector implements FlowCollector {
    public final FlowCollector downstream;

    public HomeBillFilterCollector(FlowCollector downstream, HomeBillFlow flow) {
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Iterable<?> bills = (List<?>) value;
        Collection<Object> filtered = new ArrayList<>();
        // Only bills with a type below 5 are passed on
        for (Object bill : bills) {
            // Types 5 and higher are dropped, so [1, 5, 4, 7] becomes [1, 4]. An empty input still
            // emits an empty list.
            if (((HomeBillEntity) bill).getType() < 5) {
                filtered.add(bill);
            }
        }
        Object result = this.downstream.emit(filtered, continuation);
        return result == q0.o.i.a.COROUTINE_SUSPENDED ? result : q0.l.a;
    }
}

/*
 * Drops reimburse items with status 1 from each emitted list, converts the rest with toEntity in
 * their original order, and emits the converted list to the downstream collector.
 */
package app.viewmodel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.coroutines.Continuation;

import app.entity.ReimburseItem;

import kotlinx.coroutines.flow.FlowCollector;

public final class ReimburseFilterCollector implements FlowCollector {
    public final FlowCollector downstream;

    public ReimburseFilterCollector(FlowCollector downstream, ReimburseFlow flow) {
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Iterable<?> items = (List<?>) value;
        // Items with status 1 are left out
        ArrayList<Object> remaining = new ArrayList<>();
        for (Object item : items) {
            boolean excluded = false;
            // For statuses [0, 1, 2], the items with 0 and 2 remain and are converted. An empty
            // input emits an empty list.
            if (((ReimburseItem) item).status == 1) {
                excluded = true;
            }
            if (!excluded) {
                remaining.add(item);
            }
        }
        Collection<Object> entities = new ArrayList<>(n0.b.k.n.D(remaining, 10));
        for (Object item : remaining) {
            entities.add(((ReimburseItem) item).toEntity());
        }
        Object result = this.downstream.emit(entities, continuation);
        return result == q0.o.i.a.COROUTINE_SUSPENDED ? result : q0.l.a;
    }
}

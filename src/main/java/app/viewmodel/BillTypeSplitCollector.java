/*
 * Splits each emitted list of HomeBillEntity into bills of type 5 and all other bills, and emits
 * the pair through n0.b.k.n.d2 to the wrapped collector. Each input list is walked twice, once per
 * part, and order within each part is kept.
 */
package app.viewmodel;

import cn.rentetra.moneybox.entity.HomeBillEntity;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class BillTypeSplitCollector implements FlowCollector {
    public final FlowCollector $this_unsafeFlow;

    public BillTypeSplitCollector(FlowCollector collector, HomeBillGroupFlow homeBillGroupFlow) {
        this.$this_unsafeFlow = collector;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        FlowCollector collector = this.$this_unsafeFlow;
        Iterable<?> bills = (List<?>) value;
        // Bills of type 5 go into the first list, all others into the second
        ArrayList<Object> typeFiveBills = new ArrayList<>();
        for (Object bill : bills) {
            if (((HomeBillEntity) bill).getType() == 5) {
                typeFiveBills.add(bill);
            }
        }
        ArrayList<Object> otherBills = new ArrayList<>();
        for (Object bill : bills) {
            if (((HomeBillEntity) bill).getType() != 5) {
                otherBills.add(bill);
            }
        }
        // For types [5, 1, 5, 3] the first list holds both type-5 bills and the second holds types
        // 1 and 3. A suspension marker from the downstream emit is returned unchanged; any other
        // result becomes q0.l.a.
        Object result = collector.emit(n0.b.k.n.d2(new List[]{typeFiveBills, otherBills}), continuation);
        return result == q0.o.i.a.COROUTINE_SUSPENDED ? result : q0.l.a;
    }
}

package app.viewmodel;

import cn.rentetra.moneybox.entity.HomeBillEntity;

import j0.a.n2.e_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Each emitted value must be a List of HomeBillEntity. The flow argument is not kept.
 */
public final class HomeBillFilterCollector implements e_2 {
    public final e_2 downstream;

    public HomeBillFilterCollector(e_2 downstream, HomeBillFlow flow) {
        this.downstream = downstream;
    }

    @Override // j0.a.n2.e_2
    public Object a(Object value, q0.o.d continuation) {
        Iterable<?> bills = (List<?>) value;
        Collection<Object> filtered = new ArrayList<>();
        // Only bills with a type below 5 are passed on
        for (Object bill : bills) {
            // Example: bills of types 0, 4, 5 and 7 pass on only the types 0 and 4.
            if (((HomeBillEntity) bill).getType() < 5) {
                filtered.add(bill);
            }
        }
        // An empty result is still emitted downstream rather than skipped.
        Object result = this.downstream.a(filtered, continuation);
        return result == q0.o.i.a.COROUTINE_SUSPENDED ? result : q0.l.a;
    }
}

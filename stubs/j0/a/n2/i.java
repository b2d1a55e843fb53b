// Shrunk name of kotlinx.coroutines.flow's DistinctFlowImpl: hands on to FlowKt.distinctUntilChanged.
package j0.a.n2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Ignores keySelector and uses distinctUntilChanged's default equality.
 */
public final class i<T> implements Flow<T> {
    private final Flow<T> flow;

    public i(Flow<? extends T> upstream, h keySelector) {
        this.flow = FlowKt.distinctUntilChanged(upstream);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}

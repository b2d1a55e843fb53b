// Forwarder: kotlin.coroutines.jvm.internal.SuspendLambda under its shrunk name q0.o.j.a.h (b = create, q = invokeSuspend); built on ContinuationImpl as SuspendLambda is, without its FunctionBase<Object>, which Java subclasses naming a raw function type cannot also inherit.
package q0.o.j.a;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

public abstract class h extends ContinuationImpl implements SuspendFunction, q0.o.d<Object> {

    public h(int arity, q0.o.d<Object> completion) {
        super(completion);
    }

    public abstract q0.o.d<q0.l> b(Object value, q0.o.d<?> completion);

    public abstract Object q(Object result);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) b(value, q0.o.d.of(completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return q(result);
    }
}

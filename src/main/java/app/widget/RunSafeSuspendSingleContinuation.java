/*
 * Holds the saved state of a suspended runSafeSuspend call between resumptions: one object slot,
 * the resume label and the resumed value.
 */
package app.widget;

import n0.b.k.n;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* Suspended state of runSafeSuspend with a single suspension point. */
@DebugMetadata(c = "cn.rentetra.moneybox.ext.SafeExtKt", f = "SafeExt.kt", l = {40}, m = "runSafeSuspend")
public final class RunSafeSuspendSingleContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;

    public RunSafeSuspendSingleContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value, then sets the sign bit of label while keeping its lower bits,
        // before passing this continuation back to n.O2.
        this.label |= Integer.MIN_VALUE;
        return n.O2(null, this);
    }
}

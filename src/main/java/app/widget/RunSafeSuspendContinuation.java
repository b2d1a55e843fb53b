/*
 * Holds the saved state of a suspended runSafeSuspend call between resumptions: three object
 * slots, the resume label and the value it was resumed with.
 */
package app.widget;

import n0.b.k.n;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* Suspended state of runSafeSuspend with two suspension points. */
@DebugMetadata(c = "cn.rentetra.moneybox.ext.SafeExtKt", f = "SafeExt.kt", l = {29, 32}, m = "runSafeSuspend")
public final class RunSafeSuspendContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public int label;
    public Object result;

    public RunSafeSuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value, then sets the sign bit of label while keeping its lower bits,
        // before passing this continuation back to n.P2 with two null arguments.
        this.label |= Integer.MIN_VALUE;
        return n.P2(null, null, this);
    }
}

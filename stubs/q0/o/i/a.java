// Forwarder: kotlin.coroutines.intrinsics.CoroutineSingletons under its shrunk name q0.o.i.a.
package q0.o.i;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a() {
    }
}

/*
 * A zero-argument callback with no effect that returns Unit.INSTANCE.
 */
package app.reimburse.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReimburseNoOp extends Lambda implements Function0 {
    /**
     * A shared instance, since the class keeps no state.
     */
    public static final ReimburseNoOp instance = new ReimburseNoOp();

    public ReimburseNoOp() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}

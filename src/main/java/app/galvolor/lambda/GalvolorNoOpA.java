/*
 * A stateless Function0 whose invoke has no effect and returns Unit.INSTANCE.
 */
package app.galvolor.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GalvolorNoOpA extends Lambda implements Function0 {
    /**
     * A single reusable instance, since the class keeps no fields.
     */
    public static final GalvolorNoOpA instance = new GalvolorNoOpA();

    public GalvolorNoOpA() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}

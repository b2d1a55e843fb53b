/*
 * An empty zero-argument callback: invoke changes nothing and returns Unit.INSTANCE.
 */
package app.galvolor.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GalvolorNoOpB extends Lambda implements Function0 {
    /**
     * A shared instance, because no state needs a fresh object.
     */
    public static final GalvolorNoOpB instance = new GalvolorNoOpB();

    public GalvolorNoOpB() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}

/*
 * A Function0 with no side effect that only returns Unit.INSTANCE when invoked.
 */
package app.galvolor.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GalvolorNoOpC extends Lambda implements Function0 {
    /**
     * A reusable singleton, since the class stores nothing.
     */
    public static final GalvolorNoOpC instance = new GalvolorNoOpC();

    public GalvolorNoOpC() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}

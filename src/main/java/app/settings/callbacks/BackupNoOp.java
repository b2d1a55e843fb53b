/*
 * A zero-argument callback for the backup screen that does nothing and returns Unit.INSTANCE.
 */
package app.settings.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackupNoOp extends Lambda implements Function0 {
    /**
     * The one shared instance, which INSTANCE below also refers to.
     */
    public static final BackupNoOp instance = new BackupNoOp();
    /** BackupActivity's restore dialog names the shared instance INSTANCE. */
    public static final BackupNoOp INSTANCE = instance;

    public BackupNoOp() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}

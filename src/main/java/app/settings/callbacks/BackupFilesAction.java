/*
 * Passes a loaded list of backup files, with its boolean flag, to
 * BackupActivity.onBackupFilesLoaded for the host.
 */
package app.settings.callbacks;

import cn.rentetra.moneybox.page.settings.BackupActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackupFilesAction extends Lambda implements Function2 {
    public final BackupActivity host;

    public BackupFilesAction(BackupActivity host) {
        super(2);
        this.host = host;
    }

    @Override
    public Object invoke(Object o, Object obj) {
        // A null Boolean fails on unboxing, and a null list throws naming "files" before the
        // activity is called.
        boolean booleanValue = ((Boolean) o).booleanValue();
        List list = (List) obj;
        if (list != null) {
            BackupActivity.onBackupFilesLoaded(this.host, booleanValue, list);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "files");
        throw null;
    }
}

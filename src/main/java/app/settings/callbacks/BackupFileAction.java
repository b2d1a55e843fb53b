/*
 * Forwards a backup file choice to BackupActivity.onBackupFileSelected with the host, the boolean
 * flag and the file name.
 */
package app.settings.callbacks;

import cn.rentetra.moneybox.page.settings.BackupActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackupFileAction extends Lambda implements Function2 {
    public final BackupActivity host;

    public BackupFileAction(BackupActivity host) {
        super(2);
        this.host = host;
    }

    @Override
    public Object invoke(Object o, Object obj) {
        // Unboxing a null flag throws NullPointerException. A null file throws naming "file" and
        // never reaches the activity.
        boolean booleanValue = ((Boolean) o).booleanValue();
        String str = (String) obj;
        if (str != null) {
            BackupActivity.onBackupFileSelected(this.host, booleanValue, str);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "file");
        throw null;
    }
}

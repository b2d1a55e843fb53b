/*
 * Deferred zero-argument action that captures the restore selection sheet and a file list at
 * construction. Each time it runs, it passes both to the static deleteBackupFiles.
 */
package app.sheet.callback;

import cn.rentetra.moneybox.widget.sheet.BillRestoreSelectSheet;

import java.util.List;

import q0.q.b.Function0;
import kotlin.jvm.internal.Lambda;

public final class RestoreSelectAction extends Lambda implements Function0 {

    public final BillRestoreSelectSheet sheet;
    public final List files;

    @Override
    public Object invoke() {
        // Returns whatever deleteBackupFiles returns.
        return BillRestoreSelectSheet.deleteBackupFiles(this.sheet, this.files);
    }

    public RestoreSelectAction(BillRestoreSelectSheet billRestoreSelectSheet, List list) {
        super(0);
        this.sheet = billRestoreSelectSheet;
        this.files = list;
    }
}

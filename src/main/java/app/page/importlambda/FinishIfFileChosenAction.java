/*
 * Closes the import activity once a file has been picked: d reads selectedFilePath when it runs
 * and calls finish only for a non-empty path.
 */
package app.page.importlambda;

import cn.rentetra.moneybox.page.eximport.ImportActivity;

import q0.l;
import q0.q.b.a;
import q0.q.c.j;

public final class FinishIfFileChosenAction extends j implements a {
    public final ImportActivity activity;

    public FinishIfFileChosenAction(ImportActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object d() {
        String str = this.activity.selectedFilePath;
        // z ends up true for a null or empty path, so an empty string counts the same as no file.
        boolean z = true;
        if (!(str == null || str.length() == 0)) {
            z = false;
        }
        // Finishes only when a file path is set
        if (!z) {
            this.activity.finish();
        }
        return l.a;
    }
}

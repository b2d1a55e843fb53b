/*
 * Starts importing the activity's selected file with a given import template. When run, it takes
 * the activity's SettingsViewModel and launches an ImportFileCoroutine through n.Y1, with the
 * scope from n.x1 and the value s0_2.b_3. It hands the coroutine the view model, the file path and
 * the template, then returns without waiting for the import.
 */
package app.page.importlambda;

import cn.rentetra.moneybox.entity.ImportConfigEntity;
import cn.rentetra.moneybox.page.eximport.ImportActivity;

import app.viewmodel.ImportFileCoroutine;
import app.viewmodel.SettingsViewModel;

import j0.a.s0_2;

import n0.b.k.n;

import q0.l;
import q0.q.b.a;
import q0.q.c.j;

public final class SaveImportAction extends j implements a {
    public final ImportConfigEntity entity;
    public final ImportActivity activity;

    public SaveImportAction(ImportActivity activity, ImportConfigEntity entity) {
        super(0);
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public final Object d() {
        SettingsViewModel value = (SettingsViewModel) activity.viewModel.getValue();
        // The path is read when the callback runs, so it reflects the latest file choice; nothing
        // here checks it for null or empty.
        String str = this.activity.selectedFilePath;
        ImportConfigEntity importConfigEntity = this.entity;
        if (value != null) {
            if (importConfigEntity != null) {
                n.Y1(n.x1(value), s0_2.b_3, null, new ImportFileCoroutine(value, str, importConfigEntity, null), 2, null);
                return l.a;
            }
            // With a null template the code goes to i.f and then to throw null, and no coroutine
            // is launched.
            q0.q.c.i.f("importEntity");
            throw null;
        }
        // A null view model skips the launch and goes straight to throw null, which raises
        // NullPointerException.
        throw null;
    }
}

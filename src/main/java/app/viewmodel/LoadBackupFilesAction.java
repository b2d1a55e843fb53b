/*
 * Coroutine body that lists backup files in a directory and publishes their paths to the view
 * model's backupFiles live data. create makes a fresh instance bound to the same view model and
 * directory, invoke runs it at once, and invokeSuspend does all the work without suspending.
 */
package app.viewmodel;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "cn.rentetra.moneybox.vm.SettingsViewModel$getLocalBackupFiles$1", f = "SettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadBackupFilesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel viewModel;
    public final File backupDir;
    // Set by create from the scope the action is launched in; the body never reads it.
    public CoroutineScope scope;

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        // Without a continuation the method never returns normally, because this branch ends in
        // throw null.
        if (continuation != null) {
            LoadBackupFilesAction action = new LoadBackupFilesAction(this.viewModel, this.backupDir, continuation);
            action.scope = (CoroutineScope) o;
            return (Continuation<Unit>) (Continuation) action;
        } else {
            q0.q.c.i.f("completion");
            throw null;
        }
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((LoadBackupFilesAction) (Object) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        n0.b.k.n.z3(o);
        File file = this.backupDir;
        File[] files;
        ArrayList list;
        // A null directory, or listFiles returning null (not a directory, or an I/O error), leads
        // to null being posted. An existing empty directory posts an empty list instead.
        if (file != null && (files = file.listFiles()) != null) {
            ArrayList backups = new ArrayList();
            for (File backup : files) {
                q0.q.c.i.b(backup, "it");
                String name = backup.getName();
                q0.q.c.i.b(name, "it.name");
                // Only entries whose name passes this check against "backup" are kept,
                // subdirectories as well as files.
                if (q0.w.e_2.b(name, "backup", false, 2)) {
                    backups.add(backup);
                }
            }
            list = new ArrayList(n0.b.k.n.D(backups, 10));
            // Paths follow the order in which listFiles returned the entries.
            for (File backup : (ArrayList<File>) backups) {
                q0.q.c.i.b(backup, "it");
                list.add(backup.getPath());
            }
        } else {
            list = null;
        }
        ((androidx.lifecycle.MutableLiveData) this.viewModel.backupFiles.getValue()).postValue(list);
        return Unit.INSTANCE;
    }

    public LoadBackupFilesAction(SettingsViewModel settingsViewModel, File file, Continuation continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
        this.backupDir = file;
    }
}

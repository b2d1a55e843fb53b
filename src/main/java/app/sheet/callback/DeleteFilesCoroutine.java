/*
 * Coroutine body that deletes the chosen backup files from the restore selection sheet. create
 * copies the captured sheet and file list into a fresh instance bound to the given scope, and
 * invoke runs that copy's invokeSuspend at once. If no files are chosen, it passes a fixed prompt
 * to n.I3 and keeps the sheet open. Otherwise it hands singleMode and the list to batchCallback
 * and dismisses the sheet.
 */
package app.sheet.callback;

import cn.rentetra.moneybox.widget.sheet.BillRestoreSelectSheet;

import kotlinx.coroutines.CoroutineScope;
import n0.b.k.n;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import q0.q.c.Intrinsics;
import kotlin.Unit;

import java.util.List;

@DebugMetadata(c = "cn.rentetra.moneybox.widget.sheet.BillRestoreSelectSheet$deleteFiles$1", f = "BillRestoreSelectSheet.kt", l = {}, m = "invokeSuspend")
public final class DeleteFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final BillRestoreSelectSheet sheet;
    public final List files;

    // Each call builds a new instance, so the scope field is not shared between runs. A null
    // completion throws before anything is built.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        if (continuation == null) {
            Intrinsics.f("completion");
            throw null;
        }
        DeleteFilesCoroutine deleteFilesCoroutine = new DeleteFilesCoroutine(this.sheet, this.files, continuation);
        deleteFilesCoroutine.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) deleteFilesCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteFilesCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        n.z3(obj);
        // A null list and an empty list are handled the same way.
        if (this.files == null || this.files.isEmpty()) {
            n.I3(this.sheet, "您还没选择要删除的文件哦");
        } else {
            Function2 batchCallback = this.sheet.batchCallback;
            if (batchCallback != null) {
                batchCallback.invoke(this.sheet.singleMode, this.files);
            }
            // Dismissal happens even when batchCallback is null.
            this.sheet.dismiss();
        }
        return Unit.INSTANCE;
    }

    public DeleteFilesCoroutine(BillRestoreSelectSheet billRestoreSelectSheet, List list, Continuation continuation) {
        super(2, continuation);
        this.sheet = billRestoreSelectSheet;
        this.files = list;
    }
}

/*
 * Coroutine body that writes a changed bill back through the view model's DAO. create makes a
 * fresh instance holding the same bill reference, invoke runs it at once, and invokeSuspend
 * performs the update without suspending. Unlike SaveBillAction, it makes no live-data call
 * afterwards.
 */
package app.viewmodel;

import cn.rentetra.moneybox.entity.BillEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "cn.rentetra.moneybox.vm.AppViewModel$updateBill$1", f = "AppViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateBillAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillEntity bill;
    public final AppViewModel viewModel;
    public CoroutineScope scope;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Without a continuation the method never returns normally, because this branch ends in
        // throw null.
        if (continuation != null) {
            UpdateBillAction action = new UpdateBillAction(this.viewModel, this.bill, continuation);
            action.scope = (CoroutineScope) obj;
            return (Continuation<Unit>) (Continuation) action;
        } else {
            q0.q.c.i.f("completion");
            throw null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateBillAction) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        n0.b.k.n.z3(obj);
        // The bill is passed as given, so the fields the caller changed are what updateBill
        // receives.
        this.viewModel.getDao().updateBill(this.bill);
        return Unit.INSTANCE;
    }

    public UpdateBillAction(AppViewModel viewModel, BillEntity billEntity, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.bill = billEntity;
    }
}

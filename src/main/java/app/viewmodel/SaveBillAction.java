/*
 * Coroutine body that records a new bill. It derives a state code from the category id, builds a
 * BillEntity from its captured fields, inserts it through the view model's DAO and then makes a
 * call on the view model's live data. create copies every captured value into a fresh instance so
 * each run starts from the same inputs, and invoke runs it at once.
 */
package app.viewmodel;

import cn.rentetra.moneybox.entity.BillEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "cn.rentetra.moneybox.vm.AppViewModel$saveBill$1", f = "AppViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveBillAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppViewModel viewModel;
    public final String accountId;
    public final String assetName;
    public CoroutineScope scope;
    public final double amount;
    public final boolean isIncome;
    public final String categoryId;
    public final String location;
    public final String note;
    public final String name;
    public final String tag;
    public final long time;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        if (continuation != null) {
            SaveBillAction action = new SaveBillAction(this.viewModel, this.categoryId, this.name, this.note, this.accountId, this.assetName, this.amount, this.time, this.isIncome, this.tag, this.location, continuation);
            action.scope = (CoroutineScope) obj;
            return (Continuation<Unit>) (Continuation) action;
        } else {
            q0.q.c.i.f("completion");
            throw null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveBillAction) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        n0.b.k.n.z3(obj);
        // 0 when no reimbursement is given, 5 otherwise
        int state = 0;
        String str = this.categoryId;
        // Null and empty both count as absent: "" gives 0 and "c1" gives 5.
        if (str != null && str.length() != 0) {
            state = 5;
        }
        // The reimbursement-derived state is stored on the entity. The remaining arguments are
        // left at null.
        BillEntity billEntity = new BillEntity(f.b.a.a.a.v("UUID.randomUUID().toString()"), this.name, this.note, this.accountId, this.categoryId, null, null, this.assetName, this.amount, this.time, this.isIncome, state, this.tag, this.location, null);
        // The insert finishes before the live-data call, so the row is already stored when that
        // call happens.
        this.viewModel.getDao().insertBill(billEntity);
        this.viewModel.getLiveData().i("");
        return Unit.INSTANCE;
    }

    // Parameter order differs from field order: category id, name, note, account id, asset name,
    // amount, time, income flag, tag, location. create passes them in this order, and any new
    // caller must do the same.
    public SaveBillAction(AppViewModel viewModel, String str, String str2, String str3, String str4, String str5, double d, long j, boolean z, String str6, String str7, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.categoryId = str;
        this.name = str2;
        this.note = str3;
        this.accountId = str4;
        this.assetName = str5;
        this.amount = d;
        this.time = j;
        this.isIncome = z;
        this.tag = str6;
        this.location = str7;
    }
}

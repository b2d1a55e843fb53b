/*
 * In q, calls entryAllBillsByGalvolorId on the view model's DAO for one id, then posts true to the
 * MutableLiveData held in loadState. b copies the view model and id into a fresh instance bound to
 * the given completion and stores the CoroutineScope; k builds such an instance and runs q at
 * once.
 */
package app.viewmodel;

@q0.o.j.a.e_2(c = "cn.rentetra.moneybox.vm.GalvolorViewModel$entryAllBillsbyGalvolorId$1", f = "GalvolorViewModel.kt", l = {}, m = "invokeSuspend")
public final class EntryAllBillsCoroutine extends q0.o.j.a.h implements q0.q.b.p {
    public final String $galvolorId;
    public kotlinx.coroutines.CoroutineScope scope;
    public final GalvolorViewModel this$0;

    public EntryAllBillsCoroutine(GalvolorViewModel galvolorViewModel, String galvolorId, q0.o.d completion) {
        super(2, completion);
        this.this$0 = galvolorViewModel;
        this.$galvolorId = galvolorId;
    }

    @Override
    public final q0.o.d<q0.l> b(Object value, q0.o.d<?> completion) {
        EntryAllBillsCoroutine entryAllBillsCoroutine = new EntryAllBillsCoroutine(this.this$0, this.$galvolorId, completion);
        entryAllBillsCoroutine.scope = (kotlinx.coroutines.CoroutineScope) value;
        return (q0.o.d<q0.l>) (q0.o.d) entryAllBillsCoroutine;
    }

    @Override
    public final Object k(Object value, Object completion) {
        return ((EntryAllBillsCoroutine) (Object) b(value, (q0.o.d) completion)).q(q0.l.a);
    }

    @Override
    public final Object q(Object result) {
        n0.b.k.n.z3(result);
        // The DAO call finishes before the post, so observers of loadState see true only after it
        // returns. If the call throws, the post is skipped.
        this.this$0.getDao().entryAllBillsByGalvolorId(this.$galvolorId);
        ((androidx.lifecycle.MutableLiveData) this.this$0.loadState.getValue()).postValue(Boolean.TRUE);
        return q0.l.a;
    }
}

/*
 * In q, passes the captured GalvolorEntity to updateGalvolor on the view model's DAO, then hands
 * the same entity to getLiveData().i. b copies the view model and entity into a fresh instance
 * bound to the completion and stores the CoroutineScope; k builds such an instance and runs q at
 * once.
 */
package app.viewmodel;

import cn.rentetra.moneybox.entity.GalvolorEntity;

@q0.o.j.a.e_2(c = "cn.rentetra.moneybox.vm.GalvolorViewModel$updateGalvolor$1", f = "GalvolorViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateGalvolorCoroutine extends q0.o.j.a.h implements q0.q.b.p {
    public final GalvolorEntity $entity;
    public kotlinx.coroutines.CoroutineScope scope;
    public final GalvolorViewModel this$0;

    public UpdateGalvolorCoroutine(GalvolorViewModel galvolorViewModel, GalvolorEntity galvolorEntity, q0.o.d completion) {
        super(2, completion);
        this.this$0 = galvolorViewModel;
        this.$entity = galvolorEntity;
    }

    @Override
    public final q0.o.d<q0.l> b(Object value, q0.o.d<?> completion) {
        UpdateGalvolorCoroutine updateGalvolorCoroutine = new UpdateGalvolorCoroutine(this.this$0, this.$entity, completion);
        updateGalvolorCoroutine.scope = (kotlinx.coroutines.CoroutineScope) value;
        return (q0.o.d<q0.l>) (q0.o.d) updateGalvolorCoroutine;
    }

    @Override
    public final Object k(Object value, Object completion) {
        return ((UpdateGalvolorCoroutine) (Object) b(value, (q0.o.d) completion)).q(q0.l.a);
    }

    @Override
    public final Object q(Object result) {
        n0.b.k.n.z3(result);
        // The update runs before i; if it throws, i is not reached.
        this.this$0.getDao().updateGalvolor(this.$entity);
        this.this$0.getLiveData().i(this.$entity);
        return q0.l.a;
    }
}

/*
 * In q, builds a GalvolorEntity from the captured name, money and note plus an id from
 * f.b.a.a.a.v, inserts it through the view model's DAO, then passes the same entity to
 * getLiveData().i. b copies the captured values into a fresh instance bound to the completion and
 * stores the CoroutineScope; k builds such an instance and runs q at once.
 */
package app.viewmodel;

import cn.rentetra.moneybox.entity.GalvolorEntity;

@q0.o.j.a.e_2(c = "cn.rentetra.moneybox.vm.GalvolorViewModel$saveGalvolor$1", f = "GalvolorViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveGalvolorCoroutine extends q0.o.j.a.h implements q0.q.b.p {
    public final String $money;
    public final String $name;
    public final String $note;
    public kotlinx.coroutines.CoroutineScope scope;
    public final GalvolorViewModel this$0;

    public SaveGalvolorCoroutine(GalvolorViewModel galvolorViewModel, String name, String money, String note, q0.o.d completion) {
        super(2, completion);
        this.this$0 = galvolorViewModel;
        this.$name = name;
        this.$money = money;
        this.$note = note;
    }

    @Override
    public final q0.o.d<q0.l> b(Object value, q0.o.d<?> completion) {
        SaveGalvolorCoroutine saveGalvolorCoroutine = new SaveGalvolorCoroutine(this.this$0, this.$name, this.$money, this.$note, completion);
        saveGalvolorCoroutine.scope = (kotlinx.coroutines.CoroutineScope) value;
        return (q0.o.d<q0.l>) (q0.o.d) saveGalvolorCoroutine;
    }

    @Override
    public final Object k(Object value, Object completion) {
        return ((SaveGalvolorCoroutine) (Object) b(value, (q0.o.d) completion)).q(q0.l.a);
    }

    @Override
    public final Object q(Object result) {
        n0.b.k.n.z3(result);
        GalvolorEntity galvolorEntity = new GalvolorEntity(f.b.a.a.a.v("UUID.randomUUID().toString()"), this.$name, this.$money, this.$note);
        // The insert runs before i, so i is not reached if the insert throws. Money is stored as
        // the String it was given, without parsing.
        this.this$0.getDao().insertGalvolor(galvolorEntity);
        this.this$0.getLiveData().i(galvolorEntity);
        return q0.l.a;
    }
}

/*
 * Handles the two callbacks of an import-record row in ImportManageActivity. Kind 0 opens
 * ImportBillActivity for that import, and kind 1 shows the activity's delete confirmation. A null
 * record ends either branch in an exception.
 */
package unnamed;

import android.os.Bundle;

import cn.rentetra.moneybox.entity.ImportDo;
import cn.rentetra.moneybox.page.eximport.ImportBillActivity;
import cn.rentetra.moneybox.page.eximport.ImportManageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImportItemClick extends Lambda implements Function1 {
    public final int kind;
    public final Object owner;

    public ImportItemClick(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                ImportDo it2 = (ImportDo) it;
                if (it2 != null) {
                    ImportManageActivity activity = ((ImportManageActivity) this.owner);
                    Bundle extras = new Bundle();
                    // Only the record's id string is passed, under "importId", not the record
                    // itself.
                    extras.putString("importId", it2.getId());
                    n0.b.k.n.v3(activity, ImportBillActivity.class, extras, null, 4);
                    return Unit.INSTANCE;
                }
                // q0.q.c.i.f gets "it"; if that call returns, throw null raises a
                // NullPointerException.
                q0.q.c.i.f("it");
                throw null;
            case 1:
                ImportDo it3 = (ImportDo) it;
                if (it3 != null) {
                    ImportManageActivity.showDeleteConfirm(((ImportManageActivity) this.owner), it3);
                    return Unit.INSTANCE;
                }
                q0.q.c.i.f("it");
                throw null;
            default:
                // Kinds other than 0 and 1 end in throw null.
                throw null;
        }
    }
}

package unnamed;

import cn.rentetra.moneybox.entity.ImportDo;
import cn.rentetra.moneybox.page.eximport.ImportManageActivity;

import app.viewmodel.AppViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The two choices of the import delete confirmation: kind 0 removes the record and its bills,
 * kind 1 the record only.
 */
public final class ImportDeleteChoice extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final ImportManageActivity activity;
    public final ImportDo importDo;

    public ImportDeleteChoice(int kind, ImportManageActivity activity, ImportDo importDo) {
        super(0);
        this.kind = kind;
        this.activity = activity;
        this.importDo = importDo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        ((AppViewModel) activity.viewModel.getValue()).deleteImportBill(kind == 0, importDo.getId());
        return Unit.INSTANCE;
    }
}

/*
 * Zero-argument action for the asset detail screen that shows the activity's transfer dialog on
 * its support fragment manager and returns Unit.
 */
package app.page.asset.callbacks;

import androidx.fragment.app.FragmentManager;

import cn.rentetra.moneybox.base.BaseDialogFragment;
import cn.rentetra.moneybox.page.asset.AssetDetailActivity;
import cn.rentetra.moneybox.widget.dialog.AssetTransferDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransferDialogShower extends Lambda implements Function0 {
    public final AssetDetailActivity activity;

    public TransferDialogShower(AssetDetailActivity assetDetailActivity) {
        super(0);
        this.activity = assetDetailActivity;
    }

    /**
     * Both the dialog, from transferDialog$delegate, and the fragment manager, from activity.getSupportFragmentManager(),
     * are fetched at each invoke, not at construction.
     */
    @Override
    public Object invoke() {
        // The dialog is held as its BaseDialogFragment base type, whose showDialog takes the
        // fragment manager.
        BaseDialogFragment baseDialogFragment = (AssetTransferDialog) this.activity.transferDialog$delegate.getValue();
        FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
        // A null manager fails here instead of reaching showDialog.
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
        baseDialogFragment.showDialog(fragmentManager);
        return Unit.INSTANCE;
    }
}

/*
 * Zero-argument action for the credit detail screen that shows the activity's transfer dialog on
 * its support fragment manager and returns Unit.
 */
package app.page.asset.callbacks;

import androidx.fragment.app.FragmentManager;

import cn.rentetra.moneybox.base.BaseDialogFragment;
import cn.rentetra.moneybox.page.asset.AssetCreditDetailActivity;
import cn.rentetra.moneybox.widget.dialog.AssetTransferDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreditTransferDialogShower extends Lambda implements Function0 {
    public final AssetCreditDetailActivity activity;

    public CreditTransferDialogShower(AssetCreditDetailActivity assetCreditDetailActivity) {
        super(0);
        this.activity = assetCreditDetailActivity;
    }

    /**
     * The dialog comes from transferDialog$delegate and the manager from activity.getSupportFragmentManager(). Both are
     * read at each invoke, not when the shower is built.
     */
    @Override
    public Object invoke() {
        // The dialog is held as its BaseDialogFragment base type, whose showDialog takes the
        // fragment manager.
        BaseDialogFragment baseDialogFragment = (AssetTransferDialog) this.activity.transferDialog$delegate.getValue();
        FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
        // A null manager throws here rather than being passed into showDialog.
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
        baseDialogFragment.showDialog(fragmentManager);
        return Unit.INSTANCE;
    }
}

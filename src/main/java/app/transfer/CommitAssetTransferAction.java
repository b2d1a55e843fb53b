/*
 * Starts an asset transfer from the dialog's current picks. It reads the source and target asset
 * ids and passes them, with the dialog's view model, into a new TransferAssetCoroutine. That
 * coroutine is handed to n.Y1, and whatever n.Y1 returns is returned.
 */
package app.transfer;

import cn.rentetra.moneybox.entity.AssetEntity;
import cn.rentetra.moneybox.widget.dialog.AssetTransferDialog;

import app.viewmodel.AssetViewModel;
import app.viewmodel.TransferAssetCoroutine;

import j0.a.s0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import n0.b.k.n;
import cn.rentetra.moneybox.widget.dialog.AssetTransferDialog;

public final class CommitAssetTransferAction extends Lambda<Object> implements Function0<Object> {

    public final AssetTransferDialog owner;

    public CommitAssetTransferAction(AssetTransferDialog assetTransferDialog) {
        super(0);
        this.owner = assetTransferDialog;
    }

    @Override
    public Object invoke() {
        AssetViewModel assetViewModel = owner.getViewModel();
        AssetEntity assetEntity = owner.fromAsset;
        String str = null;
        // Either id stays null when that side has no asset, and is passed on as null.
        String id = assetEntity != null ? assetEntity.getId() : null;
        AssetEntity assetEntity2 = owner.toAsset;
        if (assetEntity2 != null) {
            str = assetEntity2.getId();
        }
        return n.Y1(n.x1(assetViewModel), s0_2.b_3, null, new TransferAssetCoroutine(assetViewModel, id, str, null), 2, null);
    }

}

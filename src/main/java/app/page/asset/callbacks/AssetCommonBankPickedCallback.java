/*
 * Handles a bank chosen on the common asset add screen. It records the bank's icon as the owner's
 * assetTypeId, shows that icon in ivBank and puts the bank name in etName.
 */
package app.page.asset.callbacks;

import android.widget.EditText;
import android.widget.ImageView;

import app.ViewIds;
import cn.rentetra.moneybox.page.asset.AssetCommonAddActivity;
import app.entity.BankEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import n0.b.k.n;

public final class AssetCommonBankPickedCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AssetCommonAddActivity owner;

    public AssetCommonBankPickedCallback(AssetCommonAddActivity assetCommonAddActivity) {
        super(1);
        this.owner = assetCommonAddActivity;
    }

    @Override
    public Unit invoke(Object o) {
        BankEntity bankEntity = (BankEntity) o;
        // A null bank falls through to Kotlin's parameter check and throws, so no field or view
        // changes.
        if (bankEntity != null) {
            // assetTypeId is set before the views, so it changes even if a later view lookup
            // fails.
            owner.assetTypeId = bankEntity.icon;
            ((ImageView) owner.findCachedView(ViewIds.ivBank)).setImageResource(n.o1(owner, bankEntity.icon, (String) null, 2));
            ((EditText) owner.findCachedView(ViewIds.etName)).setText(bankEntity.name);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}

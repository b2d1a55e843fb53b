/*
 * Handles a bank chosen on the credit-card add screen. The bank's icon goes into the owner's
 * bankName and is shown in ivBank, and etName gets the bank name with 信用卡 appended.
 */
package app.page.asset.callbacks;

import android.widget.EditText;
import android.widget.ImageView;

import app.ViewIds;
import cn.rentetra.moneybox.page.asset.AssetCreditAddActivity;
import app.entity.BankEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import n0.b.k.n;

public final class AssetCreditBankPickedCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AssetCreditAddActivity owner;

    public AssetCreditBankPickedCallback(AssetCreditAddActivity assetCreditAddActivity) {
        super(1);
        this.owner = assetCreditAddActivity;
    }

    @Override
    public Unit invoke(Object o) {
        BankEntity bankEntity = (BankEntity) o;
        // A null bank is rejected by Kotlin's parameter check, which throws before any state
        // changes.
        if (bankEntity != null) {
            // bankName is filled from the icon field, not from the name field.
            owner.bankName = bankEntity.icon;
            ((ImageView) owner.findCachedView(ViewIds.ivBank)).setImageResource(n.o1(owner, bankEntity.icon, (String) null, 2));
            ((EditText) owner.findCachedView(ViewIds.etName)).setText(bankEntity.name + "信用卡");
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}

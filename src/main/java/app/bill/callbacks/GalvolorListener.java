package app.bill.callbacks;

import android.widget.TextView;

import app.ViewIds;

import cn.rentetra.moneybox.entity.GalvolorEntity;
import cn.rentetra.moneybox.page.bill.BillAddActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback for picking a galvolor. It stores the galvolor id on the bill activity and shows the
 * galvolor name.
 */
public final class GalvolorListener extends Lambda<Unit> implements Function1<GalvolorEntity, Unit> {

    public final BillAddActivity owner;

    public GalvolorListener(BillAddActivity owner) {
        super(1);
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(GalvolorEntity galvolorEntity) {
        // A null galvolor is rejected by the Kotlin parameter check, so this callback can set a
        // galvolor but never clear one.
        if (galvolorEntity != null) {
            BillAddActivity billAddActivity = this.owner;
            billAddActivity.galvolorId = galvolorEntity.id;
            TextView textView = (TextView) billAddActivity.findCachedView(ViewIds.tvGalvolor);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tvGalvolor");
            textView.setText(galvolorEntity.name);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}

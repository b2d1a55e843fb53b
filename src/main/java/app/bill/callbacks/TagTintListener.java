/*
 * Records the bill's tag text on the bill-add activity and tints the tag icon according to whether
 * that text is empty.
 */
package app.bill.callbacks;

import android.widget.ImageView;
import cn.rentetra.moneybox.page.bill.BillAddActivity;

import app.ViewIds;

import cn.rentetra.moneybox.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TagTintListener extends Lambda<Unit> implements Function1<String, Unit> {

    public final BillAddActivity owner;

    public TagTintListener(BillAddActivity billAddActivity) {
        super(1);
        this.owner = billAddActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(String str) {
        this.owner.tag = str;
        ImageView imageView = (ImageView) this.owner.findCachedView(ViewIds.ivTag);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "ivTag");
        // A null or empty tag picks R.color.textTitle, and any other text picks
        // R.color.colorPrimary; for example, "" gives textTitle and "lunch" gives colorPrimary.
        // The chosen id passes through v0.a.n.c.a and then v0.a.h.a.c.b before it becomes the tint
        // list.
        imageView.setImageTintList(v0.a.h.a.c.b(this.owner, v0.a.n.c.a((str == null || str.length() == 0) ? R.color.textTitle : R.color.colorPrimary)));
        return Unit.INSTANCE;
    }
}

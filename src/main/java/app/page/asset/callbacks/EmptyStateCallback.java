/*
 * Reacts to paging load states on the credit detail screen by toggling the empty placeholder image
 * and text. The toggle follows whether the bill adapter currently has items. Both the adapter and
 * the activity are set once in the constructor and consulted on each call. A call reads the source
 * refresh state from the CombinedLoadStates and then sets the visibility of ivEmpty and tvEmpty.
 */
package app.page.asset.callbacks;

import androidx.paging.CombinedLoadStates;
import android.widget.TextView;

import app.ViewIds;
import cn.rentetra.moneybox.page.asset.AssetCreditDetailActivity;
import app.ui.adapter2.HomeBillAdapter2;
import cn.rentetra.moneybox.widget.SquareImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyStateCallback extends Lambda implements Function1 {
    public final HomeBillAdapter2 adapter;
    public final AssetCreditDetailActivity owner;

    public EmptyStateCallback(HomeBillAdapter2 homeBillAdapter2, AssetCreditDetailActivity assetCreditDetailActivity) {
        super(1);
        this.adapter = homeBillAdapter2;
        this.owner = assetCreditDetailActivity;
    }

    /**
     * Null load states never return normally. When Intrinsics.a holds for loadStates.getSource().getRefresh() and
     * n0.q.w.b.b, both views are left as they are.
     */
    @Override
    public Object invoke(Object o) {
        CombinedLoadStates loadStates = (CombinedLoadStates) o;
        if (loadStates == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        } else if (!Intrinsics.areEqual(loadStates.getSource().getRefresh(), n0.q.w.b.b)) {
            // Toggle the empty placeholder by the adapter's item count
            int i;
            // i2 carries the visibility constant passed to setVisibility.
            int i2;
            SquareImageView squareImageView = (SquareImageView) owner.findCachedView(ViewIds.ivEmpty);
            Intrinsics.checkExpressionValueIsNotNull(squareImageView, "ivEmpty");
            // i becomes 1 when the adapter is empty and 0 otherwise. That 1 maps to visibility 0
            // (View.VISIBLE), and 0 maps to 8 (View.GONE).
            if (this.adapter.getItemCount() == 0) {
                i = 1;
            } else {
                i = 0;
            }
            if (i != 0) {
                i2 = 0;
            } else {
                i2 = 8;
            }
            squareImageView.setVisibility(i2);
            TextView textView = (TextView) owner.findCachedView(ViewIds.tvEmpty);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tvEmpty");
            // The item count is read a second time with the branches inverted, so for an unchanged
            // count the text follows the image: with 0 items both show, and with 5 items both are
            // gone.
            if (this.adapter.getItemCount() != 0) {
                i = 0;
            } else {
                i = 1;
            }
            if (i == 0) {
                i2 = 8;
            } else {
                i2 = 0;
            }
            textView.setVisibility(i2);
        }
        return Unit.INSTANCE;
    }
}

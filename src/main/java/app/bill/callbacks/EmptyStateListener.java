/*
 * Keeps the filter screen's empty-state image and text in step with its paged adapter each time
 * combined load states arrive. When the source refresh state differs from w.b.b, both views are
 * shown if the adapter holds zero items and hidden otherwise. When it equals w.b.b, visibility is
 * left as it was.
 */
package app.bill.callbacks;

import androidx.paging.CombinedLoadStates;
import cn.rentetra.moneybox.page.bill.BillFilterActivity;
import android.view.View;
import android.widget.TextView;

import app.ViewIds;
import app.ui.adapter2.HomeBillAdapter2;

import cn.rentetra.moneybox.page.bill.BillFilterActivity;
import cn.rentetra.moneybox.widget.SquareImageView;

import n0.q.w;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyStateListener extends Lambda<Unit> implements Function1<CombinedLoadStates, Unit> {
    public final HomeBillAdapter2 adapter;
    public final BillFilterActivity owner;

    public EmptyStateListener(HomeBillAdapter2 homeBillAdapter2, BillFilterActivity billFilterActivity) {
        super(1);
        this.adapter = homeBillAdapter2;
        this.owner = billFilterActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(CombinedLoadStates loadStates) {
        // A null load state is not ignored; it reaches checkNotNullParameter and throws.
        if (loadStates != null) {
            if (!Intrinsics.areEqual(loadStates.getSource().getRefresh(), w.b.b)) {
                View imageView = (SquareImageView) this.owner.findCachedView(ViewIds.ivEmpty);
                Intrinsics.checkExpressionValueIsNotNull(imageView, "ivEmpty");
                boolean hasItems = false;
                // The image shows only when the adapter is empty.
                imageView.setVisibility(this.adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                TextView textView = (TextView) this.owner.findCachedView(ViewIds.tvEmpty);
                Intrinsics.checkExpressionValueIsNotNull(textView, "tvEmpty");
                // The item count is read again for the text view, so it follows the same rule as
                // the image. For example, 0 items makes both VISIBLE, and 5 items makes both GONE.
                if (this.adapter.getItemCount() != 0) {
                    hasItems = true;
                }
                textView.setVisibility(hasItems ? View.GONE : View.VISIBLE);
            }
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}

/*
 * Shows or hides the detail screen's empty-state image and text each time a combined paging load
 * state arrives. It reads the item count from the captured adapter and finds both views through
 * the host's view cache.
 */
package app.galvolor.lambda;

import android.view.View;
import android.widget.TextView;

import app.ViewIds;
import cn.rentetra.moneybox.page.galvolor.GalvolorDetailActivity;
import app.ui.adapter2.HomeBillAdapter2;

import cn.rentetra.moneybox.widget.SquareImageView;

import androidx.paging.CombinedLoadStates;
import n0.q.w;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GalvolorEmptyUpdater extends Lambda implements Function1 {
    /**
     * The current item count of this adapter decides the visibility of both placeholders.
     */
    public final HomeBillAdapter2 presenter;
    public final GalvolorDetailActivity host;

    public GalvolorEmptyUpdater(HomeBillAdapter2 presenter, GalvolorDetailActivity host) {
        super(1);
        this.presenter = presenter;
        this.host = host;
    }

    @Override
    public Object invoke(Object o) {
        CombinedLoadStates state = (CombinedLoadStates) o;
        // A null state throws, naming the parameter "it", before any view is touched.
        if (state == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // While state.getSource().getRefresh() equals w.b.b the placeholders are left as they are.
        if (!Intrinsics.areEqual(state.getSource().getRefresh(), w.b.b)) {
            // Show the empty placeholder only when the adapter has no items
            SquareImageView ivEmpty = (SquareImageView) this.host.findCachedView(ViewIds.ivEmpty);
            Intrinsics.checkExpressionValueIsNotNull(ivEmpty, "ivEmpty");
            // For example, 0 items makes ivEmpty and tvEmpty VISIBLE, and 3 items makes both GONE,
            // which also frees their layout space.
            ivEmpty.setVisibility(this.presenter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            TextView tvEmpty = (TextView) this.host.findCachedView(ViewIds.tvEmpty);
            Intrinsics.checkExpressionValueIsNotNull(tvEmpty, "tvEmpty");
            tvEmpty.setVisibility(this.presenter.getItemCount() != 0 ? View.GONE : View.VISIBLE);
        }
        // Unit.INSTANCE carries no data and is returned to meet the Function1 contract.
        return Unit.INSTANCE;
    }
}

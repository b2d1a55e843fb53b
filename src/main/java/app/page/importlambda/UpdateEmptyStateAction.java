/*
 * Shows or hides the bill list's empty-state image and text each time the list's combined load
 * states are delivered. It is a one-argument callback that holds the adapter and the activity. m
 * compares the source refresh state with w.b.b and, only when they differ, sets both views from
 * the adapter's item count.
 */
package app.page.importlambda;

import android.view.View;
import android.widget.TextView;

import cn.rentetra.moneybox.widget.SquareImageView;

import app.ViewIds;
import cn.rentetra.moneybox.page.eximport.ImportBillActivity;
import app.ui.adapter2.HomeBillAdapter2;

import androidx.paging.CombinedLoadStates;
import n0.q.w;

import q0.q.b.l;
import q0.q.c.j;

public final class UpdateEmptyStateAction extends j implements l {
    public final HomeBillAdapter2 listState;
    public final ImportBillActivity fragment;

    public UpdateEmptyStateAction(HomeBillAdapter2 listState, ImportBillActivity fragment) {
        super(1);
        this.listState = listState;
        this.fragment = fragment;
    }

    @Override
    public final Object m(Object obj) {
        CombinedLoadStates it = (CombinedLoadStates) obj;
        if (it != null) {
            // When the refresh state equals w.b.b, both views keep whatever visibility they
            // already had.
            boolean z = q0.q.c.i.a(it.getSource().getRefresh(), w.b.b);
            int i = 1;
            if (!z) {
                SquareImageView squareImageView = (SquareImageView) this.fragment.findCachedView(ViewIds.ivEmpty);
                q0.q.c.i.b(squareImageView, "ivEmpty");
                // The image shows only when the adapter has no items.
                squareImageView.setVisibility((this.listState.getItemCount() == 0) != false ? View.VISIBLE : View.GONE);
                TextView textView = (TextView) this.fragment.findCachedView(ViewIds.tvEmpty);
                q0.q.c.i.b(textView, "tvEmpty");
                // i starts at 1 and drops to 0 for an empty list, so the text is VISIBLE with 0
                // items and GONE otherwise, matching the image.
                if (this.listState.getItemCount() == 0) {
                    i = 0;
                }
                textView.setVisibility(i != 0 ? View.GONE : View.VISIBLE);
            }
            return q0.l.a;
        }
        // A null argument goes to i.f and then to throw null; no view is changed.
        q0.q.c.i.f("it");
        throw null;
    }
}

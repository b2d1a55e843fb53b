/*
 * Updates the book detail screen's empty-state image and text from its paged bill adapter whenever
 * combined load states are delivered. While the source refresh state equals w.b.b nothing is
 * touched. For any other state, both views become visible at zero items and gone at one or more.
 */
package app.book.callbacks;

import cn.rentetra.moneybox.page.book.BookDetailActivity;
import androidx.paging.CombinedLoadStates;
import android.view.View;
import android.widget.TextView;

import app.ViewIds;
import app.ui.adapter2.HomeBillAdapter2;

import cn.rentetra.moneybox.widget.SquareImageView;

import n0.q.w;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookEmptyStateListener extends Lambda<Unit> implements Function1<CombinedLoadStates, Unit> {
    public final HomeBillAdapter2 adapter;
    public final BookDetailActivity owner;

    public BookEmptyStateListener(HomeBillAdapter2 homeBillAdapter2, BookDetailActivity bookDetailActivity) {
        super(1);
        this.adapter = homeBillAdapter2;
        this.owner = bookDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(CombinedLoadStates loadStates) {
        // Null load states are rejected by checkNotNullParameter, which throws.
        if (loadStates != null) {
            if (!Intrinsics.areEqual(loadStates.getSource().getRefresh(), w.b.b)) {
                View imageView = (SquareImageView) this.owner.findCachedView(ViewIds.ivEmpty);
                Intrinsics.checkExpressionValueIsNotNull(imageView, "ivEmpty");
                boolean hasItems = false;
                // The image shows only for an empty adapter.
                imageView.setVisibility(this.adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                TextView textView = (TextView) this.owner.findCachedView(ViewIds.tvEmpty);
                Intrinsics.checkExpressionValueIsNotNull(textView, "tvEmpty");
                // Both views follow the same count: an adapter with 0 items shows both, and one
                // with 12 items hides both.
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

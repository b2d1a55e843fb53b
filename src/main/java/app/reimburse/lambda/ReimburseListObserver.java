/*
 * Observes list updates for the reimburse fragment. Each new list goes to b on the adapter's
 * differ, and then the empty-state image and text are set to match.
 */
package app.reimburse.lambda;

import android.view.View;
import android.widget.TextView;

import cn.rentetra.moneybox.page.reimburse.ReimburseFragment;
import cn.rentetra.moneybox.widget.SquareImageView;

import app.ViewIds;
import app.ui.adapter2.ReimburseAdapter;

import java.util.List;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ReimburseListObserver<T> implements Observer<T> {
    public final ReimburseFragment fragment;

    public ReimburseListObserver(ReimburseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T t) {
        // The cast accepts null, so a null list still reaches the differ and counts as empty for
        // the placeholders.
        List list = (List) t;
        ((ReimburseAdapter) this.fragment.adapterDelegate.getValue()).differ.b(list);
        // Show the empty placeholder when the list is null or empty
        SquareImageView ivEmpty = (SquareImageView) this.fragment.findCachedView(ViewIds.ivEmpty);
        Intrinsics.checkExpressionValueIsNotNull(ivEmpty, "ivEmpty");
        // i starts at 1, meaning empty, and drops to 0 only for a non-null, non-empty list, so a
        // list of 2 items gives i = 0 and tvEmpty GONE.
        int i = 1;
        // The inner 0/1 repeats that test: a null or empty list yields 1, which maps to VISIBLE.
        ivEmpty.setVisibility((list != null && !list.isEmpty() ? 0 : 1) != 0 ? View.VISIBLE : View.GONE);
        TextView tvEmpty = (TextView) this.fragment.findCachedView(ViewIds.tvEmpty);
        Intrinsics.checkExpressionValueIsNotNull(tvEmpty, "tvEmpty");
        if (list != null && !list.isEmpty()) {
            i = 0;
        }
        tvEmpty.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
    }
}

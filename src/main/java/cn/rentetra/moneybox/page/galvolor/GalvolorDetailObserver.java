/*
 * Sends each LiveData emission to one of four reactions on the owning GalvolorDetailActivity,
 * picked by the index fixed at construction. Two reactions finish the activity, and two update the
 * bill list or the count.
 */
package cn.rentetra.moneybox.page.galvolor;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ViewIds;
import app.ui.adapter2.HomeBillAdapter2;

import kotlin.jvm.internal.Intrinsics;

import n0.b.k.n;
import androidx.paging.PagingData;

/**
 * One observer type serves four sources, and the index chooses the branch.
 * GalvolorDetailActivity.afterInit uses 0 for delete, 1 for load state, 2 for pages and 3 for
 * count.
 */
public final class GalvolorDetailObserver<T> implements Observer<T> {

    public final int index;
    public final Object activity;

    public GalvolorDetailObserver(int index, Object activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onChanged(T t) {
        switch (this.index) {
            case 0:
                // Any emission, whatever its value, runs n.H3 and then finishes the activity.
                n.H3((GalvolorDetailActivity) this.activity, "删除成功");
                ((GalvolorDetailActivity) this.activity).finish();
                return;
            case 1:
                Boolean bool2 = (Boolean) t;
                // The Boolean is not checked, so a false emission also finishes the activity.
                n.H3((GalvolorDetailActivity) this.activity, "入账成功");
                ((GalvolorDetailActivity) this.activity).finish();
                return;
            case 2:
                ((HomeBillAdapter2) ((GalvolorDetailActivity) this.activity).adapter.getValue()).d(((GalvolorDetailActivity) this.activity).getLifecycle(), (PagingData) t);
                return;
            case 3:
                TextView textView = (TextView) ((GalvolorDetailActivity) this.activity).findCachedView(ViewIds.tvCount);
                Intrinsics.checkExpressionValueIsNotNull(textView, "tvCount");
                // A count of 3 shows as "3条". The value must be a Number, or the cast throws.
                textView.setText(((Number) t).intValue() + "条");
                return;
            default:
                // Indices outside 0 to 3 throw NullPointerException here.
                throw null;
        }
    }
}

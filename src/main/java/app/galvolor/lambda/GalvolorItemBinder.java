/*
 * Called with an item view holder and a view, it wires the three tappable parts of a manage-screen
 * row. Each part gets a GalvolorItemClick built with a distinct index, this binder and the holder.
 * The adapter and activity sit in public fields of this binder, and the binder is handed to every
 * click object.
 */
package app.galvolor.lambda;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.ui.adapter2.GalvolorAdapter;

import cn.rentetra.moneybox.page.galvolor.GalvolorManageActivity;

import n0.b.k.n;

import unnamed.GalvolorItemClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Binds one galvolor row: content area, edit button and delete button each get a GalvolorItemClick.
 */
public final class GalvolorItemBinder extends Lambda implements Function2 {
    public final GalvolorAdapter adapter;
    public final GalvolorManageActivity host;

    public GalvolorItemBinder(GalvolorAdapter adapter, GalvolorManageActivity host) {
        // Arity 2 matches invoke(Object, Object).
        super(2);
        this.adapter = adapter;
        this.host = host;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Any holder type other than MultiTypeAdapter.ItemViewHolder fails this cast with
        // ClassCastException, while null passes the cast and reaches the check below.
        RecyclerView.ViewHolder itemViewHolder = (app.ui.adapter3.MultiTypeAdapter.ItemViewHolder) o;
        View view = (View) o1;
        // A null holder throws naming "$receiver" and a null view throws naming "it". The row
        // views are then found in the holder's itemView, not in the second argument.
        if (itemViewHolder == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        } else if (view != null) {
            View view2 = itemViewHolder.itemView;
            ConstraintLayout constraintLayout = (ConstraintLayout) view2.findViewById(ViewIds.clContent);
            // A missing id makes findViewById return null and this check throw, so every row
            // layout bound here must contain clContent, btEdit and btDelete.
            Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "clContent");
            // The index tells the click objects apart: 0 for the content area, 1 for edit and 2
            // for delete.
            n.v2(constraintLayout, 0L, new GalvolorItemClick(0, this, itemViewHolder), 1);
            ImageView imageView = (ImageView) view2.findViewById(ViewIds.btEdit);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "btEdit");
            n.v2(imageView, 0L, new GalvolorItemClick(1, this, itemViewHolder), 1);
            ImageView imageView2 = (ImageView) view2.findViewById(ViewIds.btDelete);
            Intrinsics.checkExpressionValueIsNotNull(imageView2, "btDelete");
            n.v2(imageView2, 0L, new GalvolorItemClick(2, this, itemViewHolder), 1);
            return Unit.INSTANCE;
        } else {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }
}

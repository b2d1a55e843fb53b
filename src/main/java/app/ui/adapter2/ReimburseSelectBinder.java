/*
 * Fills a GalvolorDo row for the reimburse selection list with the item's name, icon and optional
 * remark, looking each view up by id. The single INSTANCE is what ReimburseSelectAdapter
 * registers.
 */
package app.ui.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ViewIds;

import app.ui.adapter3.MultiTypeAdapter;

import cn.rentetra.moneybox.entity.GalvolorDo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.b.k.n;

/**
 * Binds one GalvolorDo row for selection, with no count line. Holder and item must be non-null
 * since they are read unchecked.
 */
public final class ReimburseSelectBinder extends Lambda<Unit> implements Function5<MultiTypeAdapter<?>, MultiTypeAdapter.ItemViewHolder, Integer, GalvolorDo, List<? extends Object>, Unit> {
    public static final ReimburseSelectBinder INSTANCE = new ReimburseSelectBinder();
    public ReimburseSelectBinder() {
        // Arity 5 matches the five invoke parameters of Function5.
        super(5);
    }

    @Override
    public Unit invoke(MultiTypeAdapter<?> adapter, MultiTypeAdapter.ItemViewHolder holder, Integer position, GalvolorDo item, List<? extends Object> list) {
        View itemView = holder.itemView;

        TextView tvName = itemView.findViewById(ViewIds.tvName);
        // Throws with the view name if the layout lacks tvName, so a missing id fails at bind
        // time.
        Intrinsics.checkExpressionValueIsNotNull(tvName, "tvName");
        tvName.setText(item.name);

        ImageView ivIcon = itemView.findViewById(ViewIds.ivIcon);
        Intrinsics.checkExpressionValueIsNotNull(ivIcon, "ivIcon");
        n.j2(ivIcon, item.icon, 0, 0, 6);

        TextView remark = itemView.findViewById(ViewIds.tvRemark);
        Intrinsics.checkExpressionValueIsNotNull(remark, "tvRemark");
        // A null remark is written as empty text.
        remark.setText(item.remark == null ? "" : item.remark);

        TextView tvRemark = itemView.findViewById(ViewIds.tvRemark);
        Intrinsics.checkExpressionValueIsNotNull(tvRemark, "tvRemark");
        // A null or empty remark hides the view and any other text shows it; setting both branches
        // keeps the result tied to this item alone.
        tvRemark.setVisibility(!(item.remark == null || item.remark.length() == 0) ? View.VISIBLE : View.GONE);

        return Unit.INSTANCE;
    }
}

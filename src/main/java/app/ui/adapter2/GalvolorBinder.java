/*
 * Fills one GalvolorDo row of the galvolor list with the name, a count line, the icon and an
 * optional remark, looking each view up by id in the holder's item view. The single shared
 * INSTANCE is what GalvolorAdapter registers for GalvolorDo items.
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
 * Binds one GalvolorDo row. Holder and item are read without null checks, so both must be non-null.
 */
@SuppressWarnings("WeakerAccess")
public final class GalvolorBinder extends Lambda<Unit> implements Function5<MultiTypeAdapter<?>, MultiTypeAdapter.ItemViewHolder, Integer, GalvolorDo, List<? extends Object>, Unit> {
    public static final GalvolorBinder INSTANCE = new GalvolorBinder();
    public GalvolorBinder() {
        // Arity 5 tells the Kotlin Lambda base class how many arguments invoke takes, matching
        // Function5.
        super(5);
    }

    @Override
    public Unit invoke(MultiTypeAdapter<?> adapter, MultiTypeAdapter.ItemViewHolder holder, Integer position, GalvolorDo item, List<? extends Object> list) {
        View itemView = holder.itemView;

        TextView tvName = itemView.findViewById(ViewIds.tvName);
        // Throws with the view name if the layout has no tvName, so a layout missing any of these
        // ids fails at bind time.
        Intrinsics.checkExpressionValueIsNotNull(tvName, "tvName");
        tvName.setText(item.name);

        TextView tvCount = itemView.findViewById(ViewIds.tvCount);
        Intrinsics.checkExpressionValueIsNotNull(tvCount, "tvCount");
        // The count line puts sortOrder after the label, so sortOrder 3 gives 账单数:3.
        String billStr = new StringBuilder().append("账单数:")
                .append(item.sortOrder).toString();
        tvCount.setText(billStr);

        ImageView ivIcon = itemView.findViewById(ViewIds.ivIcon);
        Intrinsics.checkExpressionValueIsNotNull(ivIcon, "ivIcon");
        n.j2(ivIcon, item.icon, 0, 0, 6);

        TextView remark = itemView.findViewById(ViewIds.tvRemark);
        Intrinsics.checkExpressionValueIsNotNull(remark, "tvRemark");
        // A null remark is written as empty text.
        remark.setText(item.remark == null ? "" : item.remark);

        TextView tvRemark = itemView.findViewById(ViewIds.tvRemark);
        Intrinsics.checkExpressionValueIsNotNull(tvRemark, "tvRemark");
        // Both branches are set, so visibility depends only on this item: a null or empty remark
        // hides the view and any other text shows it.
        tvRemark.setVisibility(!(item.remark == null || item.remark.length() == 0) ? View.VISIBLE : View.GONE);

        return Unit.INSTANCE;
    }
}

/*
 * Shows icon entries mixed with title rows. Type 0 picks the icon layout, whose SquareImageView
 * Glide fills from the entry's path; any other type picks the title layout, which shows the
 * entry's name. The resolver and binder are set in an instance initializer, so every constructor
 * gets them.
 */
package app.ui.adapter2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import app.ViewIds;
import app.ui.adapter3.MultiTypeAdapter;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.entity.IconEntity;
import cn.rentetra.moneybox.widget.SquareImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class IconAdapter extends MultiTypeAdapter<IconEntity> {

    {
        // Only type 0 maps to the icon layout; every other value, negative ones included, gets the
        // title layout, and the binder branches on the same test so layout and binding stay
        // matched.
        typeResolver = (adapter, pos, item) ->
                item.getType() == 0 ? R.layout.item_icon : R.layout.item_icon_title;

        registerViewHolderBinder(Reflection.getOrCreateKotlinClass(IconEntity.class), (adapter, holder, position, item, payloads) -> {
            View itemView = ((ItemViewHolder) holder).itemView;
            if (item.getType() == 0) {
                RequestBuilder<Drawable> load = Glide.with((SquareImageView) itemView.findViewById(ViewIds.ivIcon))
                        .load(item.getPath());
                SquareImageView ivIcon = itemView.findViewById(ViewIds.ivIcon);
                Intrinsics.checkExpressionValueIsNotNull(load.into(ivIcon), "Glide.with(ivIcon).load(data.path).into(ivIcon)");
            } else {
                TextView tvTitle = itemView.findViewById(ViewIds.tvTitle);
                // The title is set only when the inflated layout contains tvTitle.
                if (tvTitle != null) {
                    tvTitle.setText(item.getName());
                }
            }

            return Unit.INSTANCE;
        });
    }
}

/*
 * Shows asset types in a single row layout, with a binder, registered for the entity's Kotlin
 * class, that fills each row's name and icon.
 */
package app.ui.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ViewIds;
import app.ui.adapter3.MultiTypeAdapter;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.entity.AssetTypeEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import n0.b.k.n;

/**
 * Asset types, each with its icon and name.
 */
public final class AssetTypeAdapter extends MultiTypeAdapter<AssetTypeEntity> {

    public AssetTypeAdapter() {
        // The resolver ignores adapter, position and item, so every row uses item_asset_type.
        typeResolver = (adapter, position, item) -> R.layout.item_asset_type;
        // The binder ignores payloads, so each call sets both the name text and the icon image
        // from the item.
        registerViewHolderBinder(Reflection.getOrCreateKotlinClass(AssetTypeEntity.class), (MultiTypeAdapter<AssetTypeEntity> adapter, ItemViewHolder holder, Integer position, AssetTypeEntity item, List<Object> payloads) -> {
            View itemView = holder.itemView;
            ((TextView) itemView.findViewById(ViewIds.tvName)).setText(item.name);
            ((ImageView) itemView.findViewById(ViewIds.ivIcon)).setImageResource(n.o1(itemView.getContext(), item.icon, null, 2));
            return Unit.INSTANCE;
        });
    }
}

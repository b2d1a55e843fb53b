/*
 * Binds import configuration entries into a single-layout list, showing each entry's name and
 * hiding the divider only under the final row.
 */
package app.ui.adapter2;

import android.view.View;
import android.widget.TextView;

import app.ViewIds;
import app.ui.adapter3.MultiTypeAdapter;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.entity.ImportConfigEntity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ImportTypeAdapter extends MultiTypeAdapter<ImportConfigEntity> {

    {
        typeResolver = (adapter, position, item) -> R.layout.item_import_type;

        registerViewHolderBinder(Reflection.getOrCreateKotlinClass(ImportConfigEntity.class), (adapter, holder, position, item, payloads) -> {
            View itemView = ((ItemViewHolder) holder).itemView;
            TextView tvName = itemView.findViewById(ViewIds.tvName);
            Intrinsics.checkExpressionValueIsNotNull(tvName, "tvName");
            tvName.setText(item.getName());

            // The last row has no divider below it
            View divider = itemView.findViewById(ViewIds.divider);
            Intrinsics.checkExpressionValueIsNotNull(divider, "divider");
            // For example, with 4 items, position 3 hides its divider and positions 0 to 2 show
            // theirs; with a single item, position 0 is the last and has no divider.
            divider.setVisibility(position == adapter.getItemCount() - 1 ? View.GONE : View.VISIBLE);

            return Unit.INSTANCE;
        });

    }
}

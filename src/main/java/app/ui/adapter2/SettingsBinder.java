/*
 * Fills a settings row with its title and vector icon, then recolours named paths of that icon.
 * The path "primary" takes the value derived from R.color.colorPrimary and the path "common" the
 * one from R.color.textTitle. An icon without such a path keeps its drawn colour. The divider is
 * hidden on the last row only.
 */
package app.ui.adapter2;

import android.view.View;
import android.widget.TextView;

import app.ViewIds;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.entity.SettingsEntity;

import com.richpath.RichPath;
import com.richpath.RichPathView;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;

public final class SettingsBinder extends Lambda implements Function5 {

    public static final SettingsBinder INSTANCE = new SettingsBinder();

    @Override
    public Object invoke(Object adapter, Object holder, Object position, Object data, Object payloads) {
        app.ui.adapter3.MultiTypeAdapter settingsAdapter = (app.ui.adapter3.MultiTypeAdapter) adapter;
        View itemView = ((app.ui.adapter3.MultiTypeAdapter.ItemViewHolder) holder).itemView;
        int index = ((Number) position).intValue();
        SettingsEntity entity = (SettingsEntity) data;
        TextView tvName = (TextView) itemView.findViewById(ViewIds.tvName);
        tvName.setText(entity.getTitle());
        RichPathView ivIcon = (RichPathView) itemView.findViewById(ViewIds.ivIcon);
        // The drawable must be set before the paths are looked up, because the lookups search the
        // icon just loaded.
        ivIcon.setVectorDrawable(entity.getIcon());
        RichPath primary = ivIcon.findRichPathByName("primary");
        // The null check skips icons that have no path of this name.
        if (primary != null) {
            primary.setFillColor(v0.a.h.a.c.a(itemView.getContext(), v0.a.n.c.a(R.color.colorPrimary)));
        }
        RichPath common = ivIcon.findRichPathByName("common");
        if (common != null) {
            common.setFillColor(v0.a.h.a.c.a(itemView.getContext(), v0.a.n.c.a(R.color.textTitle)));
        }
        View divider = itemView.findViewById(ViewIds.divider);
        // Uses the item count at bind time; if items are later appended, the former last row keeps
        // its hidden divider until it is bound again.
        divider.setVisibility(index == settingsAdapter.getItemCount() - 1 ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }

    public SettingsBinder() {
        super(5);
    }

}

package app.ui.adapter2;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ViewIds;
import app.entity.ThemeEntity;
import app.ui.adapter3.MultiTypeAdapter;

import cn.rentetra.moneybox.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

/**
 * Skin swatches: each row shows the skin's colour and name, and the selected skin is ticked. A tap
 * goes to selectListener.
 */
public final class ThemeAdapter extends MultiTypeAdapter<ThemeEntity> {
    public String selectedSkin;
    public int selectedIndex = -1;
    public Function3<? super ItemViewHolder, ? super Integer, ? super ThemeEntity, Unit> selectListener;

    public ThemeAdapter(String selectedSkin) {
        this.selectedSkin = selectedSkin;
        typeResolver = (adapter, position, item) -> R.layout.item_theme;
        registerViewHolderBinder(Reflection.getOrCreateKotlinClass(ThemeEntity.class), (MultiTypeAdapter<ThemeEntity> adapter, ItemViewHolder holder, Integer position, ThemeEntity item, List<Object> payloads) -> {
            View itemView = holder.itemView;
            ((TextView) itemView.findViewById(ViewIds.tvThemeName)).setText(item.name);
            itemView.findViewById(ViewIds.bgTheme).setBackgroundColor(ContextCompat.getColor(itemView.getContext(), item.color));
            itemView.findViewById(ViewIds.ivSelect).setVisibility(item.skinName.equals(this.selectedSkin) ? View.VISIBLE : View.INVISIBLE);
            return Unit.INSTANCE;
        });
        itemClickListener = (holder, position, item) -> {
            if (selectListener != null) {
                selectListener.invoke(holder, position, item);
            }
            return Unit.INSTANCE;
        };
    }

    /**
     * Default-argument form: bit 0 of mask means no skin name was given, which selects the base
     * skin "".
     */
    public ThemeAdapter(String selectedSkin, int mask) {
        this((mask & 1) != 0 ? "" : selectedSkin);
    }

    /**
     * Ticks the skin at index and redraws the rows that were and are now selected.
     */
    public void select(String skinName, int index) {
        int previous = selectedIndex;
        selectedSkin = skinName;
        selectedIndex = index;
        if (previous >= 0) {
            notifyItemChanged(previous + headers.size());
        }
        notifyItemChanged(index + headers.size());
    }
}

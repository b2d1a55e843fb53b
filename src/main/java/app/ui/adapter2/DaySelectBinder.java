/*
 * Stateless binder, shared through INSTANCE, that the day-select adapter calls for each row; it
 * writes the integer into the row's tvName view and ignores the position and payloads.
 */
package app.ui.adapter2;

import android.widget.TextView;

import app.ViewIds;
import app.ui.adapter3.MultiTypeAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class DaySelectBinder extends Lambda<Unit> implements Function5<MultiTypeAdapter, MultiTypeAdapter.ItemViewHolder, Integer, Integer, List, Unit> {

    public static final DaySelectBinder INSTANCE = new DaySelectBinder();

    public DaySelectBinder() {
        super(5);
    }

    @Override
    public Unit invoke(MultiTypeAdapter $receiver, MultiTypeAdapter.ItemViewHolder holder, Integer position, Integer data, List payloads) {
        TextView tvName = holder.itemView.findViewById(ViewIds.tvName);
        Intrinsics.checkExpressionValueIsNotNull(tvName, "tvName");
        // String.valueOf with a boxed Integer picks the Object overload, so 7 becomes "7" and a
        // null item becomes the text "null".
        tvName.setText(String.valueOf(data));
        return Unit.INSTANCE;
    }

}

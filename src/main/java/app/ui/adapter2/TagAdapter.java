/*
 * Shows strings as chips and keeps a multi-selection in selectedTags, which the inner binder and
 * click listener share. The binder checks each chip whose tag is in that list. A click toggles the
 * tapped tag, asks for that row to be bound again, then passes the list to the callback given at
 * construction.
 */
package app.ui.adapter2;

import android.view.View;

import app.ViewIds;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TagAdapter extends app.ui.adapter3.MultiTypeAdapter<String> {

    /**
     * Membership uses string equality, so equal tags share one selection state.
     */
    public final ArrayList<String> selectedTags = new ArrayList<>();

    public TagAdapter(Function1<? super List<String>, Unit> onSelectionChanged) {
        typeResolver = TagLayoutSelector.INSTANCE;
        registerViewHolderBinder(Reflection.getOrCreateKotlinClass(String.class), new TagBinder());
        // Replaces the adapter's click handling with the toggle below, which holds the caller's
        // callback.
        itemClickListener = new TagToggleListener(onSelectionChanged);
    }

    private final class TagBinder extends Lambda implements Function5 {

        @Override
        public Object invoke(Object adapter, Object holder, Object position, Object data, Object payloads) {
            View itemView = ((app.ui.adapter3.MultiTypeAdapter.ItemViewHolder) holder).itemView;
            String tag = (String) data;
            Chip chip = (Chip) itemView.findViewById(ViewIds.chip);
            chip.setText(tag);
            // Set on every bind so a recycled chip never keeps another tag's checked state.
            chip.setChecked(selectedTags.contains(tag));
            return Unit.INSTANCE;
        }

        TagBinder() {
            super(5);
        }

    }

    // Toggles the clicked tag and reports the current selection.
    private final class TagToggleListener extends Lambda implements Function3 {

        private final Function1<? super List<String>, Unit> onSelectionChanged;

        @Override
        public Object invoke(Object holder, Object position, Object data) {
            int index = ((Number) position).intValue();
            String tag = (String) data;
            if (selectedTags.contains(tag)) {
                selectedTags.remove(tag);
            } else {
                selectedTags.add(tag);
            }
            // The list is changed before this call, so the rebind reads the new state; without the
            // call the chip would show the old state until bound again.
            notifyItemChanged(index);
            // The callback receives selectedTags itself, so later toggles also change the list it
            // was given.
            onSelectionChanged.invoke(selectedTags);
            return Unit.INSTANCE;
        }

        TagToggleListener(Function1<? super List<String>, Unit> onSelectionChanged) {
            super(3);
            this.onSelectionChanged = onSelectionChanged;
        }

    }

}

/*
 * Lists file paths in one row layout showing only each file's name; the public selectMode,
 * selectedPaths and onItemClick fields are read at bind or tap time, so the owner sets them to
 * drive check boxes and taps.
 */
package app.ui.adapter2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.ViewIds;
import app.ui.adapter3.MultiTypeAdapter;

import cn.rentetra.moneybox.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

/**
 * Backup files by path, showing each file's name. In select mode each row shows a check box that
 * is ticked for the paths in selectedPaths. A tap goes to onItemClick.
 */
public final class FileAdapter extends MultiTypeAdapter<String> {
    /**
     * When true each row's check box is visible; when false it is GONE and takes no space.
     */
    public boolean selectMode;
    /**
     * Paths whose check box is ticked, matched by String equality against the row's full path.
     */
    public final List<String> selectedPaths = new ArrayList<>();
    public Function3<? super ItemViewHolder, ? super Integer, ? super String, Unit> onItemClick;

    public FileAdapter() {
        typeResolver = (adapter, position, item) -> R.layout.item_file;
        // The item is a full path; only the last segment is shown, e.g. /sdcard/backup/a.bak shows
        // as a.bak.
        registerViewHolderBinder(Reflection.getOrCreateKotlinClass(String.class), (MultiTypeAdapter<String> adapter, ItemViewHolder holder, Integer position, String path, List<Object> payloads) -> {
            View itemView = holder.itemView;
            ((TextView) itemView.findViewById(ViewIds.tvName)).setText(new File(path).getName());
            CheckBox cbSelect = itemView.findViewById(ViewIds.cbSelect);
            cbSelect.setVisibility(selectMode ? View.VISIBLE : View.GONE);
            // Set on every bind so a recycled row does not keep a previous tick.
            cbSelect.setChecked(selectedPaths.contains(path));
            return Unit.INSTANCE;
        });
        // Taps are passed to onItemClick when it is set; while it is null a tap does nothing.
        itemClickListener = (holder, position, path) -> {
            if (onItemClick != null) {
                onItemClick.invoke(holder, position, path);
            }
            return Unit.INSTANCE;
        };
    }
}

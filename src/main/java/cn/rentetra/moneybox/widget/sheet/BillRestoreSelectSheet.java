/*
 * Bottom sheet listing backup file paths: a tap on a row hands that path to singleCallback and
 * closes the sheet, while manage mode turns taps into a multi-select whose paths can be deleted
 * after a confirmation. initListeners submits backupFiles to the adapter and switches between the
 * list and the empty placeholder, and initViews wires the manage toggle, the delete button and row
 * clicks. The adapter's selectMode flag and selectedPaths collection are the state shared by the
 * manage button, row clicks and dismiss. Views are fetched through findViewCached, whose map is
 * emptied in onDestroyView and onDialogShow.
 */
package cn.rentetra.moneybox.widget.sheet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.ui.adapter2.FileAdapter;
import app.sheet.callback.DeleteFilesCoroutine;
import app.sheet.callback.NoOpAction;
import app.sheet.callback.RestoreSelectAction;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.base.BaseBottomSheet;
import cn.rentetra.moneybox.widget.SquareImageView;

import com.google.android.material.button.MaterialButton;


import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import n0.b.k.n;
import n0.o.m;

public final class BillRestoreSelectSheet extends BaseBottomSheet {

    /**
     * Paths shown in the list; initListeners treats null the same as an empty list.
     */
    public List<String> backupFiles;
    public boolean singleMode;
    /**
     * Called with singleMode and the tapped path when a row is clicked outside select mode.
     */
    public Function2<? super Boolean, ? super String, Unit> singleCallback;
    public Function2<? super Boolean, ? super List<String>, Unit> batchCallback;
    /**
     * Map from view id to the view found for it, created on the first lookup.
     */
    public HashMap<Integer, View> viewCache;

    public final Lazy adapter = n.a2(new Function0<FileAdapter>() {
        @Override
        public FileAdapter invoke() {
            return new FileAdapter();
        }
    });

    /**
     * Every caller gets the adapter through the Lazy, so one FileAdapter serves all showings of
     * this sheet.
     */
    public final FileAdapter getAdapter() {
        return (FileAdapter) adapter.getValue();
    }

    // Deletes the given backup files in the sheet's lifecycle scope.
    public static final Job deleteBackupFiles(BillRestoreSelectSheet sheet, List list) {
        return n.Y1(m.b(sheet), Dispatchers.getIO(), null, new DeleteFilesCoroutine(sheet, list, null), 2, null);
    }

    /**
     * Returns the cached view, or finds it under the root view and caches it. When there is no
     * root view it returns null without caching. A null from findViewById is stored as null, so
     * that id is searched again on the next call.
     */
    public View findViewCached(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(viewId);
        if (view == null) {
            View rootView = getView();
            if (rootView == null)
                return null;
            view = rootView.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.viewCache != null)
            this.viewCache.clear();
    }

    /**
     * Emptying the cache makes later lookups search the view tree of the dialog now being shown.
     */
    @Override
    public void onDialogShow() {
        if (this.viewCache != null)
            this.viewCache.clear();
    }

    /**
     * The adapter outlives each showing, so select mode and the selection are reset here;
     * otherwise the next showing would open in manage mode with old paths still selected.
     */
    @Override
    public void dismiss() {
        getAdapter().selectMode = false;
        getAdapter().selectedPaths.clear();
        super.dismiss();
    }

    @Override
    public void initViews(View baseView) {
        TextView manageButton = (TextView) findViewCached(ViewIds.btManage);
        n.v2(manageButton, 0L, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Each toggle clears the selection and redraws every row. The delete button is
                // visible only while select mode is on, and the manage label switches between its
                // two texts.
                getAdapter().selectMode = !getAdapter().selectMode;
                View deleteButton = (MaterialButton) findViewCached(ViewIds.btDelete);
                deleteButton.setVisibility(!getAdapter().selectMode ? View.GONE : View.VISIBLE);
                TextView manage = (TextView) findViewCached(ViewIds.btManage);
                manage.setText(getAdapter().selectMode ? "完成" : "管理");
                getAdapter().selectedPaths.clear();
                getAdapter().notifyDataSetChanged();
                return Unit.INSTANCE;
            }
        }, 1);
        MaterialButton deleteButton = (MaterialButton) findViewCached(ViewIds.btDelete);
        n.v2(deleteButton, 0L, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                BillRestoreSelectSheet sheet = BillRestoreSelectSheet.this;
                // Copying the selection means the confirm action keeps these paths even if the
                // selection is cleared later, for example by dismiss.
                ArrayList selectedPaths = new ArrayList(getAdapter().selectedPaths);
                // Two choices map to actions: the first runs RestoreSelectAction on the copied
                // paths, and the second is a no-op.
                Pair[] actions = new Pair[2];
                actions[0] = new Pair<>("狠心删除", new RestoreSelectAction(sheet, selectedPaths));
                actions[1] = new Pair<>("留下它", NoOpAction.INSTANCE);
                n.q3(sheet, "要删除这个备份文件吗?", MapsKt.mapOf(actions), "提示", 0, 8);
                return Unit.INSTANCE;
            }
        }, 1);

        RecyclerView recyclerView = (RecyclerView) findViewCached(ViewIds.rvList);
        final FileAdapter fileAdapter = this.getAdapter();
        fileAdapter.onItemClick = new Function3<app.ui.adapter3.MultiTypeAdapter.ItemViewHolder, Integer, String, Unit>() {
            @Override
            public Unit invoke(app.ui.adapter3.MultiTypeAdapter.ItemViewHolder viewHolder, Integer position, String data) {
                // In select mode a tap toggles the path's membership and redraws only that row, so
                // tapping the same path twice adds it and then removes it.
                if (fileAdapter.selectMode) {
                    if (fileAdapter.selectedPaths.contains(data)) {
                        fileAdapter.selectedPaths.remove(data);
                    } else {
                        fileAdapter.selectedPaths.add(data);
                    }

                    fileAdapter.notifyItemChanged(position);
                } else {
                    // Outside select mode the tap counts as a pick, and the sheet closes even when
                    // no callback is set.
                    Function2<? super Boolean, ? super String, Unit> callback = singleCallback;
                    if (callback != null) {
                        callback.invoke(singleMode, data);
                    }

                    dismiss();
                }
                return Unit.INSTANCE;
            }
        };
        recyclerView.setAdapter(fileAdapter);
    }

    @Override
    public void initListeners() {
        app.ui.adapter3.MultiTypeAdapter listAdapter = this.getAdapter();
        listAdapter.differ.submitList(this.backupFiles);

        Collection files = this.backupFiles;
        // A null list counts as empty: the placeholder image and text show, while the list and
        // manage button are gone.
        boolean isEmpty = files == null || files.isEmpty();

        View emptyImage = (SquareImageView) findViewCached(ViewIds.ivEmpty);
        emptyImage.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        View emptyText = (TextView) findViewCached(ViewIds.tvEmpty);
        emptyText.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        View list = (RecyclerView) findViewCached(ViewIds.rvList);
        // The list and the manage button are visible exactly when the placeholder image and text
        // are hidden.
        list.setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
        View manageButton = (TextView) findViewCached(ViewIds.btManage);
        manageButton.setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * Only the layout is passed to the base sheet; the list, mode and callbacks stay null or false
     * until the caller sets them.
     */
    public BillRestoreSelectSheet() {
        super(R.layout.sheet_bill_restore_select);
    }

}

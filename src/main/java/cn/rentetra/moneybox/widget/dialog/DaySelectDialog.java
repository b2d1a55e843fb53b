/*
 * Lets the user choose a day number from a list, under a title taken from the arguments.
 * DayAdapterInit creates the adapter once, on the first getValue() of the kotlin.Lazy, and gives
 * it a ConfirmPickAction bound to this dialog as its item click listener. initListeners sets the
 * title and submits the days, and initViews attaches the adapter to rvList. Whichever of the two
 * runs first, both share the one instance.
 */
package cn.rentetra.moneybox.widget.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.base.BaseDialogFragment;

import app.ViewIds;
import app.ui.adapter2.DaySelectAdapter;
import app.transfer.ConfirmPickAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import n0.b.k.n;

import q0.q.b.l;
import q0.q.c.j;

public final class DaySelectDialog extends BaseDialogFragment {

    public final kotlin.Lazy adapter;
    public kotlin.jvm.functions.Function1<? super Integer, ?> onDaySelected;
    public HashMap viewCache;

    /**
     * Only the title goes into the Bundle. The callback is kept in a field, so an instance from
     * the no-arg constructor has a null onDaySelected.
     */
    public static final DaySelectDialog newInstance(String title, kotlin.jvm.functions.Function1<? super Integer, ?> onDaySelected) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        DaySelectDialog dialog = new DaySelectDialog();
        dialog.onDaySelected = onDaySelected;
        dialog.setArguments(bundle);
        return dialog;
    }

    public DaySelectDialog() {
        super(R.layout.dialog_day_select);

        final class DayAdapterInit extends j implements q0.q.b.a {
            @Override
            public Object d() {
                app.ui.adapter3.MultiTypeAdapter adapter = new DaySelectAdapter();
                adapter.itemClickListener = new ConfirmPickAction(DaySelectDialog.this);
                return adapter;
            }

            public DayAdapterInit() {
                super(0);
            }
        }

        adapter = n.a2(new DayAdapterInit());
    }

    @Override
    public void initListeners() {
        // This needs the view to be set already, or findCachedView returns null here.
        TextView tvTitle = (TextView) findCachedView(ViewIds.tvTitle);
        Bundle args = getArguments();
        // This default is used when there are no arguments or the stored title is null. For
        // example, newInstance(null, callback) stores a null string, getString returns null, and
        // this default stays.
        String title = "选择日期";
        if (args != null) {
            if (args.getString("title") != null) {
                title = args.getString("title");
            }
        }

        tvTitle.setText(title);

        // Holds the boxed Integers 1 through 28, so the list always has 28 entries.
        List days = new ArrayList();
        for (int i = 1; i <= 28; i++) {
            days.add(i);
        }
        ((DaySelectAdapter) adapter.getValue()).differ.submitList(days);
    }

    @Override
    public void initViews(View view) {
        RecyclerView rvList = (RecyclerView) findCachedView(ViewIds.rvList);
        rvList.setAdapter((DaySelectAdapter) adapter.getValue());
    }

    /**
     * Finds a view inside the root view, caching it by id.
     */
    public View findCachedView(int id) {
        // Views are cached by boxed id. With no view, null is returned and nothing is cached.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Emptied after super.onDestroyView() so later lookups go back to getView().
        super.onDestroyView();
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Clears the view cache.
     */
    @Override
    public void onDialogShow() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

}

/*
 * Shows a confirmation dialog whose icon, title, message and zero to two buttons come from the
 * public fields and the "type" argument, so title, message and buttons have to be set before
 * initViews runs. initViews fills the views found through findCachedView and ties each shown
 * button to a ButtonClickAction that holds this dialog and an index. That action dismisses the
 * dialog and then runs the matching value of buttons. The view cache is emptied in onDestroyView
 * and onDialogShow.
 */
package cn.rentetra.moneybox.widget.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.base.BaseDialogFragment;

import app.ViewIds;

import java.util.HashMap;
import java.util.Map;

import n0.b.k.n;

import q0.m.e_2;

/**
 * 确认弹窗
 */
public final class AppAlertDialog extends BaseDialogFragment {

    /**
     * Keys are cast to CharSequence as button labels. Values are cast to a by ButtonClickAction,
     * which runs them through d().
     */
    public Map<String, ? extends q0.q.b.a<? extends Object>> buttons;
    public HashMap viewCache;
    public String title = "提示";
    public String message = "";

    public AppAlertDialog() {
        super(R.layout.dialog_alert);
    }

    @Override
    public void initViews(View view) {

        Integer type = null;
        Bundle args = getArguments();
        if (args != null) {
            type = args.getInt("type");
        }
        // getInt returns 0 for a missing key, so arguments without "type" give the common icon. No
        // arguments at all leave type null and give the delete icon, and a type of 3 also gives
        // the delete icon.
        int image = type != null && type == 0 ? R.drawable.ic_dialog_common : R.drawable.ic_dialog_delete;
        ((ImageView) findCachedView(ViewIds.ivImage)).setImageResource(image);

        TextView tvTitle = (TextView) findCachedView(ViewIds.tvTitle);
        tvTitle.setText(title);
        TextView tvMessage = (TextView) findCachedView(ViewIds.tvMessage);
        tvMessage.setText(message);

        findCachedView(ViewIds.tvTitle).setVisibility(title != null ? View.VISIBLE : View.GONE);

        // A null map counts as size 0. For 0, or for any size above 2 such as 3 entries, both
        // buttons are hidden.
        int btSize = buttons != null ? buttons.size() : 0;
        if (btSize == 1) {
            TextView btRight = (TextView) findCachedView(ViewIds.btPositive);
            btRight.setText((CharSequence) e_2.g(buttons.keySet()));
            n.v2(btRight, 0, new ButtonClickAction(0, this), 1);
        } else if (btSize == 2) {
            // A button's label and its action go through the same helper, applied to keySet() and
            // values() of the one map. btPositive uses e_2.g with index 1, and btNegative uses
            // e_2.m with index 2.
            TextView btLeft = (TextView) findCachedView(ViewIds.btPositive);
            btLeft.setText((CharSequence) e_2.g(buttons.keySet()));
            TextView rgRight = (TextView) findCachedView(ViewIds.btNegative);
            rgRight.setText((CharSequence) e_2.m(buttons.keySet()));
            n.v2(btLeft, 0, new ButtonClickAction(1, this), 1);
            n.v2(rgRight, 0, new ButtonClickAction(2, this), 1);
        } else {
            findCachedView(ViewIds.btPositive).setVisibility(View.GONE);
            findCachedView(ViewIds.btNegative).setVisibility(View.GONE);
        }
    }

    /**
     * Finds a view inside the root view, caching it by id.
     */
    public View findCachedView(int id) {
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
        // The cache is emptied after super.onDestroyView() so later lookups go back to getView()
        // instead of returning views held from before.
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

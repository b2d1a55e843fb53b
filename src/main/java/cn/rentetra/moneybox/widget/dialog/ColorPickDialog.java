/*
 * Lets the user pick a color on a ColorPickerView and returns it through onColorPicked when btOk
 * is pressed. The color field carries the state between the steps: it seeds the picker in
 * initViews, and each onColor call overwrites it and paints bgIndicator. The confirm click reads
 * it before dismissing. Views come from findCachedView, whose cache is emptied in onDestroyView
 * and onDialogShow.
 */
package cn.rentetra.moneybox.widget.dialog;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.base.BaseDialogFragment;

import com.google.android.material.button.MaterialButton;

import app.ViewIds;

import java.util.HashMap;

import n0.b.k.n;

import q0.q.b.l;
import q0.q.c.j;

import top.defaults.colorpicker.ColorObserver;
import top.defaults.colorpicker.ColorPickerView;

/**
 * 颜色拾取弹窗
 */
public final class ColorPickDialog extends BaseDialogFragment {

    /**
     * Starts at 0 unless a caller sets it before initViews, in which case setInitialColor receives
     * that value.
     */
    public int color;
    public kotlin.jvm.functions.Function1<? super Integer, ?> onColorPicked;
    public HashMap viewCache;

    /**
     * The callback lives in a field, not in the arguments, so an instance from the no-arg
     * constructor confirms without reporting any color.
     */
    public static final ColorPickDialog newInstance(kotlin.jvm.functions.Function1<? super Integer, ?> onColorPicked) {
        ColorPickDialog dialog = new ColorPickDialog();
        dialog.onColorPicked = onColorPicked;
        return dialog;
    }

    public ColorPickDialog() {
        super(R.layout.dialog_color_pick);
    }

    @Override
    public void initViews(View view) {
        final class FColorListener implements ColorObserver {
            @Override
            public void onColor(int color, boolean fromUser, boolean shouldPropagate) {
                // The confirm click reports whatever this holds at that moment, so the last
                // onColor call wins.
                ColorPickDialog.this.color = color;
                View bgIndicator = findCachedView(ViewIds.bgIndicator);
                bgIndicator.setBackground(new ColorDrawable(color));
            }
        }

        ((ColorPickerView) findCachedView(ViewIds.cpvPicker)).setInitialColor(color);
        ColorPickerView cpvPicker = (ColorPickerView) findCachedView(ViewIds.cpvPicker);
        FColorListener colorListener = new FColorListener();
        cpvPicker.emitter.subscribe(colorListener);
        cpvPicker.observers.add(colorListener);

        MaterialButton btColorOk = (MaterialButton) findCachedView(ViewIds.btOk);

        final class ColorConfirmClick extends j implements q0.q.b.a {

            @Override
            public Object d() {
                // A null callback skips reporting, but the dialog is still dismissed.
                if (ColorPickDialog.this.onColorPicked != null) {
                    Object result = ColorPickDialog.this.onColorPicked.invoke(color);
                }
                ColorPickDialog.this.dismiss();
                return q0.l.a;
            }

            public ColorConfirmClick() {
                super(0);
            }
        }

        n.v2(btColorOk, 0, new ColorConfirmClick(), 1);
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

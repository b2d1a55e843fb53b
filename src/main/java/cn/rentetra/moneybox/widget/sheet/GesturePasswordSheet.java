/*
 * Bottom sheet for drawing and saving a gesture unlock pattern. initViews loads the stored string
 * from lockPwdDelegate into the PatternView, copies each newly detected pattern into the pattern
 * field, and wires Clear to empty it and OK to write it back through the delegate. After saving,
 * OK reports the stored value to onPasswordSaved. onStart turns off dragging on the enclosing
 * BottomSheetBehavior, so the sheet stays put while a pattern is drawn. Views are cached by id,
 * and the cache is emptied on destroy and on show.
 */
package cn.rentetra.moneybox.widget.sheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ViewIds;
import app.callback.DefaultPatternViewListener;

import cn.rentetra.moneybox.R;
import cn.rentetra.moneybox.base.BaseBottomSheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;

import j0.a.h2;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import me.zhanghai.android.patternlock.PatternUtils;
import me.zhanghai.android.patternlock.PatternView;

import n0.b.k.n;

public final class GesturePasswordSheet extends BaseBottomSheet {

    /**
     * Index 0 is the lockPwd property, which every getValue and setValue call on lockPwdDelegate
     * passes.
     */
    public static final KProperty[] $$delegatedProperties;
    public static final GesturePasswordSheet.Companion Companion;

    public final ReadWriteProperty lockPwdDelegate;
    /**
     * Working copy of the pattern string. It is loaded from the delegate in initViews, replaced on
     * each detection, emptied by Clear and saved only by OK.
     */
    public String pattern;
    /**
     * Called after OK with the value read back from the delegate.
     */
    public Function1<? super String, Unit> onPasswordSaved;
    public HashMap<Integer, View> viewCache;

    // Property metadata for the "lockPwd" preference delegate.
    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl lockPwdProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(GesturePasswordSheet.class), "lockPwd", "getLockPwd()Ljava/lang/String;");
        Reflection.mutableProperty1(lockPwdProperty);
        properties[0] = lockPwdProperty;
        $$delegatedProperties = properties;
        Companion = new GesturePasswordSheet.Companion(null);
    }

    /**
     * Returns the cached view, or finds it under the root view and caches it; returns null
     * uncached when there is no root view.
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

    @Override
    public void onStart() {
        super.onStart();
        View baseview = getView();

        if (baseview != null) {
            // Posted so that the parent lookup runs later on the UI thread instead of inside
            // onStart. Each step is null-checked, so when no BottomSheetBehavior is found nothing
            // changes.
            baseview.post(new Runnable() {
                @Override
                public final void run() {
                    View rootView = GesturePasswordSheet.this.getView();
                    View parent = (View) (rootView != null ? rootView.getParent() : null);
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent != null ? parent.getLayoutParams() : null);
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) (params != null ? params.getBehavior() : null);

                    if (bottomSheetBehavior != null) {
                        bottomSheetBehavior.setDraggable(false);
                    }
                }
            });
        }
    }

    @Override
    public void onDialogShow() {
        if (this.viewCache != null)
            this.viewCache.clear();
    }

    @Override
    public void initViews(View baseView) {
        ((PatternView) findViewCached(ViewIds.plPattern)).setOnPatternListener(new DefaultPatternViewListener() {
            @Override
            public void onPatternDetected(List<PatternView.Cell> cells) {
                // Only the field changes here; nothing is stored until OK is pressed.
                GesturePasswordSheet.this.pattern = PatternUtils.patternToString(cells);
            }
        });

        // The field starts from the stored value, so pressing OK without drawing saves the same
        // pattern again.
        this.pattern = (String) this.lockPwdDelegate.getValue(this, $$delegatedProperties[0]);
        ((PatternView) findViewCached(ViewIds.plPattern)).setPattern(PatternView.DisplayMode.Correct,
                h2.F(this.pattern, 3));

        MaterialButton clearButton = (MaterialButton) findViewCached(ViewIds.btClear);
        n.v2(clearButton, 0L, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                GesturePasswordSheet sheet = GesturePasswordSheet.this;
                // Emptying the field means a following OK stores an empty string.
                sheet.pattern = "";
                ((PatternView) sheet.findViewCached(ViewIds.plPattern)).clearPattern();
                return Unit.INSTANCE;
            }
        }, 1);

        MaterialButton okButton = (MaterialButton) findViewCached(ViewIds.btOk);
        n.v2(okButton, 0L, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                GesturePasswordSheet sheet = GesturePasswordSheet.this;
                // The callback gets the value read back from the delegate after the write, not the
                // field itself.
                sheet.lockPwdDelegate.setValue(sheet, $$delegatedProperties[0], sheet.pattern);
                Function1<? super String, Unit> callback = sheet.onPasswordSaved;
                if (callback != null) {
                    callback.invoke((String) sheet.lockPwdDelegate.getValue(sheet, $$delegatedProperties[0]));
                }
                sheet.dismiss();
                return Unit.INSTANCE;
            }
        }, 1);
    }

    /**
     * The pattern field starts empty, and the delegate is created with the key lock_pwd.
     */
    public GesturePasswordSheet() {
        super(R.layout.sheet_gesture_password);
        this.lockPwdDelegate = n.i(Reflection.getOrCreateKotlinClass(String.class), "", "lock_pwd");
        this.pattern = "";
    }

    /**
     * Has no members; its single instance is created in the static block.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

}

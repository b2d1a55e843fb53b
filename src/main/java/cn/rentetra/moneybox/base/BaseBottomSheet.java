/*
 * Abstract bottom-sheet dialog that inflates `layoutId` under `CommonDialogTheme`, calls
 * `initViews` then `initListeners` once its view exists, and calls `onDialogShow` after the view
 * is destroyed. `showDialog` is the guarded way to display it. It commits the show at once and
 * uses a `TAG` computed once from the `Companion` class.
 */
package cn.rentetra.moneybox.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tencent.bugly.crashreport.CrashReport;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import q0.q.c.Reflection;

public abstract class BaseBottomSheet extends BottomSheetDialogFragment {

    public static final Companion COMPANION = new Companion(null);

    public static final String TAG = ((q0.q.c.d) Reflection.a(COMPANION.getClass())).a();

    public final int layoutId;

    public void onDialogShow() {
    }

    public abstract void initViews(View view);

    public void initListeners() {
    }

    /**
     * Shows only when isAdded(), isVisible() and isRemoving() are all false. Any exception is printed and sent to Bugly
     * instead of being thrown to the caller.
     */
    public final void showDialog(FragmentManager manager) {
        try {
            if (!isAdded()) {
                if (!isVisible()) {
                    if (!isRemoving()) {
                        showWithSuper(this, manager, TAG);
                        // Executing the transaction immediately makes `isAdded()` true at once. A
                        // second rapid `showDialog` call, such as from a double tap, therefore
                        // returns without showing twice.
                        manager.executePendingTransactions();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `setStyle` has to run in `onCreate`, before the dialog is built, for the theme to reach
        // it.
        setStyle(0, cn.rentetra.moneybox.R.style.CommonDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater localInflater = getLayoutInflater();
        // Falls back to `onGetLayoutInflater(null)` when no inflater is returned.
        if (localInflater == null) {
            localInflater = onGetLayoutInflater(null);
        }
        // `attachToRoot` is false because the fragment machinery adds the returned view itself.
        return localInflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initViews(view);
        initListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after `super.onDestroyView`, so subclasses see the view already torn down.
        onDialogShow();
    }


    public BaseBottomSheet(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * Calls the superclass show directly, bypassing any override in a subclass.
     */
    public static final void showWithSuper(BaseBottomSheet sheet, FragmentManager manager, String tag) {
        sheet.superShow(manager, tag);
    }

    private void superShow(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }}

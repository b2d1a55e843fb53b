/*
 * Abstract centered dialog fragment that inflates `layoutId`, calls `initViews` then
 * `initListeners` once its view exists, and calls `onDialogShow` after the view is destroyed. On
 * every start it sizes the dialog window to `widthRatio` of the screen width and replaces the
 * window background. `showDialog` guards against double showing, commits synchronously, and
 * reports failures to Bugly instead of throwing.
 */
package cn.rentetra.moneybox.base;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.tencent.bugly.crashreport.CrashReport;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import q0.q.c.Reflection;

public abstract class BaseDialogFragment extends DialogFragment {

    public static final Companion COMPANION = new Companion(null);

    public static final String TAG = ((q0.q.c.d) Reflection.a(COMPANION.getClass())).a();

    public final int layoutId;
    public final double widthRatio;

    public void onDialogShow() {
    }

    public abstract void initViews(View view);

    public void initListeners() {
    }

    public final void showDialog(FragmentManager manager) {
        // Skipped when isAdded(), isVisible() or isRemoving() is true. Exceptions are reported to Bugly and swallowed.
        try {
            if (!isAdded()) {
                if (!isVisible()) {
                    if (!isRemoving()) {
                        showWithSuper(this, manager, TAG);
                        // Committing now means a repeated call sees `isAdded()` true and skips a
                        // second show.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater localInflater = getLayoutInflater();
        if (localInflater == null) {
            localInflater = onGetLayoutInflater(null);
        }
        // The view is not attached to `container`; the dialog adds it itself.
        return localInflater.inflate(layoutId, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Context context = getContext();
        Resources resources = context == null ? null : context.getResources();
        DisplayMetrics metrics = resources == null ? null : resources.getDisplayMetrics();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        // The dialog window exists from `onStart`, and the null checks skip sizing when no dialog
        // or context is available.
        if (window != null) {
            // Width is the ratio times the screen width, truncated. For example, 1080 px gives 918
            // and 1081 px gives 918.85 → 918; missing metrics give width 0.
            window.setLayout((int) (widthRatio * (metrics == null ? 0 : metrics.widthPixels)), -2);
        }


        Dialog dialog2 = getDialog();
        Window window2 = dialog2 == null ? null : dialog2.getWindow();
        if (window2 != null) {
            window2.setBackgroundDrawableResource(17170445);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initViews(view);
        initListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onDialogShow();
    }

    public BaseDialogFragment(int layoutId) {
        this.layoutId = layoutId;
        // Every subclass gets the same 0.85 ratio, since no constructor accepts another value.
        widthRatio = 0.85d;
    }

    /**
     * Calls `DialogFragment.show` directly, so a subclass override of `show` is bypassed.
     */
    public static final void showWithSuper(BaseDialogFragment fragment, FragmentManager manager, String tag) {
        fragment.superShow(manager, tag);
    }

    private void superShow(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}

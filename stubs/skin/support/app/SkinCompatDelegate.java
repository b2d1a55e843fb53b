// Stand-in for skin-support's SkinCompatDelegate (skin.support.app, not served by any registry).
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import skin.support.SkinCompatManager;
import skin.support.widget.SkinCompatSupportable;

/**
 * The view factory of one activity: the registered inflaters create the skin-aware views (the
 * activity's AppCompat delegate creates the others), which are kept weakly to re-apply a skin.
 */
public class SkinCompatDelegate implements LayoutInflater.Factory2 {
    private final Context mContext;
    private final List<WeakReference<SkinCompatSupportable>> mSkinHelpers = new ArrayList<>();

    public SkinCompatDelegate(Context context) {
        mContext = context;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        View view = null;
        for (SkinLayoutInflater inflater : SkinCompatManager.getInstance().getInflaters()) {
            view = inflater.createView(context, name, attrs);
            if (view != null) {
                break;
            }
        }
        if (view == null && mContext instanceof AppCompatActivity) {
            view = ((AppCompatActivity) mContext).getDelegate().createView(parent, name, context, attrs);
        }
        if (view instanceof SkinCompatSupportable) {
            mSkinHelpers.add(new WeakReference<>((SkinCompatSupportable) view));
        }
        return view;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }

    public void applySkin() {
        Iterator<WeakReference<SkinCompatSupportable>> it = mSkinHelpers.iterator();
        while (it.hasNext()) {
            SkinCompatSupportable view = it.next().get();
            if (view == null) {
                it.remove();
            } else {
                view.applySkin();
            }
        }
    }
}

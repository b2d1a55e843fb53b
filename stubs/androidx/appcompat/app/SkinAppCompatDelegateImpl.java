// Stand-in for skin-support's SkinAppCompatDelegateImpl (androidx.appcompat.app, from skin-support-appcompat, not served by any registry).
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * An AppCompat delegate that leaves the layout inflater's factory free, so that the skin's
 * SkinCompatDelegate becomes the view factory of the activity.
 */
public class SkinAppCompatDelegateImpl extends AppCompatDelegateImpl {
    public static final Map<Activity, WeakReference<AppCompatDelegate>> sDelegateMap = new WeakHashMap<>();

    public SkinAppCompatDelegateImpl(Context context, Window window, AppCompatCallback callback) {
        super(context, window, callback);
    }

    @Override
    public void installViewFactory() {
    }
}

// Shrunk name of androidx.appcompat.app.SkinAppCompatDelegateImpl (skin-support stand-in under stubs/androidx); j0 is sDelegateMap.
package n0.b.k;

import android.app.Activity;
import android.content.Context;
import android.view.Window;

import androidx.appcompat.app.AppCompatCallback;
import androidx.appcompat.app.AppCompatDelegate;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Adds no behaviour; only exposes the parent's sDelegateMap as j0.
 */
public class SkinAppCompatDelegateImpl extends androidx.appcompat.app.SkinAppCompatDelegateImpl {
    public static final Map<Activity, WeakReference<AppCompatDelegate>> j0 = sDelegateMap;

    public SkinAppCompatDelegateImpl(Context context, Window window, AppCompatCallback callback) {
        super(context, window, callback);
    }
}

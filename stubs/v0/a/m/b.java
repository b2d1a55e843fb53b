// Shrunk name of skin.support.utils.SkinPreference (stand-in under stubs/skin/support).
package v0.a.m;

import android.content.Context;
import android.content.SharedPreferences;

public class b extends skin.support.utils.SkinPreference {
    public static b d;
    public final SharedPreferences b;

    public b(Context context) {
        super(context);
        this.b = mPref;
        d = this;
    }

    public String a() {
        return getSkinName();
    }
}

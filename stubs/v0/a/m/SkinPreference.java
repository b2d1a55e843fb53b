// Second shrunk name of skin.support.utils.SkinPreference (stand-in under stubs/skin/support);
// its instance is also v0.a.m.b.d.
package v0.a.m;

import android.content.Context;

public class SkinPreference extends b {
    public static SkinPreference d;

    public SkinPreference(Context context) {
        super(context);
        d = this;
    }
}

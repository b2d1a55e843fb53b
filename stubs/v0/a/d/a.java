// Shrunk name of skin.support.app.SkinActivityLifecycle (stand-in under stubs/skin/support).
package v0.a.d;

import android.app.Application;

import skin.support.app.SkinActivityLifecycle;

public class a extends SkinActivityLifecycle {
    public static a d_3;

    public a(Application application) {
        super(application);
    }
}

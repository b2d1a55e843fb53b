// Shrunk name of skin.support.SkinCompatManager (stand-in under stubs/skin/support).
package v0.a;

import android.content.Context;

import skin.support.SkinCompatManager;
import skin.support.app.SkinLayoutInflater;

public class b extends SkinCompatManager {
    public static b k;

    public b(Context context) {
        super(context);
        k = this;
    }

    public SkinCompatManager b(SkinLayoutInflater inflater) {
        return addInflater(inflater);
    }

    public void c(String skinName, int strategy) {
        loadSkin(skinName, strategy);
    }

    public void d(String skinName, SkinLoaderListener listener, int strategy) {
        loadSkin(skinName, listener, strategy);
    }
}

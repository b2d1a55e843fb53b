// Stand-in for skin-support's SkinMaterialViewInflater (skin.support.design.app, not served by any registry).
package skin.support.design.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import skin.support.app.SkinLayoutInflater;

/**
 * The Material widgets this app skins (button, card, FAB, bottom navigation) are created by the
 * app's own SkinViewInflater, which is asked first; this one leaves every tag to the next.
 */
public class SkinMaterialViewInflater implements SkinLayoutInflater {
    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        return null;
    }
}

// Stand-in for skin-support's SkinLayoutInflater (skin.support.app, not served by any registry).
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Creates a skin-aware view for a layout tag, or returns null to leave it to the next one. */
public interface SkinLayoutInflater {
    View createView(Context context, String name, AttributeSet attrs);
}

// Stand-in for skin-support's SkinAppCompatViewInflater (skin.support.app, not served by any registry).
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import skin.support.widget.SkinCompatTextView;
import skin.support.widget.SkinCompatToolbar;

/** Creates skin-aware AppCompat widgets: text views and toolbars. */
public class SkinAppCompatViewInflater implements SkinLayoutInflater {
    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        if (name == null) {
            return null;
        }
        switch (name) {
            case "TextView":
                return new SkinCompatTextView(context, attrs, android.R.attr.textViewStyle);
            case "androidx.appcompat.widget.Toolbar":
                return new SkinCompatToolbar(context, attrs);
            default:
                return null;
        }
    }
}

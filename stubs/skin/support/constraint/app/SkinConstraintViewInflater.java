// Stand-in for skin-support's SkinConstraintViewInflater (skin.support.constraint.app, not served by any registry).
package skin.support.constraint.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import skin.support.app.SkinLayoutInflater;
import skin.support.constraint.SkinCompatConstraintLayout;

/** Creates the skin-aware ConstraintLayout. */
public class SkinConstraintViewInflater implements SkinLayoutInflater {
    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        return "androidx.constraintlayout.widget.ConstraintLayout".equals(name)
                ? new SkinCompatConstraintLayout(context, attrs, 0) : null;
    }
}

// Shrunk name of skin.support.app.SkinLayoutInflater (stand-in under stubs/skin/support).
package v0.a.d;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import skin.support.app.SkinLayoutInflater;

public interface e_2 extends SkinLayoutInflater {
    View a(Context context, String name, AttributeSet attrs);

    @Override
    default View createView(Context context, String name, AttributeSet attrs) {
        return a(context, name, attrs);
    }
}

// Shrunk name of skin.support.widget.SkinCompatSupportable (stand-in under stubs/skin/support).
package v0.a.n;

import skin.support.widget.SkinCompatSupportable;

public interface g extends SkinCompatSupportable {
    void q();

    @Override
    default void applySkin() {
        q();
    }
}

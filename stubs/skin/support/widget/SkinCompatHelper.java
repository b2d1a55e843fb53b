// Stand-in for skin-support's SkinCompatHelper (skin.support.widget, not served by any registry).
package skin.support.widget;

/** Base of the per-view helpers that remember resource ids and re-apply them from the skin. */
public abstract class SkinCompatHelper {
    public static final int INVALID_ID = 0;

    /** Framework resources (0x01......) are never skinned. */
    public static int checkResourceId(int resId) {
        return (resId >>> 24) == 0x01 ? INVALID_ID : resId;
    }

    public abstract void applySkin();
}

// Stand-in for skin-support's SkinCompatSupportable (skin.support.widget, not served by any registry).
package skin.support.widget;

/** A view or activity that re-reads its skinned resources. */
public interface SkinCompatSupportable {
    void applySkin();
}

/*
 * A BaseItemAnimator with nothing added; all of its behaviour comes from the base class.
 */
package app.animation;

public final class DefaultAnimator extends BaseItemAnimator {
}

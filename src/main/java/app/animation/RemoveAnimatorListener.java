/*
 * Ends the old-holder side of a change animation. It detaches itself, resets the animated view to
 * alpha 1 and zero translation, and reports changeInfo.oldHolder finished. It then removes that
 * holder from changeAnimations before calling dispatchFinishedWhenDone.
 */
package app.animation;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class RemoveAnimatorListener extends BaseItemAnimator.ViewPropertyListenerAdapter {

    public final BaseItemAnimator animator;
    public final BaseItemAnimator.ChangeInfo changeInfo;
    public final ViewPropertyAnimatorCompat animatorCompat;

    public RemoveAnimatorListener(BaseItemAnimator baseItemAnimator, BaseItemAnimator.ChangeInfo changeInfo, ViewPropertyAnimatorCompat animatorCompat) {
        this.animator = baseItemAnimator;
        this.changeInfo = changeInfo;
        this.animatorCompat = animatorCompat;
    }

    @Override
    public void onAnimationEnd(View view) {
        animatorCompat.setListener(null);
        // The reset works on the view passed to the callback, because this listener stores no view
        // of its own.
        ViewCompat.setAlpha(view, 1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        animator.dispatchAnimationFinished(changeInfo.oldHolder);
        animator.changeAnimations.remove(changeInfo.oldHolder);
        BaseItemAnimator.dispatchFinishedWhenDone(animator);
    }

    @Override
    public void onAnimationStart(View view) {
    }

}

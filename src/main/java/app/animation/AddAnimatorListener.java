/*
 * Ends the new-holder side of a change animation. It detaches itself, puts the item view back at
 * full opacity and zero translation, and reports changeInfo.newHolder finished. It then removes
 * that holder from changeAnimations before calling dispatchFinishedWhenDone, so that call sees the
 * list without it.
 */
package app.animation;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class AddAnimatorListener extends BaseItemAnimator.ViewPropertyListenerAdapter {

    public final BaseItemAnimator animator;
    public final BaseItemAnimator.ChangeInfo changeInfo;
    public final ViewPropertyAnimatorCompat animatorCompat;
    public final View itemView;

    public AddAnimatorListener(BaseItemAnimator baseItemAnimator, BaseItemAnimator.ChangeInfo changeInfo, ViewPropertyAnimatorCompat animatorCompat, View view) {
        this.animator = baseItemAnimator;
        this.changeInfo = changeInfo;
        this.animatorCompat = animatorCompat;
        this.itemView = view;
    }

    @Override
    public void onAnimationEnd(View view) {
        // The listener is detached first, so a later animation on the same compat animator does
        // not run this end logic again.
        animatorCompat.setListener(null);
        ViewCompat.setAlpha(itemView, 1.0f);
        itemView.setTranslationX(0.0f);
        itemView.setTranslationY(0.0f);
        animator.dispatchAnimationFinished(changeInfo.newHolder);
        animator.changeAnimations.remove(changeInfo.newHolder);
        BaseItemAnimator.dispatchFinishedWhenDone(animator);
    }

    @Override
    public void onAnimationStart(View view) {
    }

}

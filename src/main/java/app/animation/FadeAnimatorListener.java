/*
 * Ends a fade on one holder's view, using the platform ViewPropertyAnimator rather than the compat
 * one. It detaches itself, sets alpha back to 1, reports the holder finished, removes it from
 * fadeAnimations, then calls dispatchFinishedWhenDone.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public final class FadeAnimatorListener extends AnimatorListenerAdapter {

    public final BaseItemAnimator animator;
    public final RecyclerView.ViewHolder holder;
    public final ViewPropertyAnimator viewAnimator;
    public final View itemView;

    public FadeAnimatorListener(BaseItemAnimator baseItemAnimator, RecyclerView.ViewHolder viewHolder, ViewPropertyAnimator viewPropertyAnimator, View view) {
        this.animator = baseItemAnimator;
        this.holder = viewHolder;
        this.viewAnimator = viewPropertyAnimator;
        this.itemView = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Cleared first, so later animations on this view's animator do not run this cleanup
        // again.
        viewAnimator.setListener(null);
        itemView.setAlpha(1.0f);
        // this.animator is the BaseItemAnimator field; inside this method the parameter named
        // animator hides it.
        this.animator.dispatchAnimationFinished(holder);
        this.animator.fadeAnimations.remove(holder);
        BaseItemAnimator.dispatchFinishedWhenDone(this.animator);
    }

}

/*
 * Completes or cancels a move animation for one holder. On cancel it zeroes the view's translation
 * on each axis whose starting offset was nonzero. On end it detaches itself, reports the holder
 * finished, removes it from moveAnimations, then calls dispatchFinishedWhenDone.
 */
package app.animation;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

public final class MoveAnimatorListener extends BaseItemAnimator.ViewPropertyListenerAdapter {

    public final BaseItemAnimator animator;
    public final ViewPropertyAnimatorCompat animatorCompat;
    /**
     * These offsets are captured at creation, and only whether each one is zero matters here.
     */
    public final int fromX;
    public final int fromY;
    public final RecyclerView.ViewHolder holder;

    public MoveAnimatorListener(BaseItemAnimator baseItemAnimator, RecyclerView.ViewHolder viewHolder, int fromX, int fromY, ViewPropertyAnimatorCompat animatorCompat) {
        this.animator = baseItemAnimator;
        this.holder = viewHolder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.animatorCompat = animatorCompat;
    }

    @Override
    public void onAnimationCancel(View view) {
        // Example: with fromX 0 and fromY -40, only translationY is reset; an axis that never
        // moved is left untouched.
        if (fromX != 0) ViewCompat.setTranslationX(view, 0.0f);
        if (fromY != 0) ViewCompat.setTranslationY(view, 0.0f);
    }

    @Override
    public void onAnimationEnd(View view) {
        animatorCompat.setListener(null);
        animator.dispatchAnimationFinished(holder);
        animator.moveAnimations.remove(holder);
        BaseItemAnimator.dispatchFinishedWhenDone(animator);
    }

    @Override
    public void onAnimationStart(View view) {
    }

}

/*
 * Runs RecyclerView item animations straight from the animate* callbacks. Each callback starts a
 * view property animation at once, records the holder in one of three public lists and returns
 * false, so runPendingAnimations has nothing left to do. Removals and additions fade alpha. A move
 * first offsets the view back to its old position and then animates translation to zero. A change
 * animates the old holder, plus the new one when present, sharing one ChangeInfo. isRunning is
 * true while any list holds a holder, and dispatchFinishedWhenDone reports the end only when all
 * three are empty.
 */
package app.animation;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Item animator that starts each animation at once: removals and additions fade, moves slide back
 * from their old place, and a change cross-fades the old holder into the new one.
 */
public abstract class BaseItemAnimator extends SimpleItemAnimator {
    /**
     * A holder is added here when its fade starts. Together with the other two lists, this is the
     * whole state that isRunning and endAnimations read.
     */
    public final List<RecyclerView.ViewHolder> fadeAnimations = new ArrayList<>();
    public final List<RecyclerView.ViewHolder> moveAnimations = new ArrayList<>();
    /**
     * A change adds the old holder and, when present, the new holder, so one change can put two
     * entries here.
     */
    public final List<RecyclerView.ViewHolder> changeAnimations = new ArrayList<>();

    /**
     * One instance is given to both listeners of a change, so each side sees both holders and the
     * start and end coordinates.
     */
    public static final class ChangeInfo {
        public RecyclerView.ViewHolder oldHolder;
        public RecyclerView.ViewHolder newHolder;
        public int fromX;
        public int fromY;
        public int toX;
        public int toY;

        public ChangeInfo(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
            this.oldHolder = oldHolder;
            this.newHolder = newHolder;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }
    }

    /**
     * Implements all three callbacks as no-ops, so a subclass overrides only the callbacks it
     * needs.
     */
    public static class ViewPropertyListenerAdapter implements ViewPropertyAnimatorListener {
        @Override
        public void onAnimationStart(View view) {
        }

        @Override
        public void onAnimationEnd(View view) {
        }

        @Override
        public void onAnimationCancel(View view) {
        }
    }

    /**
     * Does nothing while any holder is still listed, and calls dispatchAnimationsFinished only
     * once all three lists are empty.
     */
    public static void dispatchFinishedWhenDone(BaseItemAnimator animator) {
        if (!animator.isRunning()) {
            animator.dispatchAnimationsFinished();
        }
    }

    /**
     * Returns false, as every animate* method here does, because the animation has already
     * started; returning true would tell RecyclerView to expect a later runPendingAnimations call.
     */
    private boolean fade(RecyclerView.ViewHolder holder, float toAlpha, long duration) {
        View view = holder.itemView;
        ViewPropertyAnimator animation = view.animate();
        fadeAnimations.add(holder);
        animation.alpha(toAlpha).setDuration(duration).setListener(new FadeAnimatorListener(this, holder, animation, view)).start();
        return false;
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        return fade(holder, 0f, getRemoveDuration());
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        // The view starts fully transparent, so the fade up to 1 is visible from its first frame.
        holder.itemView.setAlpha(0f);
        return fade(holder, 1f, getAddDuration());
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        // This is the distance still to cover, less any translation left over from an earlier
        // animation. Moving from x 0 to 100 with translationX 0 gives deltaX 100; with
        // translationX 30 already set, it gives 70.
        int deltaX = toX - fromX - (int) view.getTranslationX();
        int deltaY = toY - fromY - (int) view.getTranslationY();
        // With nothing to animate, the move is reported finished at once and the holder is never
        // listed.
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder);
            return false;
        }
        // Pulling the view back by the delta shows it at its old place, and animating translation
        // to 0 then slides it into its laid-out position.
        view.setTranslationX(-deltaX);
        view.setTranslationY(-deltaY);
        ViewPropertyAnimatorCompat animation = ViewCompat.animate(view);
        moveAnimations.add(holder);
        animation.translationX(0f).translationY(0f).setDuration(getMoveDuration())
                .setListener(new MoveAnimatorListener(this, holder, deltaX, deltaY, animation)).start();
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
        // The same holder on both sides is only a position change, so it is handled as a plain
        // move.
        if (oldHolder == newHolder) {
            return animateMove(oldHolder, fromX, fromY, toX, toY);
        }
        ChangeInfo changeInfo = new ChangeInfo(oldHolder, newHolder, fromX, fromY, toX, toY);
        ViewPropertyAnimatorCompat oldAnimation = ViewCompat.animate(oldHolder.itemView);
        changeAnimations.add(oldHolder);
        // The old view slides by the full layout offset while fading out; for fromX 0 and toX 40
        // it ends at translationX 40.
        oldAnimation.translationX(toX - fromX).translationY(toY - fromY).alpha(0f).setDuration(getChangeDuration())
                .setListener(new RemoveAnimatorListener(this, changeInfo, oldAnimation)).start();
        // The new holder may be null, and then only the old view animates.
        if (newHolder != null) {
            View newView = newHolder.itemView;
            // The new view starts at the opposite offset, so with the same numbers it starts at
            // translationX -40 and slides to 0 while fading in.
            newView.setTranslationX(fromX - toX);
            newView.setTranslationY(fromY - toY);
            newView.setAlpha(0f);
            ViewPropertyAnimatorCompat newAnimation = ViewCompat.animate(newView);
            changeAnimations.add(newHolder);
            newAnimation.translationX(0f).translationY(0f).alpha(1f).setDuration(getChangeDuration())
                    .setListener(new AddAnimatorListener(this, changeInfo, newAnimation, newView)).start();
        }
        return false;
    }

    /**
     * Left empty because every animation was already started in its animate* call.
     */
    @Override
    public void runPendingAnimations() {
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
        // ViewCompat.animate drives the same view animator, so this one cancel stops fades, moves
        // and changes alike.
        item.itemView.animate().cancel();
    }

    @Override
    public void endAnimations() {
        // Cancelling can run listener callbacks during the loop, so the loop walks a copy of the
        // three lists rather than the lists themselves.
        List<RecyclerView.ViewHolder> running = new ArrayList<>(fadeAnimations);
        running.addAll(moveAnimations);
        running.addAll(changeAnimations);
        for (RecyclerView.ViewHolder holder : running) {
            endAnimation(holder);
        }
    }

    @Override
    public boolean isRunning() {
        return !fadeAnimations.isEmpty() || !moveAnimations.isEmpty() || !changeAnimations.isEmpty();
    }
}

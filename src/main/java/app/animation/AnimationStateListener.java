/*
 * Hooks called around item animations: a start and a finish call for an added holder, and the same
 * for a moved holder, with a ViewPropertyAnimatorListener passed alongside.
 */
package app.animation;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;

public interface AnimationStateListener {

    void onAddStarting(RecyclerView.ViewHolder holder);

    void onAddFinished(RecyclerView.ViewHolder holder);

    void onMoveStarting(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener);

    void onMoveFinished(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener);
}

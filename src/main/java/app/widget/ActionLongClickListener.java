/*
 * Adapts a no-argument function into a long-click listener; the function's result, cast to Boolean
 * and unboxed, is what Android reads as whether the long click was consumed.
 */
package app.widget;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ActionLongClickListener implements View.OnLongClickListener {
    public final Function0 action;

    public ActionLongClickListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final boolean onLongClick(View view) {
        return (Boolean) this.action.invoke();
    }
}

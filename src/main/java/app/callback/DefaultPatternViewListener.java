package app.callback;

import java.util.List;

import me.zhanghai.android.patternlock.PatternView;

/**
 * Empty defaults for i, v and y, so subclasses override only the callbacks they use.
 */
public abstract class DefaultPatternViewListener implements PatternView.f_2 {

    @Override
    public void i() {

    }

    @Override
    public void v(List<PatternView.Cell> cells) {

    }

    @Override
    public void y() {

    }
}

package app.callback;

import java.util.List;

import me.zhanghai.android.patternlock.PatternView;

/**
 * Empty defaults for onPatternStart, onPatternCellAdded and onPatternCleared, so subclasses
 * override only the callbacks they use.
 */
public abstract class DefaultPatternViewListener implements PatternView.OnPatternListener {

    @Override
    public void onPatternStart() {

    }

    @Override
    public void onPatternCellAdded(List<PatternView.Cell> cells) {

    }

    @Override
    public void onPatternCleared() {

    }
}

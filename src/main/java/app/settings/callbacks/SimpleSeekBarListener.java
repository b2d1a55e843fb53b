/*
 * Abstract seek bar listener with empty start and stop tracking callbacks, leaving subclasses only
 * onProgressChanged to implement.
 */
package app.settings.callbacks;

import android.widget.SeekBar;

public abstract class SimpleSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
    }
}

/*
 * Adapts a seek bar's three callbacks to one Kotlin one-argument function, forwarding each new
 * progress and ignoring the start and stop of touches.
 */
package widgets;

import android.widget.SeekBar;

import kotlin.jvm.functions.Function1;

/** Hands each new progress of a seek bar to the listener. */
public final class SeekBarChangeAdapter implements SeekBar.OnSeekBarChangeListener {
    public final Function1 listener;

    public SeekBarChangeAdapter(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Fires for user drags and programmatic changes alike, since fromUser is not checked;
        // progress is passed boxed as an Integer.
        listener.invoke(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

package widgets;

import android.widget.SeekBar;

import v5.RadioSelectionListener;

/** Hands each new position of a seek bar to the listener; touches are not reported. */
public final class SeekBarChangeAdapter implements SeekBar.OnSeekBarChangeListener {
    private final RadioSelectionListener listener;

    public SeekBarChangeAdapter(RadioSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        listener.onSelected(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

/*
 * SeekBar subclass that only forwards its context and attributes, so layouts can name it.
 */
package agenda.planner.calendar.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The app's seek bar (widget background transparency).
 */
public class MySeekBar extends SeekBar {

    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

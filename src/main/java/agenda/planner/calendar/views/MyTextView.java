/*
 * TextView subclass that only forwards its context and attributes, so layouts can name it.
 */
package agenda.planner.calendar.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The app's text view. Theme colours are applied to it from outside (c_2.H).
 */
public class MyTextView extends TextView {

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Plain EditText subclass that only passes its context and attributes on, so layouts can name it.
 */
package agenda.planner.calendar.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The app's text input. Theme colours are applied to it from outside (see EventEditFragment).
 */
public class MyEditText extends EditText {

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

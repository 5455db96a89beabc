/*
 * Radio button whose colours are set by code rather than by theme attributes.
 */
package agenda.planner.calendar.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * The app's radio button. Theme colours are applied to it from outside (setColors).
 */
public class MyCompatRadioButton extends AppCompatRadioButton {

    public MyCompatRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Text in textColor; the button in textColor when unchecked and in accentColor when checked. */
    public void setColors(int textColor, int accentColor) {
        setTextColor(textColor);
        // A state list uses the first entry that matches, so the negated checked state picks the
        // unchecked tint and the second row the checked one.
        int[][] states = {{-android.R.attr.state_checked}, {android.R.attr.state_checked}};
        setButtonTintList(new ColorStateList(states, new int[]{textColor, accentColor}));
    }
}

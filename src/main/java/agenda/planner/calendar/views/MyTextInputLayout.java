/*
 * Text input layout whose text, hint and outline colours are set by code through setColors.
 */
package agenda.planner.calendar.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The app's text input layout. Theme colours are applied to it from outside (setColors).
 */
public class MyTextInputLayout extends TextInputLayout {

    public MyTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Typed text and the resting hint in textColor; the focused hint and the box outline in accentColor. */
    public void setColors(int textColor, int accentColor) {
        // getEditText is null until an EditText child has been added, so the typed-text colour is
        // skipped then while the hint and outline colours still apply.
        if (getEditText() != null) {
            getEditText().setTextColor(textColor);
        }
        setDefaultHintTextColor(ColorStateList.valueOf(textColor));
        setHintTextColor(ColorStateList.valueOf(accentColor));
        setBoxStrokeColor(accentColor);
    }
}

/*
 * Holds the views of a dialog made of a text input, a radio group with four option buttons, two
 * text views and two dividers under a RelativeLayout root. Two constructors fill the same fields
 * from different parameter orders and record which one ran in variant; b() returns the root either
 * way.
 */
package app.binding;

import agenda.planner.calendar.views.MyCompatRadioButton;
import agenda.planner.calendar.views.MyTextInputLayout;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

public final class ReminderDialogBinding implements a1.a_2 {
    /**
     * Set to 0 by the constructor that takes the RadioGroup between the second and third buttons,
     * and to 1 by the one that takes it after all four.
     */
    public final int variant;

    public final RelativeLayout rootLayout;
    public final MyTextInputLayout inputLayout;
    public final TextInputEditText inputEdit;
    public final MyCompatRadioButton radioOptionOne;
    public final MyCompatRadioButton radioOptionTwo;
    public final MyCompatRadioButton radioOptionThree;
    public final MyCompatRadioButton radioOptionFour;
    public final RadioGroup optionGroup;
    public final TextView titleText;
    public final TextView messageText;
    public final View dividerView;
    public final View footerDivider;

    /**
     * The sixth parameter is a RadioGroup here but a button in the other constructor, which is how
     * Java tells the two overloads apart; callers must pass views in exactly this order.
     */
    public ReminderDialogBinding(RelativeLayout relativeLayout, MyTextInputLayout myTextInputLayout, TextInputEditText textInputEditText, MyCompatRadioButton myCompatRadioButton, MyCompatRadioButton myCompatRadioButton2, RadioGroup radioGroup, MyCompatRadioButton myCompatRadioButton3, MyCompatRadioButton myCompatRadioButton4, RelativeLayout relativeLayout2, TextView textView, TextView textView2, View view, View view2) {
        this.variant = 0;
        this.rootLayout = relativeLayout;
        this.inputLayout = myTextInputLayout;
        this.inputEdit = textInputEditText;
        this.radioOptionOne = myCompatRadioButton;
        this.radioOptionTwo = myCompatRadioButton2;
        this.optionGroup = radioGroup;
        this.radioOptionThree = myCompatRadioButton3;
        this.radioOptionFour = myCompatRadioButton4;
        this.titleText = textView;
        this.messageText = textView2;
        this.dividerView = view;
        this.footerDivider = view2;
    }

    /**
     * Same fields as the other constructor, but all four buttons come before the RadioGroup, and
     * variant becomes 1.
     */
    public ReminderDialogBinding(RelativeLayout relativeLayout, MyTextInputLayout myTextInputLayout, TextInputEditText textInputEditText, MyCompatRadioButton myCompatRadioButton, MyCompatRadioButton myCompatRadioButton2, MyCompatRadioButton myCompatRadioButton3, MyCompatRadioButton myCompatRadioButton4, RadioGroup radioGroup, RelativeLayout relativeLayout2, TextView textView, TextView textView2, View view, View view2) {
        this.variant = 1;
        this.rootLayout = relativeLayout;
        this.inputLayout = myTextInputLayout;
        this.inputEdit = textInputEditText;
        this.radioOptionOne = myCompatRadioButton;
        this.radioOptionTwo = myCompatRadioButton2;
        this.radioOptionThree = myCompatRadioButton3;
        this.radioOptionFour = myCompatRadioButton4;
        this.optionGroup = radioGroup;
        this.titleText = textView;
        this.messageText = textView2;
        this.dividerView = view;
        this.footerDivider = view2;
    }

    @Override
    public final View b() {
        // Both branches yield rootLayout, so the root view does not depend on which constructor
        // built the binding.
        return this.variant != 0 ? this.rootLayout : this.rootLayout;
    }
}

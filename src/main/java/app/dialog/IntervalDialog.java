/*
 * Builds and shows a dialog for entering a time interval as a number and a unit of days, hours,
 * minutes or seconds. The constructor inflates the layout and looks up every required view,
 * throwing NullPointerException that names the first one not found. It then sizes and colours the
 * dialog, presets the unit from seconds, and attaches IntervalClickListener to two text views
 * before showing itself. IntervalClickListener later reads binding, listener and activity from
 * this object to turn the entry back into seconds.
 */
package app.dialog;

import agenda.planner.calendar.views.MyCompatRadioButton;
import agenda.planner.calendar.views.MyTextInputLayout;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.c_2;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Iterator;

import app.binding.ReminderDialogBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import util.ArrayUtils;
import base.BaseActivity;
import app.views.ViewFinder;
import visibility.ViewUtils;

public final class IntervalDialog extends Dialog {
    /**
     * Used by IntervalClickListener to hide the keyboard after a confirm.
     */
    public final BaseActivity activity;
    /**
     * Built once in the constructor; IntervalClickListener reads the input field and radio group
     * from it.
     */
    public final ReminderDialogBinding binding;
    /**
     * Set to 0 in the constructor and read when presetting the unit and text.
     */
    public final int seconds;
    /**
     * Passed on as the visibility setting for radioOptionFour.
     */
    public final boolean isEdit;
    /**
     * Called with the entered interval in seconds when the confirm text is clicked.
     */
    public final Function1<Object, Object> listener;

    public IntervalDialog(BaseActivity activity, boolean isEdit, Function1<Object, Object> listener) {
        super(activity);
        this.activity = activity;
        // Assigned before the preset logic below reads it.
        this.seconds = 0;
        this.isEdit = isEdit;
        this.listener = listener;
        // Inflated with no parent, so the root gets layout params only once setContentView
        // attaches it.
        View viewInflate = getLayoutInflater().inflate(2131558468, null, false);
        // i tracks the ID under lookup so the final error can name whichever view came back null.
        int i = 2131362099;
        MyTextInputLayout myTextInputLayout = (MyTextInputLayout) ViewFinder.find(viewInflate, 2131362099);
        if (myTextInputLayout != null) {
            i = 2131362100;
            // This LinearLayout must exist but is not kept.
            if (((LinearLayout) ViewFinder.find(viewInflate, 2131362100)) != null) {
                i = 2131362101;
                TextInputEditText textInputEditText = (TextInputEditText) ViewFinder.find(viewInflate, 2131362101);
                if (textInputEditText != null) {
                    i = 2131362109;
                    MyCompatRadioButton myCompatRadioButton = (MyCompatRadioButton) ViewFinder.find(viewInflate, 2131362109);
                    if (myCompatRadioButton != null) {
                        i = 2131362112;
                        MyCompatRadioButton myCompatRadioButton2 = (MyCompatRadioButton) ViewFinder.find(viewInflate, 2131362112);
                        if (myCompatRadioButton2 != null) {
                            i = 2131362113;
                            MyCompatRadioButton myCompatRadioButton3 = (MyCompatRadioButton) ViewFinder.find(viewInflate, 2131362113);
                            if (myCompatRadioButton3 != null) {
                                i = 2131362115;
                                MyCompatRadioButton myCompatRadioButton4 = (MyCompatRadioButton) ViewFinder.find(viewInflate, 2131362115);
                                if (myCompatRadioButton4 != null) {
                                    i = 2131362116;
                                    RadioGroup radioGroup = (RadioGroup) ViewFinder.find(viewInflate, 2131362116);
                                    if (radioGroup != null) {
                                        i = 2131362292;
                                        if (((LinearLayout) ViewFinder.find(viewInflate, 2131362292)) != null) {
                                            // The root must be a RelativeLayout; it fills two
                                            // slots of the binding.
                                            RelativeLayout relativeLayout = (RelativeLayout) viewInflate;
                                            i = 2131362680;
                                            TextView textView = (TextView) ViewFinder.find(viewInflate, 2131362680);
                                            if (textView != null) {
                                                i = 2131362698;
                                                TextView textView2 = (TextView) ViewFinder.find(viewInflate, 2131362698);
                                                if (textView2 != null) {
                                                    i = 2131362720;
                                                    View viewFind = ViewFinder.find(viewInflate, 2131362720);
                                                    if (viewFind != null) {
                                                        i = 2131362722;
                                                        View viewFind2 = ViewFinder.find(viewInflate, 2131362722);
                                                        if (viewFind2 != null) {
                                                            // Four radio buttons are passed before the radio
                                                            // group here, unlike DurationDialog's second
                                                            // constructor; the binding fields used below depend
                                                            // on this order.
                                                            this.binding = new ReminderDialogBinding(relativeLayout, myTextInputLayout, textInputEditText, myCompatRadioButton, myCompatRadioButton2, myCompatRadioButton3, myCompatRadioButton4, radioGroup, relativeLayout, textView, textView2, viewFind, viewFind2);
                                                            // Attaching the root here is what makes the layout
                                                            // params read below non-null.
                                                            setContentView(relativeLayout);
                                                            DisplayMetrics displayMetrics = new DisplayMetrics();
                                                            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                                            // For a 720-pixel-wide screen, 720 × 0.8 gives 576
                                                            // pixels.
                                                            int dialogWidth = (int) (displayMetrics.widthPixels * 0.8f);
                                                            ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
                                                            layoutParams.width = dialogWidth;
                                                            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT.
                                                            layoutParams.height = -2;
                                                            relativeLayout.setLayoutParams(layoutParams);
                                                            Window window = getWindow();
                                                            Intrinsics.checkNotNull(window);
                                                            // Clearing the window background lets the root
                                                            // view's tinted background be the visible frame.
                                                            window.setBackgroundDrawableResource(android.R.color.transparent);
                                                            Drawable background = relativeLayout.getBackground();
                                                            Intrinsics.checkNotNullExpressionValue(background, "getBackground(...)");
                                                            // mutate() keeps the filter from spreading to other
                                                            // users of the same drawable.
                                                            background.mutate().setColorFilter(c_2.p(activity), PorterDuff.Mode.SRC_IN);
                                                            ArrayList marr = (ArrayList) ArrayUtils.asList(new View[]{ viewFind2, viewFind});

                                                            Iterator dividerIterator = marr.iterator();
                                                            while (dividerIterator.hasNext()) {
                                                                View view = (View) dividerIterator.next();
                                                                view.setBackgroundColor(c_2.q((base.BaseActivity) activity));
                                                            }

                                                            int textColor = c_2.t(activity);
                                                            int primaryColor = c_2.s(activity);
                                                            c_2.n(activity);

                                                            binding.inputLayout.setColors(textColor, primaryColor);

                                                            // The four unit buttons share one colour pair.
                                                            ArrayList<MyCompatRadioButton> radioButtons = (ArrayList<MyCompatRadioButton>) ArrayUtils.asList(new MyCompatRadioButton[]{binding.radioOptionFour, binding.radioOptionThree, binding.radioOptionTwo, binding.radioOptionOne});

                                                            for (MyCompatRadioButton myCompatRadioButton5 : radioButtons) {
                                                                int textColor2 = c_2.t(activity);
                                                                int primaryColor2 = c_2.s(activity);
                                                                c_2.n(activity);
                                                                myCompatRadioButton5.setColors(textColor2, primaryColor2);
                                                            }

                                                            Iterator textIterator = ArrayUtils.asList(new TextView[]{binding.messageText, binding.titleText}).iterator();
                                                            while (textIterator.hasNext()) {
                                                                ((TextView) textIterator.next()).setTextColor(c_2.s(activity));
                                                            }
                                                            ViewUtils.setVisible(binding.radioOptionFour, isEdit);
                                                            int currentSeconds = seconds;
                                                            RadioGroup radioGroup2 = binding.optionGroup;
                                                            // Pick the largest unit that divides the value evenly
                                                            if (currentSeconds == 0) {
                                                                // Zero checks 2131362113, the ID
                                                                // IntervalClickListener reads as 60 seconds, and
                                                                // leaves the text field empty, which that listener
                                                                // reads as 0.
                                                                radioGroup2.check(2131362113);
                                                            } else if (currentSeconds % 86400 == 0) {
                                                                // Whole days: 172800 checks 2131362109 with text
                                                                // "2", and 2 × 86400 restores 172800 on confirm.
                                                                radioGroup2.check(2131362109);
                                                                binding.inputEdit.setText(String.valueOf(seconds / 86400));
                                                            } else if (currentSeconds % 3600 == 0) {
                                                                radioGroup2.check(2131362112);
                                                                // 7200 is not a whole number of days but is a whole
                                                                // number of hours, so it shows "2" under 2131362112.
                                                                binding.inputEdit.setText(String.valueOf(seconds / 3600));
                                                            } else if (currentSeconds % 60 == 0) {
                                                                radioGroup2.check(2131362113);
                                                                // For example, 300 shows "5" under 2131362113.
                                                                binding.inputEdit.setText(String.valueOf(seconds / 60));
                                                            } else {
                                                                radioGroup2.check(2131362115);
                                                                // Anything not a multiple of 60, such as 90, stays
                                                                // in seconds under 2131362115, which
                                                                // IntervalClickListener maps to 1 through its
                                                                // fallback.
                                                                binding.inputEdit.setText(String.valueOf(seconds));
                                                            }
                                                            // messageText confirms with action 0, and titleText
                                                            // dismisses with action 1.
                                                            binding.messageText.setOnClickListener(new IntervalClickListener(this, 0));
                                                            binding.titleText.setOnClickListener(new IntervalClickListener(this, 1));
                                                            // The dialog shows itself; callers need not call
                                                            // show().
                                                            show();
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the message carries the resource name of the ID left
        // in i.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Builds and shows a dialog for entering a number and picking a time unit, in two layouts. One
 * constructor takes a WidgetListCallback and builds a u3_2 binding with three unit buttons; the
 * other takes a SaveCallback and builds a ReminderDialogBinding with four. Each constructor
 * inflates its layout and looks up every required view, stopping with NullPointerException that
 * names the first one not found. It then sizes the dialog, applies theme colours, presets the unit
 * and wires two text views to click listeners before calling show(). The click listeners read
 * binding, listener and activity back from this object.
 */
package app.dialog;

import agenda.planner.calendar.views.MyCompatRadioButton;
import agenda.planner.calendar.views.MyTextInputLayout;

import android.app.Activity;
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
import com.google.android.gms.internal.ads.u3_2;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Iterator;

import app.binding.ReminderDialogBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.collections.ArrayUtils;
import calendar.month.BaseActivity;
import viewbinding.DialogBinding;
import app.views.ViewFinder;
import app.widget.ui.WidgetListCallback;

public final class DurationDialog extends Dialog {
    /**
     * Kept so the click listener can hide the keyboard. The second constructor stores a
     * BaseActivity here and later casts it back.
     */
    public final Activity activity;
    /**
     * Receives the confirmed value. DurationClickListener casts it to WidgetListCallback, so only
     * dialogs from the first constructor suit that listener.
     */
    public final Function1<Object, Object> listener;
    /**
     * Holds either a u3_2 or a ReminderDialogBinding depending on the constructor, so every use
     * casts it to the type its constructor built.
     */
    public final DialogBinding binding;

    public DurationDialog(Activity activity, WidgetListCallback widgetListCallback) {
        super(activity);

        // Throws NullPointerException for a null activity, though super(activity) has already run
        // by then.
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.listener = widgetListCallback;
        // Inflated with no parent, so the root has no layout params until setContentView attaches
        // it.
        View viewInflate = getLayoutInflater().inflate(2131558469, null, false);
        // i always holds the ID currently being looked up, so when a lookup returns null the error
        // at the end names that view.
        int i = 2131362102;
        // Lookups run one after another, and each runs only if every earlier one found its view.
        MyTextInputLayout myTextInputLayout = (MyTextInputLayout) ViewFinder.find(viewInflate, 2131362102);
        if (myTextInputLayout != null) {
            i = 2131362103;
            // This LinearLayout is checked for presence but not kept in the binding.
            if (((LinearLayout) ViewFinder.find(viewInflate, 2131362103)) != null) {
                i = 2131362104;
                TextInputEditText textInputEditText = (TextInputEditText) ViewFinder.find(viewInflate, 2131362104);
                if (textInputEditText != null) {
                    i = 2131362109;
                    MyCompatRadioButton myCompatRadioButton = (MyCompatRadioButton) ViewFinder.find(viewInflate, 2131362109);
                    if (myCompatRadioButton != null) {
                        i = 2131362114;
                        MyCompatRadioButton myCompatRadioButton2 = (MyCompatRadioButton) ViewFinder.find(viewInflate, 2131362114);
                        if (myCompatRadioButton2 != null) {
                            i = 2131362116;
                            RadioGroup radioGroup = (RadioGroup) ViewFinder.find(viewInflate, 2131362116);
                            if (radioGroup != null) {
                                i = 2131362117;
                                MyCompatRadioButton myCompatRadioButton3 = (MyCompatRadioButton) ViewFinder.find(viewInflate, 2131362117);
                                if (myCompatRadioButton3 != null) {
                                    i = 2131362292;
                                    if (((LinearLayout) ViewFinder.find(viewInflate, 2131362292)) != null) {
                                        // The inflated root must be a RelativeLayout; it is passed
                                        // to the binding twice.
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
                                                        // The view order here must match what the casts
                                                        // below and in DurationClickListener expect of each
                                                        // binding field.
                                                        this.binding = new u3_2(relativeLayout, myTextInputLayout, textInputEditText, myCompatRadioButton, myCompatRadioButton2, radioGroup, myCompatRadioButton3, relativeLayout, textView, textView2, viewFind, viewFind2);
                                                        setContentView(relativeLayout);
                                                        DisplayMetrics displayMetrics = new DisplayMetrics();
                                                        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                                        // 80% of the screen width in pixels, truncated: a
                                                        // 1080-pixel-wide display gives a dialog 864 pixels
                                                        // wide.
                                                        int dialogWidth = (int) (displayMetrics.widthPixels * 0.8f);
                                                        // Read after setContentView, which attaches the root
                                                        // and gives it layout params; before that call this
                                                        // would be null.
                                                        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
                                                        layoutParams.width = dialogWidth;
                                                        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the
                                                        // height follows the content.
                                                        layoutParams.height = -2;
                                                        relativeLayout.setLayoutParams(layoutParams);
                                                        Window window = getWindow();
                                                        Intrinsics.checkNotNull(window);
                                                        // A transparent window background leaves the root
                                                        // view's own background, tinted below, as the
                                                        // visible frame.
                                                        window.setBackgroundDrawableResource(android.R.color.transparent);
                                                        Drawable background = relativeLayout.getBackground();
                                                        Intrinsics.checkNotNullExpressionValue(background, "getBackground(...)");
                                                        // mutate() gives this view its own drawable state,
                                                        // so the colour filter does not tint other views
                                                        // that load the same background resource.
                                                        background.mutate().setColorFilter(c_2.p(activity), PorterDuff.Mode.SRC_IN);
                                                        // Both divider views get the same colour.
                                                        Iterator it = ArrayUtils.asList(new View[]{viewFind2, viewFind}).iterator();
                                                        while (it.hasNext()) {
                                                            ((View) it.next()).setBackgroundColor(c_2.q(this.activity));
                                                        }

                                                        int textColor = c_2.t(this.activity);
                                                        int primaryColor = c_2.s(this.activity);
                                                        c_2.n(this.activity);
                                                        ((MyTextInputLayout) ((u3_2) this.binding).A).setColors(textColor, primaryColor);

                                                        // The three radio buttons of this layout get the
                                                        // same text and primary colour pair as the input
                                                        // layout.
                                                        ArrayList marr = (ArrayList) ArrayUtils.asList(new MyCompatRadioButton[]{(MyCompatRadioButton) ((u3_2) this.binding).C, (MyCompatRadioButton) ((u3_2) this.binding).F, (MyCompatRadioButton) ((u3_2) this.binding).D});

                                                        Iterator iterator = marr.iterator();

                                                        while (iterator.hasNext()) {
                                                            MyCompatRadioButton radioButton = (MyCompatRadioButton) iterator.next();
                                                            int textColor2 = c_2.t(this.activity);
                                                            int primaryColor2 = c_2.s(this.activity);
                                                            c_2.n(this.activity);
                                                            radioButton.setColors(textColor2, primaryColor2);
                                                        }


                                                        // The two text views that are wired as buttons below
                                                        // take the primary colour.
                                                        Iterator textIterator = ArrayUtils.asList(new TextView[]{(TextView) ((u3_2) this.binding).H, (TextView) ((u3_2) this.binding).G}).iterator();
                                                        while (textIterator.hasNext()) {
                                                            ((TextView) textIterator.next()).setTextColor(c_2.s(this.activity));
                                                        }
                                                        ((TextInputEditText) ((u3_2) this.binding).B).setText("");
                                                        ((RadioGroup) ((u3_2) this.binding).E).check(2131362109);
                                                        ((TextView) ((u3_2) this.binding).G).setOnClickListener(new DurationClickListener(this, 0));
                                                        ((TextView) ((u3_2) this.binding).H).setOnClickListener(new DurationClickListener(this, 1));
                                                        // Before showing, the text field is cleared and
                                                        // 2131362109 is checked, the ID
                                                        // DurationClickListener maps to 86400 seconds, so an
                                                        // untouched confirm yields 0. Callers get an already
                                                        // visible dialog and need not call show().
                                                        show();
                                                        // Returning here skips the throw below, which is
                                                        // reached only when some lookup failed.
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
        // getResourceName turns the ID left in i into its full resource name for the message.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Second layout: four unit buttons and a ReminderDialogBinding, with clicks going to
     * ReminderClickListener rather than DurationClickListener. The text field is left as inflated
     * rather than set to empty.
     */
    public DurationDialog(BaseActivity baseActivity, SaveCallback saveCallback) {
        super(baseActivity);

        // The activity field is typed Activity, so later uses cast it back to BaseActivity; that
        // holds because this constructor only accepts a BaseActivity.
        this.activity = baseActivity;
        this.listener = saveCallback;
        // Inflates a different layout from the first constructor, so some IDs to find differ,
        // including the input field and a fourth radio button, 2131362118.
        View viewInflate = getLayoutInflater().inflate(2131558467, null, false);
        // As above, i tracks the ID being looked up so the final error names the missing view.
        int i = 2131362099;
        MyTextInputLayout myTextInputLayout = (MyTextInputLayout) ViewFinder.find(viewInflate, 2131362099);
        if (myTextInputLayout != null) {
            i = 2131362100;
            if (((LinearLayout) ViewFinder.find(viewInflate, 2131362100)) != null) {
                i = 2131362105;
                TextInputEditText textInputEditText = (TextInputEditText) ViewFinder.find(viewInflate, 2131362105);
                if (textInputEditText != null) {
                    i = 2131362109;
                    MyCompatRadioButton myCompatRadioButton = (MyCompatRadioButton) ViewFinder.find(viewInflate, 2131362109);
                    if (myCompatRadioButton != null) {
                        i = 2131362114;
                        MyCompatRadioButton myCompatRadioButton2 = (MyCompatRadioButton) ViewFinder.find(viewInflate, 2131362114);
                        if (myCompatRadioButton2 != null) {
                            i = 2131362116;
                            RadioGroup radioGroup = (RadioGroup) ViewFinder.find(viewInflate, 2131362116);
                            if (radioGroup != null) {
                                i = 2131362117;
                                MyCompatRadioButton myCompatRadioButton3 = (MyCompatRadioButton) ViewFinder.find(viewInflate, 2131362117);
                                if (myCompatRadioButton3 != null) {
                                    i = 2131362118;
                                    MyCompatRadioButton myCompatRadioButton4 = (MyCompatRadioButton) ViewFinder.find(viewInflate, 2131362118);
                                    if (myCompatRadioButton4 != null) {
                                        i = 2131362292;
                                        if (((LinearLayout) ViewFinder.find(viewInflate, 2131362292)) != null) {
                                            // Root cast as in the first constructor; any other
                                            // root type throws ClassCastException.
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
                                                            // The field names read below depend on the binding's
                                                            // parameter order matching this argument order,
                                                            // which differs from the order IntervalDialog
                                                            // passes.
                                                            this.binding = new ReminderDialogBinding(relativeLayout, myTextInputLayout, textInputEditText, myCompatRadioButton, myCompatRadioButton2, radioGroup, myCompatRadioButton3, myCompatRadioButton4, relativeLayout, textView, textView2, viewFind, viewFind2);
                                                            setContentView(relativeLayout);
                                                            DisplayMetrics displayMetrics = new DisplayMetrics();
                                                            baseActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                                            // Same sizing as the first constructor: 80% of the
                                                            // width, with the height wrapping the content.
                                                            int dialogWidth = (int) (displayMetrics.widthPixels * 0.8f);
                                                            ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
                                                            layoutParams.width = dialogWidth;
                                                            layoutParams.height = -2;
                                                            relativeLayout.setLayoutParams(layoutParams);
                                                            Window window = getWindow();
                                                            Intrinsics.checkNotNull(window);
                                                            window.setBackgroundDrawableResource(android.R.color.transparent);
                                                            Drawable background = relativeLayout.getBackground();
                                                            Intrinsics.checkNotNullExpressionValue(background, "getBackground(...)");
                                                            // Tinted on a mutated copy, as in the first
                                                            // constructor, so other users of the drawable are
                                                            // untouched.
                                                            background.mutate().setColorFilter(c_2.p(baseActivity), PorterDuff.Mode.SRC_IN);
                                                            ArrayList marr = (ArrayList) ArrayUtils.asList(new View[]{viewFind2, viewFind});

                                                            Iterator it = marr.iterator();

                                                            while (it.hasNext()) {
                                                                View view = (View) it.next();
                                                                int dividerColor = c_2.q((BaseActivity) this.activity);
                                                                view.setBackgroundColor(dividerColor);
                                                            }

                                                            int textColor = c_2.t((BaseActivity) this.activity);
                                                            int primaryColor = c_2.s((BaseActivity) this.activity);
                                                            c_2.n((BaseActivity) this.activity);

                                                            ((ReminderDialogBinding)this.binding).inputLayout.setColors(textColor, primaryColor);

                                                            // All four unit buttons get the same colour pair.
                                                            ArrayList marr2 = (ArrayList)ArrayUtils.asList(new MyCompatRadioButton[]{((ReminderDialogBinding)this.binding).radioOptionOne, ((ReminderDialogBinding)this.binding).radioOptionThree, ((ReminderDialogBinding)this.binding).radioOptionTwo, ((ReminderDialogBinding)this.binding).radioOptionFour});

                                                            Iterator iterator = marr2.iterator();

                                                            while (iterator.hasNext()) {
                                                                MyCompatRadioButton radioButton = (MyCompatRadioButton) iterator.next();
                                                                int textColor2 = c_2.t((BaseActivity) this.activity);
                                                                int primaryColor2 = c_2.s((BaseActivity) this.activity);
                                                                c_2.n((BaseActivity) this.activity);
                                                                radioButton.setColors(textColor2, primaryColor2);
                                                            }


                                                            Iterator textIterator = ArrayUtils.asList(new TextView[]{((ReminderDialogBinding)this.binding).messageText, ((ReminderDialogBinding)this.binding).titleText}).iterator();
                                                            while (textIterator.hasNext()) {
                                                                ((TextView) textIterator.next()).setTextColor(c_2.s((BaseActivity) this.activity));
                                                            }
                                                            ((ReminderDialogBinding)this.binding).optionGroup.check(2131362109);
                                                            ((ReminderDialogBinding)this.binding).messageText.setOnClickListener(new ReminderClickListener(this, 0));
                                                            ((ReminderDialogBinding)this.binding).titleText.setOnClickListener(new ReminderClickListener(this, 1));
                                                            // Shown at the end of construction with 2131362109
                                                            // checked, the same preset as the first constructor.
                                                            // messageText and titleText send clicks to
                                                            // ReminderClickListener with actions 0 and 1.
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
        // Reached only when a lookup returned null; i names that view.
        String resourceName2 = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }
}

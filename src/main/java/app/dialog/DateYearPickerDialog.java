/*
 * Each constructor first unpacks a bit mask of defaulted arguments and inflates its layout. It
 * then checks that every required child view is present, builds a DatePickerDialogBinding, and
 * sizes, colours and configures the picker. Which spinners show, and which date the picker starts
 * on, follow from month, pickDaysAlso and the year or current date. Title and month-text clicks go
 * to listeners that receive this dialog. A missing view ends the constructor with a
 * NullPointerException that names the first id not found.
 */
package app.dialog;

import actions.ClickAction;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Iterator;

import arrays.ArrayUtils;
import base.BaseActivity;
import app.binding.DatePickerDialogBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.bumptech.glide.c_2;
import lookup.ViewFinder;
import fragments.YearPickerListener;
import visibility.ViewUtils;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.base.AbstractDateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Date picker dialog that builds, sizes, tints and shows itself from its constructor, so creating
 * an instance is enough to display it.
 */
public final class DateYearPickerDialog extends Dialog {

    /**
     * The constructors store a YearPickerListener here, so that type must be a Function1. Nothing
     * in the constructors calls it, so it only serves code that holds this dialog.
     */
    public final Function1<Object, Object> selectionListener;
    /**
     * Stored as given, or null when bit 64 of the mask is set.
     */
    public final Function2<Object, Object, Object> dismissListener;

    /**
     * Bits of i replace arguments with defaults: 2 clears month, 4 sets the year to 1970, 8 clears
     * pickDaysAlso, 16 nulls current, 32 and 64 null the two listeners.
     */
    public DateYearPickerDialog(
            android.app.Activity activity, boolean month, int date2, boolean pickDaysAlso,
            DateTime current, YearPickerListener selectionListener, Function2<Object, Object, Object> dismissListener, int i) {
        // The dialog is tied to the activity passed in, which also supplies the window manager and
        // the colours used below.
        super(activity);
        // Each set bit overrides the passed argument, and a clear bit keeps it. For example, i =
        // 36 (bits 4 and 32) sets the year to 1970 and nulls the selection listener, leaving the
        // rest as passed.
        month = (i & 2) != 0 ? false : month;
        current = (i & 16) != 0 ? null : current;
        // The year is kept as an int for the string built later; when month is false it is never
        // read.
        int date = (i & 4) != 0 ? 1970 : date2;
        pickDaysAlso = (i & 8) != 0 ? false : pickDaysAlso;
        selectionListener = (i & 32) != 0 ? null : selectionListener;
        dismissListener = (i & 64) != 0 ? null : dismissListener;
        this.selectionListener = selectionListener;
        this.dismissListener = dismissListener;
        LayoutInflater layoutInflater = getLayoutInflater();
        // The last argument, false, keeps the view unattached; setContentView attaches it later.
        View view = layoutInflater.inflate(2131558470, (ViewGroup) null, false);
        // id reported when a required child view is missing
        int missingId = 2131362027;
        // Each lookup sets missingId first, so on failure the exception names exactly the view
        // that was not found. For example, if the picker is found but the LinearLayout is not, the
        // message reports the LinearLayout's id.
        DatePicker datePicker = (DatePicker) ViewFinder.findChildView(view, 2131362027);
        if (datePicker != null) {
            missingId = 2131362292;
            // This view is only checked for presence; it is not kept or passed to the binding.
            if ((LinearLayout) ViewFinder.findChildView(view, 2131362292) != null) {
                // The inflated root must be a RelativeLayout, or this cast throws
                // ClassCastException.
                RelativeLayout rl_ui = (RelativeLayout) view;
                missingId = 2131362680;
                TextView firstText = (TextView) ViewFinder.findChildView(view, 2131362680);
                if (firstText != null) {
                    missingId = 2131362698;
                    TextView secondText = (TextView) ViewFinder.findChildView(view, 2131362698);
                    if (secondText != null) {
                        missingId = 2131362720;
                        View firstDivider = ViewFinder.findChildView(view, 2131362720);
                        if (firstDivider != null) {
                            missingId = 2131362722;
                            View secondDivider = ViewFinder.findChildView(view, 2131362722);
                            if (secondDivider != null) {
                                // The root is passed twice, as the binding's root and as one of
                                // its views; the last argument is this constructor's variant
                                // value, 0.
                                DatePickerDialogBinding datePickerBinding =
                                        new DatePickerDialogBinding(rl_ui, datePicker, rl_ui, firstText,
                                                secondText, firstDivider, secondDivider, 0);
                                // Must come before getLayoutParams below: a view inflated with a
                                // null parent has no layout params until setContentView attaches
                                // it.
                                setContentView(rl_ui);
                                DisplayMetrics displayMetrics = new DisplayMetrics();
                                // getMetrics fills in the default display's size, so widthPixels
                                // is the full screen width in pixels.
                                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                                // The dialog is 80% of the screen width, for example 1080 px wide
                                // gives 864; -2 below is WRAP_CONTENT height.
                                int dialogWidth = (int) (displayMetrics.widthPixels * 0.8f);
                                ViewGroup.LayoutParams layoutParams = rl_ui.getLayoutParams();
                                layoutParams.width = dialogWidth;
                                layoutParams.height = -2;
                                // The params are written back so the root lays out at the new
                                // width.
                                rl_ui.setLayoutParams(layoutParams);
                                Window window = getWindow();
                                if (window != null) {
                                    // A transparent window leaves only the root's own tinted
                                    // background visible.
                                    window.setBackgroundDrawableResource(android.R.color.transparent);
                                }
                                // The root must have a background, since mutate is called on it
                                // without a null check.
                                Drawable background = rl_ui.getBackground();
                                int backgroundColor = c_2.p(activity);
                                // mutate() keeps the colour filter on this drawable instead of on
                                // other users of the same drawable resource.
                                background.mutate().setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN);
                                c_2.H(activity, rl_ui);

                                // Both dividers get the same colour; c_2.q is called once for each
                                // divider.
                                Iterator it = ArrayUtils.asList(new View[]{secondDivider, firstDivider}).iterator();
                                while (it.hasNext()) {
                                    ((View) it.next()).setBackgroundColor(c_2.q(activity));
                                }

                                // Both of the binding's text views get one text colour.
                                Iterator it2 = ArrayUtils.asList(new TextView[]{datePickerBinding.titleText, datePickerBinding.monthText}).iterator();
                                while (it2.hasNext()) {
                                    ((TextView) it2.next()).setTextColor(c_2.s(activity));
                                }

                                // The picker is read back from the binding; it is the same view
                                // found above.
                                DatePicker bindingPicker = datePickerBinding.datePicker;
                                // month takes precedence over pickDaysAlso; when month is true,
                                // current is never read.
                                if (month) {
                                    // only the year spinner stays visible
                                    int identifier = Resources.getSystem().getIdentifier("day", "id", "android");
                                    View findViewById = bindingPicker.findViewById(identifier);
                                    View view2 = findViewById;
                                    ViewUtils.hide(view2);
                                    int identifier2 = Resources.getSystem().getIdentifier("month", "id", "android");
                                    View findViewById2 = bindingPicker.findViewById(identifier2);
                                    ViewUtils.hide(findViewById2);
                                    // For example, date 2024 gives "20240523", and the picker
                                    // starts at year 2024, month index 4 and day 1. The 23rd of
                                    // the month keeps a shift to the local zone inside May.
                                    String str = date + "0523";
                                    // With date 2024 the UTC parse prints
                                    // "2024-05-23T00:00:00.000Z", which new DateTime then reads
                                    // back in the default zone.
                                    String str2 = DateTimeFormat.forPattern("YYYYMMdd")
                                            .withZone(DateTimeZone.UTC).parseDateTime(str).toString();
                                    AbstractDateTime parsedDate = new DateTime(str2);
                                    // DatePicker months are zero-based, hence the minus one.
                                    bindingPicker.init(parsedDate.getYear(), parsedDate.getMonthOfYear() - 1, 1, null);
                                } else if (pickDaysAlso) {
                                    // With the day spinner hidden, the picker starts on the 1st of
                                    // current's month; for example, current 2024-03-17 gives
                                    // init(2024, 2, 1).
                                    int identifier = Resources.getSystem().getIdentifier("day", "id", "android");
                                    View findViewById = bindingPicker.findViewById(identifier);
                                    View view2 = findViewById;
                                    ViewUtils.hide(view2);

                                    // current must be non-null on this path and the next, or these
                                    // calls throw.
                                    bindingPicker.init(current.getYear(), current.getMonthOfYear() - 1, 1, null);
                                } else {
                                    // The full date is used; for example, current 2024-03-17 gives
                                    // init(2024, 2, 17).
                                    bindingPicker.init(current.getYear(), current.getMonthOfYear() - 1, current.getDayOfMonth(), null);
                                }

                                // current and month are also handed to the title click handler.
                                datePickerBinding.titleText.setOnClickListener(new DatePickerClickListener(this, month, datePickerBinding, current, 0));
                                // The month text gets ClickAction 8 with this dialog; the second
                                // constructor uses 9.
                                datePickerBinding.monthText.setOnClickListener(new ClickAction(8, this));

                                show();
                                // Returning here skips the missing-view exception below, which
                                // only a failed lookup reaches.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the id in its full package:type/name form, and throws
        // Resources.NotFoundException if the id is unknown.
        String resName = view.getResources().getResourceName(missingId);
        NullPointerException npe = new NullPointerException("Missing required view with ID: ".concat(resName));
        throw npe;
    }

    /**
     * Same flow as the constructor above with a different layout and variant value 1. Here bit 4
     * of i2 makes the year null rather than 1970.
     */
    public DateYearPickerDialog(android.app.Activity activity, boolean month, Integer date2, boolean pickDaysAlso, DateTime current, YearPickerListener callback, Function2<Object, Object, Object> dismissListener, int i2) {
        super(activity);
        month = (i2 & 2) != 0 ? false : month;
        current = (i2 & 16) != 0 ? null : current;
        Integer date = (i2 & 4) != 0 ? null : date2;
        pickDaysAlso = (i2 & 8) != 0 ? false : pickDaysAlso;
        // The YearPickerListener parameter is named callback here but is stored in the same
        // selectionListener field.
        callback = (i2 & 32) != 0 ? null : callback;
        dismissListener = (i2 & 64) != 0 ? null : dismissListener;
        this.selectionListener = callback;
        this.dismissListener = dismissListener;

        LayoutInflater layoutInflater = getLayoutInflater();
        // This is a different layout from the first constructor, but the same required child ids
        // are looked up below.
        View view = layoutInflater.inflate(2131558471, (ViewGroup) null, false);
        // id reported when a required child view is missing
        int missingId = 2131362027;
        // As in the first constructor, missingId is updated before each lookup, so the exception
        // names the first missing view.
        DatePicker datePicker = (DatePicker) ViewFinder.findChildView(view, 2131362027);
        if (datePicker != null) {
            missingId = 2131362292;
            if ((LinearLayout) ViewFinder.findChildView(view, 2131362292) != null) {
                // The root must be a RelativeLayout here too, or ClassCastException is thrown
                // before any further lookup.
                RelativeLayout rl_ui = (RelativeLayout) view;
                missingId = 2131362680;
                TextView firstText = (TextView) ViewFinder.findChildView(view, 2131362680);
                if (firstText != null) {
                    missingId = 2131362698;
                    TextView secondText = (TextView) ViewFinder.findChildView(view, 2131362698);
                    if (secondText != null) {
                        missingId = 2131362720;
                        View firstDivider = ViewFinder.findChildView(view, 2131362720);
                        if (firstDivider != null) {
                            missingId = 2131362722;
                            View secondDivider = ViewFinder.findChildView(view, 2131362722);
                            if (secondDivider != null) {
                                // The binding has the same shape as in the first constructor, with
                                // variant value 1.
                                DatePickerDialogBinding datePickerBinding =
                                        new DatePickerDialogBinding(rl_ui, datePicker, rl_ui, firstText,
                                                secondText, firstDivider, secondDivider, 1);
                                // Must come before getLayoutParams; the inflated root has no
                                // layout params until attached.
                                setContentView(rl_ui);
                                DisplayMetrics displayMetrics = new DisplayMetrics();
                                // The metrics give the width in pixels; for example, a 720 px
                                // screen gives a 576 px dialog.
                                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                                // The dialog is 80% of the screen width, with WRAP_CONTENT height.
                                int dialogWidth = (int) (displayMetrics.widthPixels * 0.8f);
                                // These params exist only because setContentView ran just before;
                                // read any earlier, this would be null.
                                ViewGroup.LayoutParams layoutParams = rl_ui.getLayoutParams();
                                layoutParams.width = dialogWidth;
                                layoutParams.height = -2;
                                // Writing the params back makes the root lay out at the new width.
                                rl_ui.setLayoutParams(layoutParams);
                                Window window = getWindow();
                                if (window != null) {
                                    window.setBackgroundDrawableResource(android.R.color.transparent);
                                }
                                // The root must have a background, since it is mutated and tinted
                                // without a null check.
                                Drawable background = rl_ui.getBackground();
                                int backgroundColor = c_2.p(activity);
                                // mutate() keeps the tint on this drawable instead of on other
                                // users of the same drawable resource.
                                background.mutate().setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN);
                                c_2.H(activity, rl_ui);

                                // Dividers and text views are coloured as in the first
                                // constructor.
                                Iterator it = ArrayUtils.asList(new View[]{secondDivider, firstDivider}).iterator();
                                while (it.hasNext()) {
                                    ((View) it.next()).setBackgroundColor(c_2.q(activity));
                                }

                                Iterator it2 = ArrayUtils.asList(new TextView[]{datePickerBinding.titleText, datePickerBinding.monthText}).iterator();
                                while (it2.hasNext()) {
                                    ((TextView) it2.next()).setTextColor(c_2.s(activity));
                                }

                                DatePicker bindingPicker = datePickerBinding.datePicker;
                                // month takes precedence over pickDaysAlso, and then current is
                                // never read.
                                if (month) {
                                    // only the year spinner stays visible
                                    int identifier = Resources.getSystem().getIdentifier("day", "id", "android");
                                    View findViewById = bindingPicker.findViewById(identifier);
                                    View view2 = findViewById;
                                    ViewUtils.hide(view2);
                                    int identifier2 = Resources.getSystem().getIdentifier("month", "id", "android");
                                    View findViewById2 = bindingPicker.findViewById(identifier2);
                                    ViewUtils.hide(findViewById2);
                                    // The year is parsed as 23 May in UTC, so the picker gets that
                                    // year, month index 4 and day 1.
                                    String str = date + "0523";
                                    // A date of 2030 prints as "2030-05-23T00:00:00.000Z" and is
                                    // read back in the default zone.
                                    String str2 = DateTimeFormat.forPattern("YYYYMMdd")
                                            .withZone(DateTimeZone.UTC).parseDateTime(str).toString();
                                    AbstractDateTime parsedDate = new DateTime(str2);
                                    // Month indexes are zero-based, so May becomes 4; the day is
                                    // always 1 because the day spinner is hidden.
                                    bindingPicker.init(parsedDate.getYear(), parsedDate.getMonthOfYear() - 1, 1, null);
                                } else if (pickDaysAlso) {
                                    // With the day spinner hidden, the picker opens on the 1st of
                                    // current's month; for example, 2025-11-08 gives init(2025,
                                    // 10, 1).
                                    int identifier = Resources.getSystem().getIdentifier("day", "id", "android");
                                    View findViewById = bindingPicker.findViewById(identifier);
                                    View view2 = findViewById;
                                    ViewUtils.hide(view2);

                                    // current must be non-null on this path and the next.
                                    bindingPicker.init(current.getYear(), current.getMonthOfYear() - 1, 1, null);
                                } else {
                                    // All three spinners stay visible, starting on current's exact
                                    // date.
                                    bindingPicker.init(current.getYear(), current.getMonthOfYear() - 1, current.getDayOfMonth(), null);
                                }

                                // The title click handler gets variant 1, matching the binding.
                                datePickerBinding.titleText.setOnClickListener(new DatePickerClickListener(this, month, datePickerBinding, current, 1));
                                datePickerBinding.monthText.setOnClickListener(new ClickAction(9, this));

                                show();
                                // Only this return avoids the exception below.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // The message is built from the resource name of the first id not found.
        String resName = view.getResources().getResourceName(missingId);
        NullPointerException npe = new NullPointerException("Missing required view with ID: ".concat(resName));
        throw npe;
    }
}

/*
 * Handles every tappable control of the event edit screen in one listener, with an action number
 * chosen per control. Each branch reads or changes state on the shared EventEditFragment: the
 * start and end DateTimes, repeatRule, repeatUntilMillis, recurrenceType and priority. Picker
 * dialogs do not write results here; they hand them to the fragment's listener fields
 * (startDateListener, endDateListener, repeatLimitDateListener and others). Popup choices go to
 * PopupRadioListener or DialogClickListener, which receive the popup and the fragment. Most
 * branches first hide the keyboard so the dialog or popup is not covered.
 */
package fragments;

import agenda.planner.calendar.model.Event;
import agenda.planner.calendar.model.RadioItem;
import agenda.planner.calendar.views.MyTextView;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.ui.OptionsAdapter;
import base.BaseActivity;
import app.binding.FragmentEventEditBinding;
import app.callbacks.ResultHandler;
import handlers.ActionHandler;
import app.dialog.EventEditFragment;
import app.dialog.DialogClickListener;
import app.dialog.EventSaveTask;
import app.dialog.SaveCallback;
import app.dialog.ReminderMenuTask;
import calendar.month.DividerDecoration;
import app.reminder.AdsHelper;
import app.reminder.CalendarUtils;
import kotlin.text.StringsKt;
import app.ui.common.AppUtils;
import util.ArrayUtils;
import kotlin.collections.CollectionsKt;
import view.ViewFinder;
import visibility.ViewUtils;

import com.google.android.gms.internal.measurement.D_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public final class EventEditClickListener implements View.OnClickListener {
    /**
     * Chosen at construction; 0 to 14 select specific branches, and any other value falls to the
     * default branch.
     */
    public final int action;
    public final EventEditFragment editor;

    public EventEditClickListener(EventEditFragment fragment, int i) {
        this.action = i;
        this.editor = fragment;
    }

    /**
     * Each case returns or throws, so no branch falls through into the next.
     */
    @Override
    public final void onClick(View view) {
        EventEditFragment editor2 = this.editor;
        switch (this.action) {
            case 0:
                FragmentEventEditBinding editBinding = editor2.binding;
                // The notes field holds the location text, so empty input only shows a toast and
                // opens nothing.
                if (ViewFinder.getText(editBinding.notesInput).length() == 0) {
                    AdsHelper.showToast(editor2.requireActivity(), 2131952007, 0);
                } else {
                    // Coordinates open as a map point, any other text as a map search
                    Pattern pattern = Pattern.compile(editor2.coordinatePattern);
                    String location = ViewFinder.getText(editor2.binding.notesInput);
                    Uri uri;
                    if (pattern.matcher(location).find()) {
                        // Text matching coordinatePattern is split on ';' if it contains one,
                        // otherwise on ','. Only the first and last pieces are used, so "52.1;4.3"
                        // becomes "geo:52.1,4.3".
                        List parts = StringsKt.split(location, new String[]{StringsKt.indexOf(location, ';', 0, false) >= 0 ? ";" : ","}, false, 0);
                        uri = Uri.parse("geo:" + (String) CollectionsKt.first(parts) + "," + (String) CollectionsKt.last(parts));
                    } else {
                        // The text is URL-encoded into a geo query so spaces and symbols survive
                        // as a search string.
                        uri = Uri.parse("geo:0,0?q=" + Uri.encode(location));
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    Context requireContext = editor2.requireActivity();
                    // With no app able to handle the geo URI, a toast is shown; any other failure
                    // goes to showError instead of crashing the screen.
                    try {
                        requireContext.startActivity(intent);
                    } catch (ActivityNotFoundException unused) {
                        AdsHelper.showToast(requireContext, 2131951965, 0);
                    } catch (Exception e) {
                        AdsHelper.showError(requireContext, e);
                    }
                }
                return;
            case 1:
                AppUtils.hideKeyboard(editor2.requireActivity());
                // Saving runs off the main thread through EventSaveTask, which receives the
                // fragment and mode 2.
                CalendarUtils.runOffMainThread(new EventSaveTask(editor2, 2));
                return;
            case 2:
                AppUtils.hideKeyboard(editor2.requireActivity());
                BaseActivity requireActivity = editor2.M();
                int dialogTheme = com.bumptech.glide.c_2.l(editor2.requireActivity());
                DateTime dateTime = editor2.mEventStartDateTime;
                int year = dateTime.getYear();
                DateTime dateTime2 = editor2.mEventStartDateTime;
                // Joda months run 1 to 12 while DatePickerDialog expects 0 to 11, so month 1 is
                // passed as 0.
                int monthOfYear = dateTime2.getMonthOfYear() - 1;
                DateTime dateTime3 = editor2.mEventStartDateTime;
                // The picker starts at the current start date, and the chosen date goes to the
                // fragment's startDateListener.
                DatePickerDialog datePickerDialog = new DatePickerDialog(requireActivity, dialogTheme, editor2.startDateListener, year, monthOfYear, dateTime3.getDayOfMonth());
                // The user's first-day-of-week preference is converted with
                // CalendarUtils.toCalendarDay before it is given to the DatePicker.
                datePickerDialog.getDatePicker().setFirstDayOfWeek(CalendarUtils.toCalendarDay(AdsHelper.getPrefs(editor2.requireActivity()).firstDayOfWeek()));
                datePickerDialog.show();
                return;
            case 3:
                AppUtils.hideKeyboard(editor2.requireActivity());
                BaseActivity requireActivity2 = editor2.M();
                int timeDialogTheme = com.bumptech.glide.c_2.u(editor2.requireActivity());
                DateTime dateTime4 = editor2.mEventStartDateTime;
                int hourOfDay = dateTime4.getHourOfDay();
                DateTime dateTime5 = editor2.mEventStartDateTime;
                // The picker starts at the current start time, and the 12/24-hour clock follows
                // the user's preference.
                new TimePickerDialog(requireActivity2, timeDialogTheme, editor2.startTimeListener, hourOfDay, dateTime5.getMinuteOfHour(), AdsHelper.getPrefs(editor2.requireActivity()).getUse24HourFormat()).show();
                return;
            case 4:
                AppUtils.hideKeyboard(editor2.requireActivity());
                BaseActivity requireActivity3 = editor2.M();
                int dialogTheme2 = com.bumptech.glide.c_2.l(editor2.requireActivity());
                DateTime dateTime6 = editor2.mEventEndDateTime;
                int year2 = dateTime6.getYear();
                DateTime dateTime7 = editor2.mEventEndDateTime;
                int monthOfYear2 = dateTime7.getMonthOfYear() - 1;
                DateTime dateTime8 = editor2.mEventEndDateTime;
                // This mirrors the start-date branch but reads mEventEndDateTime and reports to
                // endDateListener.
                DatePickerDialog datePickerDialog2 = new DatePickerDialog(requireActivity3, dialogTheme2, editor2.endDateListener, year2, monthOfYear2, dateTime8.getDayOfMonth());
                datePickerDialog2.getDatePicker().setFirstDayOfWeek(CalendarUtils.toCalendarDay(AdsHelper.getPrefs(editor2.requireActivity()).firstDayOfWeek()));
                datePickerDialog2.show();
                return;
            case 5:
                AppUtils.hideKeyboard(editor2.requireActivity());
                BaseActivity requireActivity4 = editor2.M();
                int timeDialogTheme2 = com.bumptech.glide.c_2.u(editor2.requireActivity());
                DateTime dateTime9 = editor2.mEventEndDateTime;
                int hourOfDay2 = dateTime9.getHourOfDay();
                DateTime dateTime10 = editor2.mEventEndDateTime;
                // This mirrors the start-time branch for the end time, reporting to
                // endTimeListener.
                new TimePickerDialog(requireActivity4, timeDialogTheme2, editor2.endTimeListener, hourOfDay2, dateTime10.getMinuteOfHour(), AdsHelper.getPrefs(editor2.requireActivity()).getUse24HourFormat()).show();
                return;
            case 6:
                AppUtils.hideKeyboard(editor2.requireActivity());
                D_2 popupListBinding = D_2.t(editor2.requireActivity().getLayoutInflater());
                RecyclerView recyclerView = (RecyclerView) popupListBinding.A;
                PopupWindow popupWindow = new PopupWindow(recyclerView, -2, -2, true);
                // A TreeSet keeps the repeat intervals sorted and unique. The preset values are
                // fixed second counts.
                TreeSet treeSet = new TreeSet();
                treeSet.add(0);
                treeSet.add(86400);
                treeSet.add(604800);
                treeSet.add(2592001);
                treeSet.add(31536000);
                // Adding the current repeatRule ensures a custom interval appears in the list. If
                // it equals a preset, the set still holds one entry. For example, 172800 would sit
                // between 86400 and 604800, giving six sorted entries.
                treeSet.add(Integer.valueOf(editor2.repeatRule));
                int size = treeSet.size();
                // One slot more than the set size reserves room for the extra option appended
                // after the loop.
                ArrayList arrayList = new ArrayList(size + 1);
                Iterator it = treeSet.iterator();
                int i = 0;
                while (it.hasNext()) {
                    int i2 = i + 1;
                    // The index guard only trips if the counter overflows int; normally each
                    // interval becomes a RadioItem with its position, display text and value.
                    if (i >= 0) {
                        int intValue = ((Number) it.next()).intValue();
                        BaseActivity requireActivity5 = editor2.M();
                        arrayList.add(new RadioItem(i, AdsHelper.getRepeatText(requireActivity5, intValue), Integer.valueOf(intValue)));
                        i = i2;
                    } else {
                        ArrayUtils.throwIndexOverflow();
                        throw null;
                    }
                }
                Iterator it2 = treeSet.iterator();
                int i3 = 0;
                int i4 = 0;
                // A second pass finds the position of repeatRule. It is always in the set, so i4
                // marks the current choice for the adapter.
                while (it2.hasNext()) {
                    int i5 = i3 + 1;
                    if (i3 >= 0) {
                        if (((Number) it2.next()).intValue() == editor2.repeatRule) {
                            i4 = i3;
                        }
                        i3 = i5;
                    } else {
                        ArrayUtils.throwIndexOverflow();
                        throw null;
                    }
                }
                String string = editor2.getString(2131951732);
                // The extra item has id -1 and no value, so it sorts last and is distinguishable
                // from every real interval.
                arrayList.add(new RadioItem(-1, string));
                int dimensionPixelSize = editor2.getResources().getDimensionPixelSize(2131165353);
                BaseActivity requireActivity6 = editor2.M();
                RecyclerView recyclerView2 = (RecyclerView) popupListBinding.z;
                recyclerView2.addItemDecoration(new DividerDecoration(requireActivity6, dimensionPixelSize));
                Drawable background = recyclerView2.getBackground();
                background.mutate().setColorFilter(com.bumptech.glide.c_2.p(editor2.requireActivity()), PorterDuff.Mode.SRC_IN);
                BaseActivity requireActivity7 = editor2.M();
                // OptionsAdapter shows the items with index i4 preselected; PopupRadioListener
                // mode 0 receives the chosen item together with the popup and fragment.
                recyclerView2.setAdapter(new OptionsAdapter(requireActivity7, arrayList, i4, new PopupRadioListener(0, popupWindow, editor2), 1));
                int[] iArr = new int[2];
                view.getLocationOnScreen(iArr);
                // The popup opens just below the tapped view. Its x is the view's left edge plus
                // the view width minus the list's measured width, which aims to line up the right
                // edges.
                popupWindow.showAtLocation(view, 0, iArr[0] + (view.getWidth() - recyclerView.getMeasuredWidth()), iArr[1] + view.getHeight());
                return;
            case 7:
                AppUtils.hideKeyboard(editor2.requireActivity());
                // The repeat-limit popup is inflated without a parent, so its size comes from the
                // popup window created below.
                View inflate = editor2.requireActivity().getLayoutInflater().inflate(2131558580, null, false);
                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                int i6 = 2131362267;
                // Each required child is looked up in turn. i6 and i7 record the ID being looked
                // up, so the exception after this block can name whichever view is absent.
                ImageView imageView = (ImageView) ViewFinder.findViewOrNull(inflate, 2131362267);
                if (imageView != null) {
                    i6 = 2131362268;
                    ImageView imageView2 = (ImageView) ViewFinder.findViewOrNull(inflate, 2131362268);
                    if (imageView2 != null) {
                        int i7 = 2131362678;
                        MyTextView myTextView = (MyTextView) ViewFinder.findViewOrNull(inflate, 2131362678);
                        if (myTextView != null) {
                            i7 = 2131362681;
                            MyTextView myTextView2 = (MyTextView) ViewFinder.findViewOrNull(inflate, 2131362681);
                            if (myTextView2 != null) {
                                i7 = 2131362722;
                                View findViewOrNull = ViewFinder.findViewOrNull(inflate, 2131362722);
                                if (findViewOrNull != null) {
                                    // The popup is focusable, so it takes touch focus and can be
                                    // dismissed by tapping outside.
                                    PopupWindow popupWindow2 = new PopupWindow(relativeLayout, -2, -2, true);
                                    Drawable background2 = relativeLayout.getBackground();
                                    background2.mutate().setColorFilter(com.bumptech.glide.c_2.p(editor2.requireActivity()), PorterDuff.Mode.SRC_IN);
                                    com.bumptech.glide.c_2.H(editor2.requireActivity(), relativeLayout);
                                    findViewOrNull.setBackgroundColor(com.bumptech.glide.c_2.q(editor2.requireActivity()));
                                    AppUtils.setImageTint(imageView, com.bumptech.glide.c_2.t(editor2.requireActivity()));
                                    AppUtils.setImageTint(imageView2, com.bumptech.glide.c_2.t(editor2.requireActivity()));
                                    // A repeatUntilMillis of 0 means no limit is set. One of the
                                    // two icons is shown to mark whichever option is currently
                                    // active.
                                    if (editor2.repeatUntilMillis == 0) {
                                        ViewUtils.show(imageView);
                                        ViewUtils.hide(imageView2);
                                    } else {
                                        ViewUtils.hide(imageView);
                                        ViewUtils.show(imageView2);
                                    }
                                    // The icon and the text of each row share one
                                    // DialogClickListener mode, so tapping either picks the same
                                    // option: 0 for the first row and 1 for the second.
                                    Iterator it3 = ArrayUtils.asList(imageView, myTextView).iterator();
                                    while (it3.hasNext()) {
                                        ((View) it3.next()).setOnClickListener(new DialogClickListener(0, popupWindow2, editor2));
                                    }
                                    Iterator it4 = ArrayUtils.asList(imageView2, myTextView2).iterator();
                                    while (it4.hasNext()) {
                                        ((View) it4.next()).setOnClickListener(new DialogClickListener(1, popupWindow2, editor2));
                                    }
                                    int[] iArr2 = new int[2];
                                    view.getLocationOnScreen(iArr2);
                                    popupWindow2.showAtLocation(view, 0, iArr2[0] + (view.getWidth() - relativeLayout.getMeasuredWidth()), iArr2[1] + view.getHeight());
                                    return;
                                }
                            }
                        }
                        i6 = i7;
                    }
                }
                // Reached only when a required child is missing; the message names that view's
                // resource.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i6)));
            case 8:
                AppUtils.hideKeyboard(editor2.requireActivity());
                long j = editor2.repeatUntilMillis;
                // No limit is stored as 0, so the picker opens at today's date instead of at the
                // epoch.
                if (j == 0) {
                    j = CalendarUtils.currentTimeSeconds();
                }
                // repeatUntilMillis is in seconds, as the * 1000 conversion to milliseconds in the
                // default time zone shows.
                DateTime dateTime11 = new DateTime(j * 1000, DateTimeZone.getDefault());
                BaseActivity requireActivity8 = editor2.M();
                int dialogTheme3 = com.bumptech.glide.c_2.l(editor2.requireActivity());
                // The chosen date goes to repeatLimitDateListener, with the month again shifted to
                // zero-based.
                DatePickerDialog datePickerDialog3 = new DatePickerDialog(requireActivity8, dialogTheme3, editor2.repeatLimitDateListener, dateTime11.getYear(), dateTime11.getMonthOfYear() - 1, dateTime11.getDayOfMonth());
                datePickerDialog3.getDatePicker().setFirstDayOfWeek(CalendarUtils.toCalendarDay(AdsHelper.getPrefs(editor2.requireActivity()).firstDayOfWeek()));
                datePickerDialog3.show();
                return;
            case 9:
                calendar.month.BaseActivity calendarActivity = (calendar.month.BaseActivity) editor2.requireActivity();
                // The reminder menu is not shown directly. ReminderMenuTask mode 0 is wrapped in a
                // ResultHandler and passed to the notification permission request as its result
                // callback.
                calendarActivity.requestNotificationPermission((kotlin.jvm.functions.Function1) new ResultHandler(calendarActivity, 3, new ReminderMenuTask(editor2, view, 0)));
                return;
            case 10:
                calendar.month.BaseActivity calendarActivity2 = (calendar.month.BaseActivity) editor2.requireActivity();
                // This is the same flow for the second reminder control, using ReminderMenuTask
                // mode 1.
                calendarActivity2.requestNotificationPermission((kotlin.jvm.functions.Function1) new ResultHandler(calendarActivity2, 3, new ReminderMenuTask(editor2, view, 1)));
                return;
            case 11:
                Event event = editor2.mEvent;
                // Only an event with an id can be deleted; for one without an id the tap does
                // nothing.
                if (event.getId() != null) {
                    BaseActivity requireActivity9 = editor2.M();
                    List list = ArrayUtils.asList(event.getId());
                    // The dialog receives a one-element id list and whether the event repeats
                    // (interval above zero); SaveCallback mode 1 is handed to it as its callback.
                    new EventDeleteDialog(requireActivity9, list, event.getRepeatInterval() > 0, new SaveCallback(editor2, 1));
                }
                return;
            case 12:
                View inflate2 = editor2.requireActivity().getLayoutInflater().inflate(2131558583, null, false);
                int i8 = 2131362265;
                ImageView imageView3 = (ImageView) ViewFinder.findViewOrNull(inflate2, 2131362265);
                if (imageView3 != null) {
                    i8 = 2131362266;
                    ImageView imageView4 = (ImageView) ViewFinder.findViewOrNull(inflate2, 2131362266);
                    if (imageView4 != null) {
                        RelativeLayout relativeLayout2 = (RelativeLayout) inflate2;
                        int i9 = 2131362655;
                        MyTextView myTextView3 = (MyTextView) ViewFinder.findViewOrNull(inflate2, 2131362655);
                        if (myTextView3 != null) {
                            i9 = 2131362674;
                            MyTextView myTextView4 = (MyTextView) ViewFinder.findViewOrNull(inflate2, 2131362674);
                            if (myTextView4 != null) {
                                i9 = 2131362718;
                                View findViewOrNull2 = ViewFinder.findViewOrNull(inflate2, 2131362718);
                                if (findViewOrNull2 != null) {
                                    PopupWindow popupWindow3 = new PopupWindow(relativeLayout2, -2, -2, true);
                                    Drawable background3 = relativeLayout2.getBackground();
                                    background3.mutate().setColorFilter(com.bumptech.glide.c_2.p(editor2.requireActivity()), PorterDuff.Mode.SRC_IN);
                                    com.bumptech.glide.c_2.H(editor2.requireActivity(), relativeLayout2);
                                    findViewOrNull2.setBackgroundColor(com.bumptech.glide.c_2.q(editor2.requireActivity()));
                                    AppUtils.setImageTint(imageView3, com.bumptech.glide.c_2.t(editor2.requireActivity()));
                                    AppUtils.setImageTint(imageView4, com.bumptech.glide.c_2.t(editor2.requireActivity()));
                                    // A recurrenceType other than 0 or 1 shows neither icon.
                                    ViewUtils.setVisible(imageView3, editor2.recurrenceType == 0);
                                    ViewUtils.setVisible(imageView4, editor2.recurrenceType == 1);
                                    Iterator it5 = ArrayUtils.asList(imageView3, myTextView3).iterator();
                                    while (it5.hasNext()) {
                                        ((View) it5.next()).setOnClickListener(new DialogClickListener(2, popupWindow3, editor2));
                                    }
                                    Iterator it6 = ArrayUtils.asList(imageView4, myTextView4).iterator();
                                    while (it6.hasNext()) {
                                        ((View) it6.next()).setOnClickListener(new DialogClickListener(3, popupWindow3, editor2));
                                    }
                                    int[] iArr3 = new int[2];
                                    view.getLocationOnScreen(iArr3);
                                    // Measuring with UNSPECIFIED gives the layout a real measured
                                    // width before it is shown, so the right-edge alignment below
                                    // can use it.
                                    relativeLayout2.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                                    // For example, a view at x 100 with width 300 and a popup 200
                                    // wide gives x = 100 + (300 - 200) = 200, so both right edges
                                    // sit at 400.
                                    popupWindow3.showAtLocation(view, 0, iArr3[0] + (view.getWidth() - relativeLayout2.getMeasuredWidth()), iArr3[1] + view.getHeight());
                                    return;
                                }
                            }
                        }
                        i8 = i9;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i8)));
            case 13:
                D_2 inflate3 = D_2.t(editor2.requireActivity().getLayoutInflater());
                RecyclerView recyclerView3 = (RecyclerView) inflate3.A;
                PopupWindow popupWindow4 = new PopupWindow(recyclerView3, -2, -2, true);
                TreeSet treeSet2 = new TreeSet();
                treeSet2.add(0);
                // Priority offers only the values 0 and 1.
                treeSet2.add(1);
                int size2 = treeSet2.size();
                ArrayList arrayList2 = new ArrayList(size2);
                Iterator it7 = treeSet2.iterator();
                int i10 = 0;
                while (it7.hasNext()) {
                    int i11 = i10 + 1;
                    if (i10 >= 0) {
                        int intValue2 = ((Number) it7.next()).intValue();
                        Context requireContext2 = editor2.requireActivity();
                        String label;
                        if (intValue2 == 0) {
                            label = requireContext2.getString(2131952081);
                        } else {
                            // The label for value 1 joins two string resources with a space.
                            label = requireContext2.getString(2131951681) + " " + requireContext2.getString(2131951661);
                        }
                        arrayList2.add(new RadioItem(i10, label, Integer.valueOf(intValue2)));
                        i10 = i11;
                    } else {
                        ArrayUtils.throwIndexOverflow();
                        throw null;
                    }
                }
                Iterator it8 = treeSet2.iterator();
                int i12 = 0;
                int i13 = 0;
                while (it8.hasNext()) {
                    int i14 = i12 + 1;
                    if (i12 >= 0) {
                        // If priority is neither 0 nor 1, i13 stays 0 and the first item is
                        // preselected.
                        if (((Number) it8.next()).intValue() == editor2.priority) {
                            i13 = i12;
                        }
                        i12 = i14;
                    } else {
                        ArrayUtils.throwIndexOverflow();
                        throw null;
                    }
                }
                int dimensionPixelSize2 = editor2.getResources().getDimensionPixelSize(2131165353);
                BaseActivity requireActivity10 = editor2.M();
                RecyclerView recyclerView4 = (RecyclerView) inflate3.z;
                recyclerView4.addItemDecoration(new DividerDecoration(requireActivity10, dimensionPixelSize2));
                Drawable background4 = recyclerView4.getBackground();
                background4.mutate().setColorFilter(com.bumptech.glide.c_2.p(editor2.requireActivity()), PorterDuff.Mode.SRC_IN);
                BaseActivity requireActivity11 = editor2.M();
                // PopupRadioListener mode 1 handles the priority choice.
                recyclerView4.setAdapter(new OptionsAdapter(requireActivity11, arrayList2, i13, new PopupRadioListener(1, popupWindow4, editor2), 1));
                int[] iArr4 = new int[2];
                view.getLocationOnScreen(iArr4);
                popupWindow4.showAtLocation(view, 0, iArr4[0] + (view.getWidth() - recyclerView3.getMeasuredWidth()), iArr4[1] + view.getHeight());
                return;
            case 14:
                // This simply redraws the form from the fragment's current state.
                editor2.refreshView();
                return;
            // Any other action first asks the activity to show an interstitial, then runs
            // ActionHandler mode 4 on the fragment.
            default:
                ((calendar.month.BaseActivity) editor2.requireActivity()).showInterstitialThen(editor2.requireActivity(), new ActionHandler(4, editor2));
                return;
        }
    }
}

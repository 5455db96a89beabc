/*
 * Dispatches every click on the settings screen by actionId. Values 0 through 9 each start one
 * action, such as refreshing the theme, opening a dialog, launching the notification settings or
 * widget list, or showing the theme popup or a share chooser. Any other value drives the consent
 * form flow. Each branch takes what it needs from the SettingsFragment passed in, so one listener
 * class serves many views that differ only in the id they were built with. The consent branch
 * reads and writes state that is shared with background work, and it does so under ConsentInfo's
 * lock.
 */
package app.dialog;

import tasks.TaskRunnable;

import agenda.planner.calendar.views.MyTextView;
import agenda.planner.calendar.widget.WidgetListActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.emoji2.text.k_2;

import base.BaseActivity;
import app.callbacks.UiUpdateCallback;
import fragments.ThemePopupClickListener;
import com.bumptech.glide.c_2;
import app.ui.common.AppUtils;
import consent.BackgroundExecutor;
import consent.ConsentFormManager;
import consent.ConsentInfo;
import consent.ConsentHub;
import consent.ConsentUpdateTask;
import consent.InstanceProvider;
import consent.LoadedConsentForm;
import consent.MainThreadUtils;
import listeners.ConsentErrorListener;
import host.ActionDispatcher;
import fragments.SelectionResultCallback;
import lookup.ViewFinder;
import app.reminder.CalendarUtils;
import v4.ConsentRequestParams;
import visibility.ViewUtils;
import util.ArrayUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class SettingsActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, this selects which switch branch onClick runs.
     */
    public final int actionId;
    public final SettingsFragment fragment;

    public SettingsActionClickListener(SettingsFragment themeSettingsFragment, int i) {
        this.actionId = i;
        this.fragment = themeSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        final SettingsFragment themeSettingsFragment = this.fragment;
        switch (i) {
            case 0:
                themeSettingsFragment.refreshTheme();
                return;
            case 1:
                new RateUsDialog(themeSettingsFragment.M());
                return;
            case 2:
                // Results from the picker go to a SelectionResultCallback built with code 0 and
                // this fragment.
                SelectionResultCallback calendarIdsCallback = new SelectionResultCallback(0, themeSettingsFragment);
                new CalendarPickerDialog(calendarIdsCallback).Z(themeSettingsFragment.M().getSupportFragmentManager(), null);
                return;
            case 3:
                BaseActivity confirmActivity = themeSettingsFragment.M();
                String string = themeSettingsFragment.p(2131951742);
                // The confirm dialog reports back through a UiUpdateCallback built with code 4 and
                // bound to this fragment.
                new ConfirmDialog(confirmActivity, string, 2131951743, 2131951741, 2131951692, new UiUpdateCallback(4, themeSettingsFragment));
                return;
            case 4:
                new CountryPickerDialog().Z(themeSettingsFragment.M().getSupportFragmentManager(), null);
                return;
            case 5:
                // Below the version checked here the click does nothing. The settings action and
                // the package extra are the platform's names for the per-app notification screen.
                if (CalendarUtils.isOreoOrLater()) {
                    Context context = (BaseActivity) themeSettingsFragment.M();
                    Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                    context.startActivity(intent);
                }
                return;
            case 6: {
                // Popup with previous/next arrows to step through the themes
                View inflate = themeSettingsFragment.M().getLayoutInflater().inflate(2131558584, null, false);
                int id = 2131362264;
                // The id variable is set before each lookup, so if any of the five views is
                // missing, the exception below names the resource of the first one not found.
                ImageView nextIcon = (ImageView) ViewFinder.findViewById(inflate, 2131362264);
                if (nextIcon != null) {
                    id = 2131362269;
                    ImageView previousIcon = (ImageView) ViewFinder.findViewById(inflate, 2131362269);
                    if (previousIcon != null) {
                        RelativeLayout relativeLayout = (RelativeLayout) inflate;
                        id = 2131362654;
                        MyTextView nextText = (MyTextView) ViewFinder.findViewById(inflate, 2131362654);
                        if (nextText != null) {
                            id = 2131362697;
                            MyTextView previousText = (MyTextView) ViewFinder.findViewById(inflate, 2131362697);
                            if (previousText != null) {
                                id = 2131362718;
                                View dividerView = ViewFinder.findViewById(inflate, 2131362718);
                                if (dividerView != null) {
                                    // Both sizes are -2, which is WRAP_CONTENT, and true makes the
                                    // popup focusable.
                                    PopupWindow popupWindow = new PopupWindow(relativeLayout, -2, -2, true);
                                    Drawable background = relativeLayout.getBackground();
                                    int textColor = themeSettingsFragment.textColor;
                                    // mutate() gives this background its own drawable state, so
                                    // the color filter does not recolor other views that share the
                                    // same drawable.
                                    background.mutate().setColorFilter(themeSettingsFragment.dialogBackgroundColor, PorterDuff.Mode.SRC_IN);
                                    c_2.H(themeSettingsFragment.M(), relativeLayout);
                                    dividerView.setBackgroundColor(themeSettingsFragment.dialogLineColor);
                                    for (ImageView imageView : (ArrayList<ImageView>) ArrayUtils.asList(new ImageView[]{previousIcon, nextIcon})) {
                                        AppUtils.setImageTint(imageView, textColor);
                                    }
                                    // The previous arrow hides on index 0, and the next arrow
                                    // hides when selectedThemeIndex equals secondThemeKey. For
                                    // example, with index 0 only the next arrow stays visible,
                                    // unless secondThemeKey is also 0, in which case both arrows
                                    // hide.
                                    ViewUtils.setVisible(previousIcon, themeSettingsFragment.selectedThemeIndex != 0);
                                    ViewUtils.setVisible(nextIcon, themeSettingsFragment.selectedThemeIndex != themeSettingsFragment.secondThemeKey);
                                    // The icon and label on each side share one listener type,
                                    // with 0 for the previous side and 1 for the next. All four
                                    // listeners receive the same popup window.
                                    Iterator it2 = ArrayUtils.asList(new View[]{previousIcon, previousText}).iterator();
                                    while (it2.hasNext()) {
                                        ((View) it2.next()).setOnClickListener(new ThemePopupClickListener(themeSettingsFragment, popupWindow, 0));
                                    }
                                    Iterator it3 = ArrayUtils.asList(new View[]{nextIcon, nextText}).iterator();
                                    while (it3.hasNext()) {
                                        ((View) it3.next()).setOnClickListener(new ThemePopupClickListener(themeSettingsFragment, popupWindow, 1));
                                    }
                                    int[] iArr = new int[2];
                                    view.getLocationOnScreen(iArr);
                                    // Measuring first gives the popup's width before it is shown,
                                    // which the x offset below needs.
                                    relativeLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                                    // The popup's right edge lines up with the clicked view's
                                    // right edge, and its top sits at the view's bottom. Example:
                                    // a view at (100, 400) that is 300 wide and 60 tall, with a
                                    // popup 200 wide, gives x = 100 + 100 = 200 and y = 400 + 60 =
                                    // 460.
                                    int measuredWidth = view.getWidth() - relativeLayout.getMeasuredWidth();
                                    int height = view.getHeight();
                                    // Gravity 0 is no gravity, so x and y are taken as screen
                                    // coordinates from the top left.
                                    popupWindow.showAtLocation(view, 0, iArr[0] + measuredWidth, iArr[1] + height);
                                    return;
                                }
                            }
                        }
                    }
                }
                // This is reached only when a lookup returned null. The message carries the
                // resource name of the last id assigned before the failed lookup.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
            }
            case 7:
                // The format string gets two arguments: another string resource and a fixed store
                // address string. The formatted result becomes the shared text.
                Object[] formatArgs = new Object[2];
                String string2 = themeSettingsFragment.p(2131952067);
                formatArgs[0] = themeSettingsFragment.p(2131951661);
                formatArgs[1] = "https://play.google.com/store/apps/details?id=agenda.planner.calendar";
                BaseActivity baseActivity = (BaseActivity) themeSettingsFragment.M();
                String format = String.format(string2, Arrays.copyOf(formatArgs, 2));
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                intent2.putExtra("android.intent.extra.SUBJECT", themeSettingsFragment.p(2131951661));
                intent2.putExtra("android.intent.extra.TEXT", format);
                intent2.setType("text/plain");
                // Wrapping the intent in a chooser shows the share target list on every click,
                // with a title taken from a string resource.
                themeSettingsFragment.V(Intent.createChooser(intent2, themeSettingsFragment.p(2131951821)));
                return;
            case 8:
                BaseActivity requireActivity2 = (BaseActivity) themeSettingsFragment.M();
                String string3 = themeSettingsFragment.p(2131952009);
                AppUtils.hideKeyboardThenRun(requireActivity2, string3);
                return;
            case 9:
                BaseActivity widgetActivity = themeSettingsFragment.M();
                Intent intent3 = new Intent(widgetActivity, WidgetListActivity.class);
                intent3.putExtra("is_customizing_colors", true);
                themeSettingsFragment.V(intent3);
                return;
            default: {
                // Shows the consent form again, or retries the consent info request when it is missing
                BaseActivity activity = themeSettingsFragment.M();
                ConsentDismissListener dismissListener = new ConsentDismissListener();
                ConsentFormManager formManager = ConsentHub.get(activity).formManager;
                // This check must pass on the main thread before consent state is read. The form
                // is later shown on the same activity.
                MainThreadUtils.checkMainThread();
                ConsentInfo consentInfo = (ConsentInfo) ((InstanceProvider) ConsentHub.get(activity).informationProvider).provide();
                // With no consent info, the listener is notified on the main thread through k_2
                // with code 1, and nothing else happens.
                if (consentInfo == null) {
                    MainThreadUtils.handler.post(new k_2(dismissListener, 1));
                } else if (consentInfo.formLoader.loadedForm.get() != null || consentInfo.getStatus() == 2) {
                    if (consentInfo.getStatus() == 2) {
                        MainThreadUtils.handler.post(new k_2(dismissListener, 3));
                    } else {
                        // The form comes from the form manager's own reference rather than the
                        // loader checked above. If that reference is null, code 4 is posted
                        // instead of showing a form.
                        LoadedConsentForm consentForm = (LoadedConsentForm) formManager.formReference.get();
                        if (consentForm == null) {
                            MainThreadUtils.handler.post(new k_2(dismissListener, 4));
                        } else {
                            consentForm.show(activity, dismissListener);
                            // After the form is shown, a TaskRunnable with code 21 is queued on
                            // the manager's executor.
                            TaskRunnable taskRunnable = new TaskRunnable(21, formManager);
                            formManager.executor.execute(taskRunnable);
                        }
                    }
                } else {
                    // Code 2 is posted before any retry is attempted, so the listener receives it
                    // whether or not the retry below starts.
                    MainThreadUtils.handler.post(new k_2(dismissListener, 2));
                    if (consentInfo.isConsentInfoUpdateCalled()) {
                        boolean retryInProgress;
                        // The flag is read under the lock and then set in a second locked block,
                        // and a retry starts only when no update was marked as running.
                        synchronized (consentInfo.lock) {
                            retryInProgress = consentInfo.updateInProgress;
                        }
                        if (!retryInProgress) {
                            synchronized (consentInfo.lock) {
                                consentInfo.updateInProgress = true;
                            }
                            ConsentRequestParams requestParameters = consentInfo.requestParams;
                            ActionDispatcher successCallback = new ActionDispatcher(24, consentInfo);
                            ConsentErrorListener failureCallback = new ConsentErrorListener(28);
                            ConsentHub registry = consentInfo.hub;
                            // The update task runs on the hub's executor with the stored request
                            // parameters. ActionDispatcher with code 24 handles success, and
                            // ConsentErrorListener with code 28 handles failure.
                            ConsentUpdateTask requestTask = new ConsentUpdateTask(registry, activity, requestParameters, successCallback, failureCallback, 0);
                            ((BackgroundExecutor) registry.executor).execute(requestTask);
                            return;
                        }
                    }
                    // This is reached when the update was never called or a retry is already
                    // running. Both flags are read again only to build the warning text.
                    boolean updateCalled = consentInfo.isConsentInfoUpdateCalled();
                    boolean retryInProgress;
                    synchronized (consentInfo.lock) {
                        retryInProgress = consentInfo.updateInProgress;
                    }
                    Log.w("UserMessagingPlatform",
                            "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + updateCalled
                            + ", retryRequestIsInProgress=" + retryInProgress);
                }
                return;
            }
        }
    }
}

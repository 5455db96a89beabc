/*
 * Handles five kinds of asynchronous result through one Function1, with value and extra holding
 * the context the chosen mode needs. Mode 0 receives search results for a query, mode 1 a picked
 * color for an event type, and mode 2 a picked snooze delay. Mode 3 receives a boolean answer and
 * then runs or defers a builder. Any other mode turns an attendee cursor row into an Attendee and
 * appends it to a list.
 */
package app.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import agenda.planner.calendar.R;
import agenda.planner.calendar.activity.MainActivity;
import agenda.planner.calendar.model.Attendee;
import agenda.planner.calendar.model.CalDAVCalendar;
import agenda.planner.calendar.model.EventType;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.widget.ImageView;


import app.binding.EventTypeEditorBinding;
import app.binding.SettingsFormBinding;
import app.dialog.ConfirmDialog;
import app.dialog.EventTypeEditorFragment;
import app.dialog.SettingsFragment;
import app.reminder.AdsHelper;
import calendar.month.BaseActivity;
import calendar.month.DialogAction;

import extensions.CursorUtils;
import notifications.NotificationAccess;
import app.prefs.PreferenceWriter;
import repository.EventRepository;

import java.util.ArrayList;

public final class ResultHandler implements Function1<Object, Object> {
    public final int mode;
    /**
     * Meaning depends on mode: the query string, a fragment, an activity or a calendar.
     */
    public final Object value;
    /**
     * Meaning depends on mode: the MainActivity, a view binding, a Function0 or the attendee list
     * being filled.
     */
    public final Object extra;

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ArrayList it = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                MainActivity mainActivity = (MainActivity) this.extra;
                String str = mainActivity.searchQuery;
                String str2 = (String) this.value;
                // only show results that still belong to the current query
                if (Intrinsics.areEqual(str2, str)) {
                    mainActivity.showSearchResults(0, it);
                    // Fewer than 30 hits widens the window and reloads; the second load goes to
                    // MainEventHandler mode 0, which merges into searchResults, and the widened
                    // bounds stay in the activity for later searches.
                    if (it.size() < 30) {
                        mainActivity.searchStartTs = 0L;
                        mainActivity.searchEndTs = 2051218800L;
                        AdsHelper.getEventRepository(mainActivity).loadEvents(mainActivity.searchStartTs, mainActivity.searchEndTs, 0L, str2, new MainEventHandler(mainActivity, 0));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                EventTypeEditorFragment fragment = (EventTypeEditorFragment) this.value;
                EventTypeEditorBinding binding = (EventTypeEditorBinding) this.extra;
                int intValue = ((Integer) obj).intValue();
                EventType eventType = fragment.eventType;
                // A null eventType throws here before any color is set.
                Intrinsics.checkNotNull(eventType);
                eventType.setColor(intValue);
                ImageView typeColor = binding.clearIcon;
                Intrinsics.checkNotNullExpressionValue(typeColor, "typeColor");
                fragment.applyTypeColor(typeColor);
                return Unit.INSTANCE;
            case 2:
                SettingsFragment settingsFragment = (SettingsFragment) this.value;
                SettingsFormBinding settingsBinding = (SettingsFormBinding) this.extra;
                // The picked value is in seconds and is divided down: 900 stores 15, and 90 stores
                // 1.
                int intValue2 = ((Integer) obj).intValue();
                // the delay is stored in minutes
                PreferenceWriter.putInt((SharedPreferences) AdsHelper.getConfig(settingsFragment.M()).z, "snooze_delay", intValue2 / 60);
                // The label is built from the stored value (default 10) times 60, so it shows what
                // was saved after rounding down; 90 seconds displays as 60.
                settingsBinding.ninthText.setText(AdsHelper.formatSeconds(settingsFragment.M(),
                        ((SharedPreferences) AdsHelper.getConfig(settingsFragment.M()).z).getInt("snooze_delay", 10) * 60));
                return Unit.INSTANCE;
            case 3:
                BaseActivity activity = (BaseActivity) this.value;
                Function0<Object> builder = (Function0<Object>) this.extra;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // true with notifications enabled runs builder at once; true with them disabled
                // asks first through a dialog that carries builder; false shows a dialog whose
                // action is UiUpdateCallback mode 7.
                if (booleanValue) {
                    boolean areNotificationsEnabled = new NotificationAccess(activity).manager.areNotificationsEnabled();
                    if (areNotificationsEnabled) {
                        builder.invoke();
                    } else {
                        String string = activity.getString(R.string.accessibility_request_message);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        new ConfirmDialog(activity, string, 2131951654, R.string.yes, 2131951692, new DialogAction(builder, 0));
                    }
                } else {
                    String string2 = activity.getString(R.string.notifications_disabled);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    new ConfirmDialog(activity, string2, 2131951654, R.string.open_settings, 2131951692, new UiUpdateCallback(7, activity));
                }
                return Unit.INSTANCE;
            default:
                Cursor cursor = (Cursor) obj;
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                String name = CursorUtils.getStringValue(cursor, "attendeeName");
                // A null name or email becomes an empty string, so the Attendee never gets null
                // text.
                if (name == null) {
                    name = "";
                }
                String email = CursorUtils.getStringValue(cursor, "attendeeEmail");
                if (email == null) {
                    email = "";
                }
                int status = CursorUtils.getIntValue(cursor, "attendeeStatus");
                // The Attendee is marked as owner when its email equals the calendar's owner name,
                // then appended to the list held in extra.
                int relationship = CursorUtils.getIntValue(cursor, "attendeeRelationship");
                ((ArrayList) this.extra).add(new Attendee(0, name, email, status, "", email.equals(((CalDAVCalendar) this.value).getOwnerName()), relationship));
                return Unit.INSTANCE;
        }
    }

    /**
     * The argument order puts value first and mode second, e.g. new ResultHandler(query, 0,
     * activity).
     */
    public ResultHandler(Object obj, int i, Object obj2) {
        this.mode = i;
        this.value = obj;
        this.extra = obj2;
    }
}

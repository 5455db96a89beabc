/*
 * Runs one of three unrelated deferred jobs, chosen by an int kind, with a target and three
 * untyped arguments that are cast to the types that kind expects. Kind 0 looks up a named
 * transport backend on a TransportScheduler, decorates the payload, hands a ScheduleTask to the
 * scheduler's JobQueue and reports the outcome to a ResultCallback. Kind 1 writes a session's user
 * id as JSON to a file, then passes a key map and a list to UserMetadataStore. Any other kind
 * fills an EventEditFragment's fields and views from an existing Event or from a new one built
 * from preferences, then attaches the dialog's click listeners. The caller must pass arguments
 * that match the kind, or the casts in run throw ClassCastException.
 */
package app.transport;

import adapter.BackendAdapter;

import agenda.planner.calendar.model.CalDAVCalendar;
import agenda.planner.calendar.model.Event;
import agenda.planner.calendar.model.EventType;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import app.binding.FragmentEventEditBinding;
import app.calendar.ui.ClickActionListener;
import fragments.EventEditClickListener;
import app.dialog.EventEditFragment;
import app.dialog.EventSaveTask;
import app.dialog.SettingsSwitchListener;
import app.registry.UserMetadataStore;
import app.reminder.AdsHelper;
import app.reminder.CalendarUtils;

import backend.TransportBackend;

import java.util.Arrays;
import kotlin.collections.CollectionsKt;

import com.google.android.gms.internal.measurement.D_2;
import com.onesignal.t0_2;

import common.CloseUtils;

import app.prefs.PreferenceWriter;

import queue.JobQueue;

import result.ResultCallback;

import runtime.EventPayload;
import runtime.TransportJob;

import scheduling.JobScheduler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import tasks.ScheduleTask;

import app.model.TimeRange;

import userdata.UserDataContext;

import visibility.ViewUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONObject;

/**
 * Bundles one deferred call as a target plus three arguments; every field is final and set only by
 * the constructor, so a runner's data does not change between construction and run. What each slot
 * holds depends on kind, as described at each case in run.
 */
public final class TaskRunner implements Runnable {

    /**
     * 0 selects transport scheduling, 1 selects the user metadata write, and any other value falls
     * to the event edit setup in the default branch.
     */
    public final int kind;
    /**
     * Receiver of the work: a TransportScheduler for kind 0, a UserDataContext for kind 1, an
     * EventEditFragment otherwise.
     */
    public final Object target;
    /**
     * TransportJob for kind 0, session id String for kind 1, saved-state Bundle (may be null) for
     * the event edit setup.
     */
    public final Object firstArg;
    /**
     * ResultCallback for kind 0, key/value Map for kind 1, EventType (may be null) for the event
     * edit setup.
     */
    public final Object secondArg;
    /**
     * EventPayload for kind 0, List for kind 1, Event for the event edit setup, where null means a
     * new event is created.
     */
    public final Object thirdArg;

    /**
     * kind comes last in the parameter list even though it is the first field, so callers must
     * pass the int after the three arguments.
     */
    public TaskRunner(Object target, Object firstArg, Object secondArg, Object thirdArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void run() {
        // Reads each field once into a local; the branches below only use these locals.
        Object thirdValue = this.thirdArg;
        Object firstValue = this.firstArg;
        Object secondValue = this.secondArg;
        Object targetValue = this.target;
        // kind selects which of the bundled deferred tasks this runnable performs
        switch (this.kind) {
            // Slots: target TransportScheduler, firstArg TransportJob, secondArg ResultCallback,
            // thirdArg EventPayload.
            case 0:
                TransportJob transportJob = (TransportJob) firstValue;
                // The job's backend name is the key for the registry lookup below; it is read
                // before the try, so a null job throws here and never reaches the callback.
                String backendName = transportJob.backendName;
                ResultCallback resultCallback = (ResultCallback) secondValue;
                EventPayload eventPayload = (EventPayload) thirdValue;
                TransportScheduler transportScheduler = (TransportScheduler) targetValue;
                // Calling getClass() on the scheduler throws NullPointerException when the target
                // is null, before any backend lookup; it sits outside the try, so that exception
                // propagates to the caller instead of going to the callback.
                transportScheduler.getClass();
                Logger logger = TransportScheduler.logger;
                try {
                    // A null result means no backend is registered under that name; that case is
                    // reported, not thrown.
                    TransportBackend transportBackend = transportScheduler.backendRegistry.get(backendName);
                    if (transportBackend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        // The callback receives an IllegalArgumentException carrying the same
                        // message that was logged, and no task is queued.
                        resultCallback.onComplete(new IllegalArgumentException(message));
                    } else {
                        // The backend must also be a BackendAdapter; if not, the
                        // ClassCastException is caught below and passed to the callback.
                        EventPayload decoratedPayload = ((BackendAdapter) transportBackend).decorate(eventPayload);
                        JobScheduler jobScheduler = transportScheduler.scheduler;
                        // ScheduleTask with kind 3 carries the scheduler, the original job and the
                        // decorated payload, not the raw one from thirdArg.
                        ScheduleTask eventAction = new ScheduleTask(transportScheduler, transportJob, decoratedPayload, 3);
                        ((JobQueue) jobScheduler).execute(eventAction);
                        // A null argument reports success; it is sent once execute has returned,
                        // so it marks the hand-off to the JobQueue.
                        resultCallback.onComplete(null);
                    }
                } catch (Exception e) {
                    // Any failure in lookup, decoration or hand-off is logged with its message and
                    // passed to the callback rather than rethrown.
                    logger.warning("Error scheduling event " + e.getMessage());
                    resultCallback.onComplete(e);
                }
                break;
            // Slots: target UserDataContext, firstArg session id String, secondArg Map, thirdArg
            // List.
            case 1:
                UserDataContext userDataContext = (UserDataContext) targetValue;
                // userId is held in an AtomicMarkableReference; getReference returns the current
                // value and ignores the mark.
                String reference = (String) ((AtomicMarkableReference) userDataContext.userId).getReference();
                String sessionId = (String) firstValue;
                UserMetadataStore userMetadataStore = (UserMetadataStore) userDataContext.metadataStore;
                // The user-data file is written only when a user id is set; with a null id this
                // block is skipped but the map and list below are still processed.
                if (reference != null) {
                    String userId = (String) ((AtomicMarkableReference) userDataContext.userId).getReference();
                    // The target file is looked up by session id and the name "user-data", so each
                    // session has its own user-data file.
                    File file = userMetadataStore.fileStore.getSessionFile(sessionId, "user-data");
                    BufferedWriter bufferedWriter = null;
                    try {
                        // The object gets one entry under "userId", and its string form is what
                        // goes to the file.
                        JSONObject jsonObject = new t0_2();
                        jsonObject.put("userId", userId);
                        String json = jsonObject.toString();
                        // FileOutputStream(File) replaces any existing content, so each run leaves
                        // only the latest user id in the file; text is encoded with
                        // UserMetadataStore.CHARSET.
                        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), UserMetadataStore.CHARSET);
                        bufferedWriter = new BufferedWriter(outputStreamWriter);
                        bufferedWriter.write(json);
                        // Flushes the buffer so the JSON reaches the stream before close.
                        bufferedWriter.flush();
                    } catch (Exception e) {
                        // Serialization and I/O errors are only logged under the
                        // "FirebaseCrashlytics" tag, so a failed user-id write does not stop the
                        // map and list writes below.
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e);
                    } finally {
                        // Runs on every path; bufferedWriter stays null if the file stream could
                        // not be opened, and closeOrLog receives that null.
                        CloseUtils.closeOrLog(bufferedWriter, "Failed to close user metadata file.");
                    }
                }
                Map map = (Map) secondValue;
                // An empty map skips the writeKeys call entirely, so no key write is made for the
                // session.
                if (!map.isEmpty()) {
                    userMetadataStore.writeKeys(sessionId, map, false);
                }
                List list = (List) thirdValue;
                // Likewise an empty list skips writeList.
                if (!list.isEmpty()) {
                    userMetadataStore.writeList(sessionId, list);
                    break;
                }
                break;
            // Slots: target EventEditFragment, firstArg Bundle or null, secondArg EventType or
            // null, thirdArg Event or null. A null bundle triggers the full field and label setup;
            // a non-null bundle skips those blocks and only sets up listeners and the all-day
            // switch.
            default:
                EventEditFragment eventEditFragment = (EventEditFragment) targetValue;
                android.app.Dialog dialog = eventEditFragment.getDialog();
                // checkNotNull throws if the fragment has no dialog, so this runner must run while
                // the dialog exists.
                Intrinsics.checkNotNull(dialog);
                // If the dialog is no longer showing, the whole setup is skipped.
                if (dialog.isShowing()) {
                    FragmentEventEditBinding editBinding = eventEditFragment.binding;
                    Intrinsics.checkNotNull(editBinding);
                    EventType eventType = (EventType) secondValue;
                    // When no event type is given or the given type belongs to a CalDAV calendar
                    // (non-zero id), the last used local event type id is reset to 1 before being
                    // read below.
                    if (eventType == null || eventType.getCaldavCalendarId() != 0) {
                        // Preferences are the SharedPreferences held in the z field of the object
                        // AdsHelper.getConfig returns; apply writes them asynchronously.
                        android.content.SharedPreferences.Editor edit = ((android.content.SharedPreferences) AdsHelper.getConfig(eventEditFragment.requireContext()).z).edit();
                        edit.putLong("last_used_local_event_type_id", 1L);
                        edit.apply();
                    }
                    android.content.SharedPreferences prefs = (android.content.SharedPreferences) AdsHelper.getConfig(eventEditFragment.requireContext()).z;
                    // A stored default of -1 means no default type: the last used local type id (1
                    // if never stored) is used instead. The repeatInterval field holds this event
                    // type id and is later written through setEventType.
                    if (prefs.getLong("default_event_type_id", -1L) == -1) {
                        prefs = (android.content.SharedPreferences) AdsHelper.getConfig(eventEditFragment.requireContext()).z;
                        eventEditFragment.repeatInterval = prefs.getLong("last_used_local_event_type_id", 1L);
                    } else {
                        eventEditFragment.repeatInterval = ((android.content.SharedPreferences) AdsHelper.getConfig(eventEditFragment.requireContext()).z).getLong("default_event_type_id", -1L);
                    }
                    Bundle bundle = (Bundle) firstValue;
                    Event event = (Event) thirdValue;
                    // A non-null event means an existing event is being edited; null leads to the
                    // new-event branch.
                    if (event != null) {
                        eventEditFragment.mEvent = event;
                        // The fragment's endMillis field supplies the start time here; 0 means it
                        // is unset and the event's own start is used, and originalStartMillis
                        // receives the same value.
                        long startMillis = eventEditFragment.endMillis;
                        eventEditFragment.originalStartMillis = startMillis == 0 ? event.getStartTS() : startMillis;
                        // Copies the event into the fragment's fields and views only on a fresh
                        // setup with no saved state.
                        if (bundle == null) {
                            if (startMillis == 0) {
                                startMillis = event.getStartTS();
                            }
                            Event event2 = eventEditFragment.mEvent;
                            if (event2 == null) {
                                // Throws if mEvent is unset; it was assigned just above, so this
                                // and the similar checks below guard the field, not the flow.
                                Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                                throw null;
                            }
                            long endTS = event2.getEndTS();
                            Event event3 = eventEditFragment.mEvent;
                            if (event3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                                throw null;
                            }
                            // This is the event's duration, reused so the edited copy keeps its
                            // length. Example: startTS 1000, endTS 4600 gives 3600; with endMillis
                            // 8000 the range becomes 8000 to 11600, with endMillis 0 it stays 1000
                            // to 4600.
                            long startTS = endTS - event3.getStartTS();
                            eventEditFragment.createdMillis = startMillis;
                            long endTime = startMillis + startTS;
                            eventEditFragment.modifiedMillis = endTime;
                            android.app.Dialog dialog2 = eventEditFragment.getDialog();
                            if (dialog2 != null) {
                                android.view.Window window = dialog2.getWindow();
                                if (window != null) {
                                    // Editing uses soft input mode 3; the new-event path below
                                    // uses 5.
                                    window.setSoftInputMode(3);
                                }
                            }
                            FragmentEventEditBinding editBinding2 = eventEditFragment.binding;
                            Intrinsics.checkNotNull(editBinding2);
                            editBinding2.secondaryActionText.setText(eventEditFragment.getString(2131951757));
                            FragmentEventEditBinding editBinding3 = eventEditFragment.binding;
                            Intrinsics.checkNotNull(editBinding3);
                            View errorText = editBinding3.errorText;
                            // The errorText view is shown and made clickable (action 11) only when
                            // editing an existing event.
                            ViewUtils.show(errorText);
                            errorText.setOnClickListener(new EventEditClickListener(eventEditFragment, 11));
                            FragmentEventEditBinding editBinding4 = eventEditFragment.binding;
                            Intrinsics.checkNotNull(editBinding4);
                            editBinding4.valueText.setText(eventEditFragment.getString(2131952108));
                            Event event4 = eventEditFragment.mEvent;
                            if (event4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                                throw null;
                            }
                            // The event's stored zone id is kept so the times below can be shown
                            // in it.
                            eventEditFragment.originalTimeZone = event4.getTimeZone();
                            android.content.SharedPreferences prefs2 = (android.content.SharedPreferences) AdsHelper.getConfig(eventEditFragment.requireContext()).z;
                            // With allow_changing_time_zones on, start and end are shown in the
                            // event's original zone; if that fails, for example because
                            // DateTimeZone.forID rejects an unknown id, the error is shown and
                            // both times fall back to the device zone.
                            if (prefs2.getBoolean("allow_changing_time_zones", false)) {
                                try {
                                    // Timestamps are in seconds and Joda DateTime takes
                                    // milliseconds, hence the factor 1000: 3600 becomes 3,600,000
                                    // ms.
                                    eventEditFragment.mEventStartDateTime = new DateTime(startMillis * 1000, DateTimeZone.getDefault()).withZone(DateTimeZone.forID(eventEditFragment.originalTimeZone));
                                    eventEditFragment.mEventEndDateTime = new DateTime(endTime * 1000, DateTimeZone.getDefault()).withZone(DateTimeZone.forID(eventEditFragment.originalTimeZone));
                                } catch (Exception e) {
                                    AdsHelper.showError(eventEditFragment.requireContext(), e);
                                    eventEditFragment.mEventStartDateTime = new DateTime(startMillis * 1000, DateTimeZone.getDefault());
                                    eventEditFragment.mEventEndDateTime = new DateTime(endTime * 1000, DateTimeZone.getDefault());
                                }
                            } else {
                                eventEditFragment.mEventStartDateTime = new DateTime(startMillis * 1000, DateTimeZone.getDefault());
                                eventEditFragment.mEventEndDateTime = new DateTime(endTime * 1000, DateTimeZone.getDefault());
                            }
                            FragmentEventEditBinding editBinding5 = eventEditFragment.binding;
                            Intrinsics.checkNotNull(editBinding5);
                            Event event5 = eventEditFragment.mEvent;
                            if (event5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                                throw null;
                            }
                            String title = event5.getTitle();
                            editBinding5.searchInput.setText(title);
                            FragmentEventEditBinding editBinding6 = eventEditFragment.binding;
                            Intrinsics.checkNotNull(editBinding6);
                            Event event6 = eventEditFragment.mEvent;
                            if (event6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                                throw null;
                            }
                            String location = event6.getLocation();
                            editBinding6.notesInput.setText(location);
                            ((android.widget.EditText) editBinding6.rootLayout.findViewById(agenda.planner.calendar.R.id.event_description)).setText(event6.getDescription());
                            Event event7 = eventEditFragment.mEvent;
                            if (event7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                                throw null;
                            }
                            // Fragment field names differ from the event getters that feed them:
                            // reminderOffset takes reminder 1 type, repeatCount reminder 2 type,
                            // repeatRule the repeat interval, repeatUntilMillis the repeat limit,
                            // repeatWeekMask the repeat rule, repeatInterval the event type and
                            // recurrenceType the availability. Later code reads them with the same
                            // mapping.
                            eventEditFragment.reminder1Minutes = event7.getReminder1Minutes();
                            Event event8 = eventEditFragment.mEvent;
                            if (event8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                                throw null;
                            }
                            eventEditFragment.reminder2Minutes = event8.getReminder2Minutes();
                            Event event9 = eventEditFragment.mEvent;
                            if (event9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                                throw null;
                            }
                            eventEditFragment.reminderOffset = event9.getReminder1Type();
                            Event event10 = eventEditFragment.mEvent;
                            if (event10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                                throw null;
                            }
                            eventEditFragment.repeatCount = event10.getReminder2Type();
                            Event event11 = eventEditFragment.mEvent;
                            if (event11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                                throw null;
                            }
                            eventEditFragment.repeatRule = event11.getRepeatInterval();
                            Event event12 = eventEditFragment.mEvent;
                            if (event12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                                throw null;
                            }
                            eventEditFragment.repeatUntilMillis = event12.getRepeatLimit();
                            Event event13 = eventEditFragment.mEvent;
                            if (event13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                                throw null;
                            }
                            eventEditFragment.repeatWeekMask = event13.getRepeatRule();
                            Event event14 = eventEditFragment.mEvent;
                            if (event14 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                                throw null;
                            }
                            // The event's own type overrides the preference-based value set above.
                            eventEditFragment.repeatInterval = event14.getEventType();
                            Event event15 = eventEditFragment.mEvent;
                            if (event15 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                                throw null;
                            }
                            eventEditFragment.calendarId = event15.getCalDAVCalendarId();
                            Event event16 = eventEditFragment.mEvent;
                            if (event16 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                                throw null;
                            }
                            eventEditFragment.recurrenceType = event16.getAvailability();
                            Event event17 = eventEditFragment.mEvent;
                            if (event17 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                                throw null;
                            }
                            eventEditFragment.color = event17.getColor();
                            Event event18 = eventEditFragment.mEvent;
                            if (event18 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                                throw null;
                            }
                            Collection attendees = (Collection) event18.getAttendees();
                            CollectionsKt.toMutableList(attendees);
                            // Refreshes the repeat controls from the repeat interval copied into
                            // repeatRule just above.
                            eventEditFragment.updateRepeatUi(eventEditFragment.repeatRule);
                        }
                        // For a read-only event the id is cleared and the action text is changed;
                        // otherwise the event must have an id, since checkNotNull throws on null,
                        // and that id goes to handleEditedEvent.
                        if (eventEditFragment.isReadOnly) {
                            Event event19 = eventEditFragment.mEvent;
                            if (event19 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                                throw null;
                            }
                            event19.setId(null);
                            editBinding.secondaryActionText.setText(eventEditFragment.getString(2131951962));
                        } else {
                            android.content.Context context = eventEditFragment.requireActivity();
                            Event event20 = eventEditFragment.mEvent;
                            if (event20 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                                throw null;
                            }
                            Long id = event20.getId();
                            Intrinsics.checkNotNull(id);
                            AdsHelper.handleEditedEvent(context, id);
                        }
                    } else {
                        // New-event branch: starts from an empty Event and fills it from
                        // preferences and fragment state.
                        Event event21 = new Event(null);
                        eventEditFragment.mEvent = event21;
                        android.content.SharedPreferences prefs3 = (android.content.SharedPreferences) AdsHelper.getConfig(eventEditFragment.requireContext()).z;
                        // The stored reminder is reused only when use_previous_event_reminders is
                        // on and the value is at least -1; otherwise default_reminder_1 is used.
                        // Example: reminder_minutes -1 is reused, -2 falls back to the default.
                        if (!prefs3.getBoolean("use_previous_event_reminders", true) || prefs3.getInt("reminder_minutes", 10) < -1) {
                            eventEditFragment.reminder1Minutes = prefs3.getInt("default_reminder_1", 10);
                        } else {
                            eventEditFragment.reminder1Minutes = prefs3.getInt("reminder_minutes", 10);
                        }
                        // The same rule for the second reminder, with -1 as the fallback default
                        // for both keys.
                        if (!prefs3.getBoolean("use_previous_event_reminders", true) || prefs3.getInt("reminder_minutes_2", -1) < -1) {
                            eventEditFragment.reminder2Minutes = prefs3.getInt("default_reminder_2", -1);
                        } else {
                            eventEditFragment.reminder2Minutes = prefs3.getInt("reminder_minutes_2", -1);
                        }
                        // The new event's times, calendar and defaults are set only on a fresh
                        // setup.
                        if (bundle == null) {
                            android.app.Dialog dialog3 = eventEditFragment.getDialog();
                            if (dialog3 != null) {
                                android.view.Window window2 = dialog3.getWindow();
                                if (window2 != null) {
                                    window2.setSoftInputMode(5);
                                }
                            }
                            FragmentEventEditBinding editBinding8 = eventEditFragment.binding;
                            Intrinsics.checkNotNull(editBinding8);
                            editBinding8.secondaryActionText.setText(eventEditFragment.getString(2131951962));
                            // With a default event type set, that type is looked up in
                            // repeatExceptions by id, and its CalDAV calendar id, or 0 when no
                            // entry matches, is stored as last_used_caldav_calendar.
                            if (((android.content.SharedPreferences) AdsHelper.getConfig(eventEditFragment.requireContext()).z).getLong("default_event_type_id", -1L) != -1) {
                                D_2 config = AdsHelper.getConfig(eventEditFragment.requireContext());
                                Iterator typeIterator = eventEditFragment.repeatExceptions.iterator();
                                EventType defaultEventType = null;
                                while (typeIterator.hasNext()) {
                                    EventType candidateType = (EventType) typeIterator.next();
                                    Long typeId = candidateType.getId();
                                    // The default id is read from preferences again on each
                                    // iteration of the loop.
                                    long defaultTypeId = ((android.content.SharedPreferences) AdsHelper.getConfig(eventEditFragment.requireContext()).z).getLong("default_event_type_id", -1L);
                                    // A null type id never matches, so types without an id are
                                    // skipped.
                                    if (typeId != null && typeId.longValue() == defaultTypeId) {
                                        defaultEventType = candidateType;
                                        break;
                                    }
                                }
                                int lastCalendarId = 0;
                                if (defaultEventType != null) {
                                    lastCalendarId = defaultEventType.getCaldavCalendarId();
                                }
                                PreferenceWriter.putInt((android.content.SharedPreferences) config.z, "last_used_caldav_calendar", lastCalendarId);
                            }
                            // The configured CalDAV calendar is used only when CalDAV is enabled
                            // and Q() contains its id; any other case uses 0.
                            if (AdsHelper.getConfig(eventEditFragment.requireContext()).isCalDavEnabled() && AdsHelper.getConfig(eventEditFragment.requireContext()).Q().contains(Integer.valueOf(AdsHelper.getConfig(eventEditFragment.requireContext()).getCalDavCalendarId()))) {
                                eventEditFragment.calendarId = AdsHelper.getConfig(eventEditFragment.requireContext()).getCalDavCalendarId();
                            } else {
                                eventEditFragment.calendarId = 0;
                            }
                            // The start time comes from the fragment's eventId field, read as
                            // seconds in the device zone.
                            DateTime startDateTime = eventEditFragment.mEventStartDateTime = new DateTime(eventEditFragment.eventId * 1000L, DateTimeZone.getDefault());
                            int durationMinutes;
                            if (eventEditFragment.showReminder) {
                                // With showReminder set, the length is 60 minutes, or 59 when the
                                // start hour is 23, so a 23:00 start ends at 23:59 rather than
                                // 00:00 the next day. Otherwise default_duration minutes is used,
                                // and its fallback 0 makes end equal to start.
                                durationMinutes = startDateTime.getHourOfDay() == 23 ? 59 : 60;
                            } else {
                                durationMinutes = ((android.content.SharedPreferences) AdsHelper.getConfig(eventEditFragment.requireContext()).z).getInt("default_duration", 0);
                            }
                            org.joda.time.DateTime eventStartDateTime = eventEditFragment.mEventStartDateTime;
                            if (eventStartDateTime == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mEventStartDateTime");
                                throw null;
                            }
                            eventEditFragment.mEventEndDateTime = eventStartDateTime.plusMinutes(durationMinutes);
                            // getEventTimeRange yields start and end as Numbers; they and the
                            // reminder and type fields are copied into the new event.
                            TimeRange timeRange = eventEditFragment.getEventTimeRange();
                            long longValue = ((Number) timeRange.start).longValue();
                            long longValue2 = ((Number) timeRange.end).longValue();
                            Event event22 = eventEditFragment.mEvent;
                            if (event22 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                                throw null;
                            }
                            event22.setStartTS(longValue);
                            Event event23 = eventEditFragment.mEvent;
                            if (event23 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                                throw null;
                            }
                            event23.setEndTS(longValue2);
                            Event event24 = eventEditFragment.mEvent;
                            if (event24 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                                throw null;
                            }
                            event24.setReminder1Minutes(eventEditFragment.reminder1Minutes);
                            Event event25 = eventEditFragment.mEvent;
                            if (event25 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                                throw null;
                            }
                            event25.setReminder1Type(eventEditFragment.reminderOffset);
                            Event event26 = eventEditFragment.mEvent;
                            if (event26 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                                throw null;
                            }
                            event26.setReminder2Minutes(eventEditFragment.reminder2Minutes);
                            Event event27 = eventEditFragment.mEvent;
                            if (event27 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                                throw null;
                            }
                            event27.setReminder2Type(eventEditFragment.repeatCount);
                            Event event28 = eventEditFragment.mEvent;
                            if (event28 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                                throw null;
                            }
                            event28.setEventType(eventEditFragment.repeatInterval);
                        }
                    }
                    // Labels, the calendar picker and calendar selection are refreshed only on a
                    // fresh setup.
                    if (bundle == null) {
                        FragmentEventEditBinding editBinding9 = eventEditFragment.binding;
                        Intrinsics.checkNotNull(editBinding9);
                        editBinding9.linkText.setText(AdsHelper.getRepeatText(eventEditFragment.requireContext(), eventEditFragment.repeatRule));
                        eventEditFragment.updateReminderLabels();
                        eventEditFragment.updateStartDateLabel();
                        eventEditFragment.updateStartTimeLabel();
                        eventEditFragment.updateEndDateLabel();
                        eventEditFragment.updateEndTimeLabel();
                        FragmentEventEditBinding editBinding10 = eventEditFragment.binding;
                        Intrinsics.checkNotNull(editBinding10);
                        // recurrenceType holds the availability copied above; a value of 1 picks
                        // the first string, any other value the second.
                        int availabilityResId = eventEditFragment.recurrenceType == 1 ? 2131952079 : 2131952078;
                        editBinding10.buttonText.setText(eventEditFragment.getString(availabilityResId));
                        // EventSaveTask with kind 1 is run through CalendarUtils.runOffMainThread.
                        CalendarUtils.runOffMainThread(new app.dialog.EventSaveTask(eventEditFragment, 1));
                        FragmentEventEditBinding editBinding11 = eventEditFragment.binding;
                        Intrinsics.checkNotNull(editBinding11);
                        int calendarLabelResId = eventEditFragment.priority == 0 ? 2131951831 : 2131951661;
                        editBinding11.detailText.setText(eventEditFragment.getString(calendarLabelResId));
                        // With CalDAV enabled, the calendar icon is shown and a current calendar
                        // is picked from the writable calendars whose ids are in Q().
                        if (AdsHelper.getConfig(eventEditFragment.requireContext()).isCalDavEnabled()) {
                            FragmentEventEditBinding editBinding12 = eventEditFragment.binding;
                            Intrinsics.checkNotNull(editBinding12);
                            ViewUtils.show(editBinding12.thirdIcon);
                            ArrayList caldavCalendarsList = AdsHelper.getCalDAVHelper(eventEditFragment.requireContext()).getCalDAVCalendars("", true);
                            ArrayList filtered = new ArrayList();
                            Iterator calendarIterator = caldavCalendarsList.iterator();
                            while (calendarIterator.hasNext()) {
                                Object next = calendarIterator.next();
                                CalDAVCalendar calendar = (CalDAVCalendar) next;
                                if (calendar.canWrite() && AdsHelper.getConfig(eventEditFragment.requireContext()).Q().contains(calendar.getId())) {
                                    filtered.add(next);
                                }
                            }
                            CalDAVCalendar selectedCalendar = null;
                            // A calendar is searched for only when calendarId is non-zero; events
                            // whose source is "simple-calendar" match the configured calendar id,
                            // others their own CalDAV calendar id. Without a match
                            // selectedCalendar stays null.
                            if (eventEditFragment.calendarId != 0) {
                                Event event30 = eventEditFragment.mEvent;
                                if (event30 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                                    throw null;
                                }
                                int sourceCalendarId;
                                if (Intrinsics.areEqual(event30.getSource(), "simple-calendar")) {
                                    sourceCalendarId = AdsHelper.getConfig(eventEditFragment.requireContext()).getCalDavCalendarId();
                                } else {
                                    Event event31 = eventEditFragment.mEvent;
                                    if (event31 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                                        throw null;
                                    }
                                    sourceCalendarId = event31.getCalDAVCalendarId();
                                }
                                Iterator filteredIterator = filtered.iterator();
                                while (filteredIterator.hasNext()) {
                                    CalDAVCalendar candidate = (CalDAVCalendar) filteredIterator.next();
                                    if (candidate.getId() == sourceCalendarId) {
                                        selectedCalendar = candidate;
                                        break;
                                    }
                                }
                            }
                            eventEditFragment.setCalendar(selectedCalendar);
                            // priority mirrors calendarId: 0 for a local event, 1 when a CalDAV
                            // calendar id is set.
                            eventEditFragment.priority = eventEditFragment.calendarId == 0 ? 0 : 1;
                            FragmentEventEditBinding editBinding13 = eventEditFragment.binding;
                            Intrinsics.checkNotNull(editBinding13);
                            FragmentEventEditBinding editBinding14 = eventEditFragment.binding;
                            Intrinsics.checkNotNull(editBinding14);
                            ImageView thirdIcon = editBinding14.thirdIcon;
                            // detailText and thirdIcon both get click action 13.
                            Iterator detailViews = Arrays.asList(new View[]{editBinding13.detailText, thirdIcon}).iterator();
                            while (detailViews.hasNext()) {
                                View view = (View) detailViews.next();
                                view.setOnClickListener(new EventEditClickListener(eventEditFragment, 13));
                            }
                        } else {
                            // With CalDAV disabled, the calendar icon is hidden and no calendar is
                            // set.
                            FragmentEventEditBinding editBinding8 = eventEditFragment.binding;
                            Intrinsics.checkNotNull(editBinding8);
                            ViewUtils.hide(editBinding8.thirdIcon);
                            eventEditFragment.setCalendar(null);
                        }
                        // The ObjectRef carries the calendar list to ClickActionListener kind 3:
                        // an empty list when CalDAV is off, otherwise writable calendars whose ids
                        // are in Q(). The element is assigned before the listeners are created.
                        final Ref.ObjectRef calendarSelector = new Ref.ObjectRef();
                        ArrayList caldavCalendars2 = new ArrayList();
                        calendarSelector.element = caldavCalendars2;
                        if (AdsHelper.getConfig(eventEditFragment.requireContext()).isCalDavEnabled()) {
                            ArrayList allCalendars = AdsHelper.getCalDAVHelper(eventEditFragment.requireContext()).getCalDAVCalendars("", true);
                            ArrayList writableCalendars = new ArrayList();
                            for (Object calendarObject : allCalendars) {
                                if (((CalDAVCalendar) calendarObject).canWrite() && AdsHelper.getConfig(eventEditFragment.requireContext()).Q().contains(((CalDAVCalendar) calendarObject).getId())) {
                                    writableCalendars.add(calendarObject);
                                }
                            }
                            calendarSelector.element = writableCalendars;
                        }
                        FragmentEventEditBinding editBinding3 = eventEditFragment.binding;
                        Intrinsics.checkNotNull(editBinding3);
                        FragmentEventEditBinding editBinding15 = eventEditFragment.binding;
                        Intrinsics.checkNotNull(editBinding15);
                        ImageView fourthIcon = editBinding15.fourthIcon;
                        // hintLabel and fourthIcon share the same listener and calendar list.
                        Iterator hintViews = Arrays.asList(new View[]{editBinding3.hintLabel, fourthIcon}).iterator();
                        while (hintViews.hasNext()) {
                            View view2 = (View) hintViews.next();
                            view2.setOnClickListener(new app.calendar.ui.ClickActionListener(eventEditFragment, 3, calendarSelector));
                        }
                    }
                    // These listeners are attached on every run that reaches this point, whether
                    // or not a bundle was passed; each EventEditClickListener gets the fragment
                    // and an action number.
                    editBinding.sixthIcon.setOnClickListener(new EventEditClickListener(eventEditFragment, 0));
                    editBinding.hintText.setOnClickListener(new EventEditClickListener(eventEditFragment, 2));
                    editBinding.footerText.setOnClickListener(new EventEditClickListener(eventEditFragment, 3));
                    editBinding.titleText.setOnClickListener(new EventEditClickListener(eventEditFragment, 4));
                    editBinding.secondRow.setOnClickListener(new EventEditClickListener(eventEditFragment, 5));
                    editBinding.ninthRow.setOnClickListener(new EventEditClickListener(eventEditFragment, 6));
                    editBinding.fifthRow.setOnClickListener(new EventEditClickListener(eventEditFragment, 7));
                    editBinding.subtitleText.setOnClickListener(new EventEditClickListener(eventEditFragment, 8));
                    FragmentEventEditBinding editBinding5 = eventEditFragment.binding;
                    Intrinsics.checkNotNull(editBinding5);
                    // The recurrence label is updated before the tenthRow listener is attached.
                    eventEditFragment.updateRecurrenceLabel();
                    editBinding5.tenthRow.setOnClickListener(new EventEditClickListener(eventEditFragment, 12));
                    editBinding.firstRow.setOnClickListener(new EventEditClickListener(eventEditFragment, 9));
                    editBinding.thirdRow.setOnClickListener(new EventEditClickListener(eventEditFragment, 10));
                    Event event29 = eventEditFragment.mEvent;
                    if (event29 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                        throw null;
                    }
                    // The all-day switch follows the event, which by now is either the edited
                    // event or the new one built above.
                    boolean isAllDay = event29.getIsAllDay();
                    SwitchCompat switchCompat = editBinding.switchCompat;
                    switchCompat.setChecked(isAllDay);
                    FragmentEventEditBinding editBinding16 = eventEditFragment.binding;
                    Intrinsics.checkNotNull(editBinding16);
                    // setAllDay reads the state back from the switch, so the fragment and the view
                    // agree.
                    eventEditFragment.setAllDay(editBinding16.switchCompat.isChecked());
                    eventEditFragment.applySwitchTint(switchCompat, switchCompat.isChecked());
                    // The change listener is attached after setChecked, so setting the initial
                    // state does not trigger it.
                    switchCompat.setOnCheckedChangeListener(new app.dialog.SettingsSwitchListener(eventEditFragment, editBinding, 5));
                    // headerIcon gets click action 1.
                    editBinding.headerIcon.setOnClickListener(new EventEditClickListener(eventEditFragment, 1));
                }
                break;
        }
    }
}

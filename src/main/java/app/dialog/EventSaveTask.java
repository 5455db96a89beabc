/*
 * Runs work for the event editor, picked by mode; mode 0 is the save path, and the other modes
 * load event-type data or close the editor. Saving reads the title and time range from the form
 * and stops with a toast if the title is empty or the start is after the end. It then resolves the
 * event type and source from the CalDAV settings, normalises the two reminders, merges attendees
 * and copies everything onto the editor's mEvent. An existing event whose source changed, unless
 * it came from an ICS import, is deleted and its id cleared. Finally, an event with reminders
 * requests the notification permission through ConfirmResultHandler, and any other event is saved
 * directly.
 */
package app.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import repository.EventRepository;
import app.prefs.PreferenceWriter;
import view.ViewFinder;
import agenda.planner.calendar.activity.MainActivity;
import agenda.planner.calendar.model.Attendee;
import agenda.planner.calendar.model.CalDAVCalendar;
import agenda.planner.calendar.model.Event;
import agenda.planner.calendar.model.EventType;
import agenda.planner.calendar.model.Reminder;
import app.binding.FragmentEventEditBinding;
import app.reminder.AdsHelper;
import app.reminder.CalendarUtils;
import calendar.month.BaseActivity;

import android.content.SharedPreferences;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.joda.time.DateTimeZone;

/**
 * Runs one of the event editor's actions, picked by mode; mode 0 validates
 * the input and saves the event.
 */
public final class EventSaveTask implements Function0<Object> {
    /**
     * 0 saves; 1 and 2 load event-type data and post UI work; 3 closes the editor and refreshes
     * the main screen; any other value only closes the editor.
     */
    public final int mode;
    public final EventEditFragment editor;

    public EventSaveTask(EventEditFragment targetFragment, int kind) {
        mode = kind;
        editor = targetFragment;
    }

    @Override
    public final Object invoke() {
        MainActivity mainActivity = null;
        EventEditFragment editor = this.editor;
        Object unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                FragmentEventEditBinding binding = editor.binding;
                Intrinsics.checkNotNull(binding);
                String title = ViewFinder.getText(binding.searchInput);
                // An empty title ends the save before anything is changed; only the toast is
                // shown.
                if (title.length() == 0) {
                    AdsHelper.showToast(editor.M(), 2131952096, 0);
                    return unit;
                }
                app.model.TimeRange timeRange = editor.getEventTimeRange();
                long startMillis = ((Number) timeRange.start).longValue();
                long endMillis = ((Number) timeRange.end).longValue();
                // An equal start and end pass; only a start after the end is rejected.
                if (startMillis > endMillis) {
                    AdsHelper.showToast(editor.M(), 2131951760, 0);
                    return unit;
                }
                Event repeatCheckEvent = editor.mEvent;
                // mEvent is a late-initialised property, so each read throws if it has not been
                // set; that is why every access repeats this check.
                if (repeatCheckEvent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                    throw null;
                }
                // Recorded before the repeat interval is overwritten further down, so later steps
                // can compare against the old repeat state.
                boolean wasRepeating = repeatCheckEvent.getRepeatInterval() > 0;
                Event sourceEvent = editor.mEvent;
                if (sourceEvent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                    throw null;
                }
                // The source before editing; it is compared with the new source to decide whether
                // the event must be deleted and saved again.
                String existingSource = sourceEvent.getSource();
                Event idEvent = editor.mEvent;
                if (idEvent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                    throw null;
                }
                String importId;
                // An existing event keeps its import id. A new one gets a UUID with its dashes
                // removed (36 characters become 32 hex digits), followed by the current time in
                // milliseconds.
                if (idEvent.getId() != null) {
                    Event importEvent = editor.mEvent;
                    if (importEvent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                        throw null;
                    }
                    importId = importEvent.getImportId();
                } else {
                    kotlin.text.Regex descriptionPattern = CalendarUtils.DESCRIPTION_PATTERN;
                    String uuid = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                    importId = uuid.replace("-", "") + System.currentTimeMillis();
                }
                long eventTypeId;
                // The calendar path needs all three: sync on, a default CalDAV calendar id set and
                // a calendar chosen in the editor. Otherwise the type id is taken from
                // editor.repeatInterval.
                if (AdsHelper.getPreferences(editor.M()).isCalDavEnabled()
                        && AdsHelper.getPreferences(editor.M()).getCalDavCalendarId() != 0
                        && editor.calendarId != 0) {
                    // Linear search for the calendar whose id equals editor.calendarId; candidate
                    // ends up null when none matches.
                    Iterator calendarIterator = AdsHelper.getCalDAVHelper(editor.M()).getCalDAVCalendars("", true).iterator();
                    Object candidate;
                    do {
                        if (!calendarIterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = calendarIterator.next();
                    } while (((CalDAVCalendar) candidate).getId() != editor.calendarId);
                    CalDAVCalendar calendar = (CalDAVCalendar) candidate;
                    // A calendar that is found but read-only ends the save, with a toast posted to
                    // the UI thread. If no calendar is found, the save goes on.
                    if (calendar != null && !calendar.canWrite()) {
                        editor.M().runOnUiThread(new UiActionRunnable(editor, 0));
                        return unit;
                    }
                    EventType calendarType = AdsHelper.getEventRepository(editor.M()).getEventTypeWithCalDAVCalendarId(editor.calendarId);
                    Long typeId;
                    // When no event type is linked to the calendar, the last used local type id is
                    // used, defaulting to 1.
                    if (calendarType != null && (typeId = calendarType.getId()) != null) {
                        eventTypeId = typeId;
                    } else {
                        eventTypeId = ((SharedPreferences) AdsHelper.getPreferences(editor.M()).z)
                                .getLong("last_used_local_event_type_id", 1L);
                    }
                } else {
                    eventTypeId = editor.repeatInterval;
                }
                String source;
                // Unlike the type choice above, this test ignores the default CalDAV calendar id.
                // A local save also stores its type id as the last used local type, for the
                // fallback above.
                if (AdsHelper.getPreferences(editor.M()).isCalDavEnabled() && editor.calendarId != 0) {
                    source = "Caldav-" + editor.calendarId;
                } else {
                    ((SharedPreferences) AdsHelper.getPreferences(editor.M()).z).edit()
                            .putLong("last_used_local_event_type_id", eventTypeId).apply();
                    source = "simple-calendar";
                }
                // Builds both reminder slots from the editor's minute fields, paired with
                // reminderOffset and repeatCount.
                Iterable reminders = kotlin.collections.CollectionsKt.listOf(new Reminder[]{new Reminder(editor.reminder1Minutes, editor.reminderOffset),
                        new Reminder(editor.reminder2Minutes, editor.repeatCount)});
                // -1 minutes means the reminder slot is unused
                ArrayList usedReminders = new ArrayList<>();
                // For example, slots of 10 and -1 minutes leave a single 10-minute reminder.
                for (Object item : reminders) {
                    if (((Reminder) item).getMinutes() != -1) {
                        usedReminders.add(item);
                    }
                }
                // This orders the slots with ReminderComparator(8), so the first and second reminder
                // can end up swapped relative to the editor fields.
                ArrayList sortedReminders = new ArrayList(CollectionsKt.sortedWith(usedReminders, new ReminderComparator(8)));
                FragmentEventEditBinding switchBinding = editor.binding;
                Intrinsics.checkNotNull(switchBinding);
                // With the switch off, reminders below -1 minutes are dropped. Index 1 is checked
                // before index 0, so removing the second does not shift the first. A missing slot
                // counts as 0 and is kept.
                if (!switchBinding.switchCompat.isChecked()) {
                    Reminder second = (Reminder) CollectionsKt.getOrNull(sortedReminders, 1);
                    if ((second != null ? second.getMinutes() : 0) < -1) {
                        sortedReminders.remove(1);
                    }
                    Reminder first = (Reminder) CollectionsKt.getOrNull(sortedReminders, 0);
                    int minutes;
                    if (first != null) {
                        minutes = first.getMinutes();
                    } else {
                        minutes = 0;
                    }
                    if (minutes < -1) {
                        sortedReminders.remove(0);
                    }
                }
                // Empty slots are refilled with unused -1 reminders, so the event always receives
                // exactly two reminders.
                Reminder firstReminder = (Reminder) CollectionsKt.getOrNull(sortedReminders, 0);
                if (firstReminder == null) {
                    firstReminder = new Reminder(-1, 0);
                }
                Reminder secondReminder = (Reminder) CollectionsKt.getOrNull(sortedReminders, 1);
                if (secondReminder == null) {
                    secondReminder = new Reminder(-1, 0);
                }
                // These write back into the editor: a calendar event keeps each reminder's type,
                // and a local event stores 0 for both.
                editor.reminderOffset = editor.calendarId == 0 ? 0 : firstReminder.getType();
                editor.repeatCount = editor.calendarId == 0 ? 0 : secondReminder.getType();
                SharedPreferences preferences = (SharedPreferences) AdsHelper.getPreferences(editor.M()).z;
                // When this preference is on, which is the default, the chosen minutes become the
                // reminder defaults for later events.
                if (preferences.getBoolean("use_previous_event_reminders", true)) {
                    int minutes = firstReminder.getMinutes();
                    preferences.edit().putInt("reminder_minutes", minutes).apply();
                    PreferenceWriter.putInt(preferences, "reminder_minutes_2", secondReminder.getMinutes());
                }
                Event savedEvent = editor.mEvent;
                if (savedEvent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                    throw null;
                }
                savedEvent.setStartTS(startMillis);
                savedEvent.setEndTS(endMillis);
                savedEvent.setTitle(title);
                savedEvent.setReminder1Minutes(firstReminder.getMinutes());
                savedEvent.setReminder2Minutes(secondReminder.getMinutes());
                savedEvent.setReminder1Type(editor.reminderOffset);
                savedEvent.setReminder2Type(editor.repeatCount);
                // The editor's repeatRule becomes the repeat interval, and further down
                // repeatWeekMask becomes the repeat rule.
                savedEvent.setRepeatInterval(editor.repeatRule);
                savedEvent.setImportId(importId);
                String timeZone;
                // A timed event keeps its existing zone if it has one; all-day events and events
                // without a zone get the device default.
                if (!editor.eventAllDay && savedEvent.getTimeZone().length() != 0) {
                    timeZone = savedEvent.getTimeZone();
                } else {
                    timeZone = DateTimeZone.getDefault().getID();
                    Intrinsics.checkNotNullExpressionValue(timeZone, "getID(...)");
                }
                savedEvent.setTimeZone(timeZone);
                Event flagsEvent = editor.mEvent;
                if (flagsEvent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                    throw null;
                }
                // Worked example: with flags 6, checked gives 7 and unchecked gives (6|1)-1 = 6;
                // with flags 7, unchecked gives 6.
                int flags = flagsEvent.getFlags();
                FragmentEventEditBinding flagsBinding = editor.binding;
                Intrinsics.checkNotNull(flagsBinding);
                // sets or clears bit 1 depending on the switch
                savedEvent.setFlags(flagsBinding.switchCompat.isChecked() ? flags | 1 : (flags | 1) - 1);
                // A non-repeating event stores a repeat limit of 0, whatever the editor holds.
                savedEvent.setRepeatLimit(savedEvent.getRepeatInterval() == 0 ? 0L : editor.repeatUntilMillis);
                savedEvent.setRepeatRule(editor.repeatWeekMask);
                ArrayList attendees;
                // Local events get an empty attendee list. Calendar events combine the picked
                // attendees with e-mail addresses typed into the input fields.
                if (editor.calendarId == 0) {
                    attendees = new ArrayList();
                } else {
                    ArrayList combined = new ArrayList<>();
                    for (Attendee attendee : (ArrayList<Attendee>) editor.selectedAttendees) {
                        combined.add(attendee);
                    }
                    ArrayList attendeeInputs = editor.attendeeInputs;
                    ArrayList inputs = new ArrayList<>();
                    Iterator inputIterator = attendeeInputs.iterator();
                    while (inputIterator.hasNext()) {
                        inputs.add(inputIterator.next());
                    }
                    ArrayList emails = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(inputs, 10));
                    Iterator emailIterator = inputs.iterator();
                    while (emailIterator.hasNext()) {
                        emails.add(ViewFinder.getText((android.widget.EditText) emailIterator.next()));
                    }
                    ArrayList nonEmptyEmails = new ArrayList<>();
                    for (Object item : emails) {
                        if (((String) item).length() > 0) {
                            nonEmptyEmails.add(item);
                        }
                    }
                    // Each non-empty typed address becomes an attendee with id 0 and an empty
                    // name. Picked attendees come first, so they are the ones kept when an e-mail
                    // repeats.
                    for (String email : new ArrayList<String>(nonEmptyEmails)) {
                        combined.add(new Attendee(0, "", email, 3, "", false, 0));
                    }
                    // keeps the first attendee for each e-mail
                    HashSet seenEmails = new HashSet<>();
                    ArrayList unique = new ArrayList<>();
                    for (Object item : combined) {
                        if (seenEmails.add(((Attendee) item).getEmail())) {
                            unique.add(item);
                        }
                    }
                    attendees = new ArrayList(unique);
                    Event ownerCheckEvent = editor.mEvent;
                    if (ownerCheckEvent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                        throw null;
                    }
                    // Only a new event with at least one attendee gets the organiser handling: the
                    // calendar's owner name is matched by e-mail against the available contacts.
                    if (ownerCheckEvent.getId() == null && !attendees.isEmpty()) {
                        Iterator ownerCalendarIterator = AdsHelper.getCalDAVHelper(editor.M()).getCalDAVCalendars("", true).iterator();
                        Object calendarCandidate;
                        do {
                            if (!ownerCalendarIterator.hasNext()) {
                                calendarCandidate = null;
                                break;
                            }
                            calendarCandidate = ownerCalendarIterator.next();
                        } while (((CalDAVCalendar) calendarCandidate).getId() != editor.calendarId);
                        CalDAVCalendar ownerCalendar = (CalDAVCalendar) calendarCandidate;
                        Iterator contactIterator = editor.availableAttendees.iterator();
                        Object contactCandidate;
                        do {
                            if (!contactIterator.hasNext()) {
                                contactCandidate = null;
                                break;
                            }
                            contactCandidate = contactIterator.next();
                        } while (!Intrinsics.areEqual(((Attendee) contactCandidate).getEmail(),
                                ownerCalendar != null ? ownerCalendar.getOwnerName() : null));
                        Attendee owner = (Attendee) contactCandidate;
                        // If the owner is among the contacts, every attendee with that e-mail is
                        // removed and the contact is appended last with status 1 and relationship
                        // 2. If not, the list stays as it is.
                        if (owner != null) {
                            ArrayList others = new ArrayList<>();
                            Iterator attendeeIterator = attendees.iterator();
                            while (attendeeIterator.hasNext()) {
                                Object item = attendeeIterator.next();
                                if (!Intrinsics.areEqual(((Attendee) item).getEmail(),
                                        ownerCalendar != null ? ownerCalendar.getOwnerName() : null)) {
                                    others.add(item);
                                }
                            }
                            ArrayList updated = new ArrayList(others);
                            attendees = updated;
                            owner.setStatus(1);
                            owner.setRelationship(2);
                            updated.add(owner);
                        }
                    }
                }
                // The type and source chosen earlier are applied here, and lastUpdated is set to
                // the current time in milliseconds.
                savedEvent.setAttendees(attendees);
                savedEvent.setEventType(eventTypeId);
                savedEvent.setLastUpdated(System.currentTimeMillis());
                savedEvent.setSource(source);
                FragmentEventEditBinding locationBinding = editor.binding;
                Intrinsics.checkNotNull(locationBinding);
                savedEvent.setLocation(ViewFinder.getText(locationBinding.notesInput));
                // The description comes from a view looked up by id inside the root layout, not
                // from a binding field.
                savedEvent.setDescription(ViewFinder.getText((android.widget.EditText) locationBinding.rootLayout.findViewById(agenda.planner.calendar.R.id.event_description)));
                savedEvent.setAvailability(editor.recurrenceType);
                savedEvent.setColor(editor.color);
                Event sourceCheckEvent = editor.mEvent;
                if (sourceCheckEvent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                    throw null;
                }
                // An existing event whose source changed, unless it was an ICS import, is removed
                // from its old place. A new event, one with the same source, or an ICS import
                // skips this block.
                if (sourceCheckEvent.getId() != null
                        && (!Intrinsics.areEqual(existingSource, source) && !Intrinsics.areEqual(existingSource, "imported-ics"))) {
                    // If the event repeats both now and before the edit, it is first updated with
                    // the editor's createdMillis and modifiedMillis.
                    if (editor.repeatRule > 0 && wasRepeating) {
                        EventRepository updateRepository = AdsHelper.getEventRepository(editor.M());
                        Event updateEvent = editor.mEvent;
                        if (updateEvent == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                            throw null;
                        }
                        updateRepository.updateEvent(updateEvent, editor.createdMillis, editor.modifiedMillis);
                    }
                    EventRepository deleteRepository = AdsHelper.getEventRepository(editor.M());
                    Event deleteEvent = editor.mEvent;
                    if (deleteEvent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                        throw null;
                    }
                    Long[] eventIdsToDelete = new Long[1];
                    // The id cannot be null here, because this branch required it; the check
                    // asserts that once more.
                    Intrinsics.checkNotNull(eventIdsToDelete[0] = deleteEvent.getId());
                    deleteRepository.deleteEvents(kotlin.collections.CollectionsKt.listOf(eventIdsToDelete), true);
                    Event resetEvent = editor.mEvent;
                    if (resetEvent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                        throw null;
                    }
                    // The cleared id means the save that follows runs on an event without an id.
                    resetEvent.setId(null);
                }
                Event reminderEvent = editor.mEvent;
                if (reminderEvent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                    throw null;
                }
                // With reminders, saving waits for the permission result in ConfirmResultHandler;
                // without, it happens at once. Both paths pass the old repeat state.
                if (!((Collection) reminderEvent.getReminders()).isEmpty()) {
                    ((BaseActivity) editor.M()).requestNotificationPermission((kotlin.jvm.functions.Function1) new ConfirmResultHandler(editor, wasRepeating));
                } else {
                    editor.saveEvent(wasRepeating);
                }
                return unit;
            }
            case 1: {
                // Loads the local event type by editor.repeatInterval and posts it to the UI only
                // when one is found.
                EventType type = AdsHelper.getEventTypeRepository(editor.M()).getEventType(editor.repeatInterval);
                if (type != null) {
                    editor.M().runOnUiThread(new TypeUiRunnable(editor, 11, type));
                }
                return unit;
            }
            case 2: {
                // Both paths require an event type, and the checks throw if none exists. The
                // colour shown is the editor's own, or the type's colour when the editor's is 0.
                // For a calendar event, the choices are the keys that getEventsByCalendar returns
                // for the type.
                if (editor.calendarId == 0) {
                    EventType type = AdsHelper.getEventTypeRepository(editor.M()).getEventType(editor.repeatInterval);
                    Intrinsics.checkNotNull(type);
                    int color = editor.color;
                    int shownColor = color == 0 ? type.getColor() : color;
                    editor.M().runOnUiThread(new ColorRunnable(shownColor, 2, editor, type));
                } else {
                    EventType type = AdsHelper.getEventRepository(editor.M()).getEventTypeWithCalDAVCalendarId(editor.calendarId);
                    Intrinsics.checkNotNull(type);
                    int[] colors = CollectionsKt.toIntArray(AdsHelper.getCalDAVHelper(editor.M()).getEventsByCalendar(type, 1).keySet());
                    int color = editor.color;
                    int shownColor = color == 0 ? type.getColor() : color;
                    editor.M().runOnUiThread(new ColorSelectionRunnable(editor, colors, shownColor, type, 1));
                }
                return unit;
            }
            case 3: {
                // Closes first, then refreshes the main screen only when the activity is a
                // MainActivity.
                editor.closeEditor();
                base.BaseActivity activity = editor.M();
                if (activity instanceof MainActivity) {
                    mainActivity = (MainActivity) activity;
                }
                if (mainActivity != null) {
                    mainActivity.updateViews();
                }
                return unit;
            }
            case 4:
                // Modes 4, 5 and any other value only close the editor, without a refresh.
                editor.closeEditor();
                return unit;
            case 5:
                editor.closeEditor();
                return unit;
            default:
                editor.closeEditor();
                return unit;
        }
    }
}

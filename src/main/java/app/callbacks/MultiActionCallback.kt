/*
 * Runs one of several actions chosen by kind, with first, second and third holding that action's
 * inputs. The secondary constructors fix which object goes in which slot for kinds 5, 2 and 0, and
 * the primary constructor builds the other kinds. Each branch in invoke casts the slots back to
 * the types it expects, so a slot of the wrong type fails with a ClassCastException only when the
 * callback runs. As a no-argument function it can be queued; UiUpdateCallback hands the kind 2
 * instance to CalendarUtils.runOffMainThread. Kind 1 switches to the UI thread itself, while the
 * database, CalDAV and network calls in the other branches run on whatever thread invokes it.
 */
package app.callbacks

import agenda.planner.calendar.activity.MainActivity
import agenda.planner.calendar.database.EventsDatabase_Impl
import agenda.planner.calendar.model.CalDAVCalendar
import agenda.planner.calendar.model.EventType
import calendar.month.EventDateFormat
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ScrollView
import androidx.room.RoomSQLiteQuery
import android.text.TextUtils
import app.binding.FragmentEventEditBinding
import app.calendar.ui.BooleanCallback
import holders.RadioDialogBinding
import app.dialog.CalendarColorRunnable
import androidx.fragment.app.Fragment
import app.dialog.CountryPickerDialog
import app.dialog.RadioDialog
import app.fragments.CalendarSyncRequestTask
import app.holidays.HolidayImporter
import app.reminder.AdsHelper
import app.reminder.EventTypeTask
import app.reminder.CalendarUtils
import repository.EventRepository
import java.util.Locale

/**
 * kind selects the branch in invoke; what first, second and third hold depends entirely on kind.
 */
class MultiActionCallback(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : () -> Unit {

    /**
     * Kind 5: the event type ids go to first, the repository to second and the callback that
     * receives the answer to third.
     */
    constructor(eventRepository: EventRepository, eventTypeIds: ArrayList<*>, callback: BooleanCallback) : this(eventTypeIds, eventRepository, callback, 5)

    /**
     * Kind 2: the holiday ids go to first, the dialog to second and the selected holiday to third,
     * which invoke later casts to String.
     */
    constructor(dialog: CountryPickerDialog, selectedHoliday: Any?, holidayIds: ArrayList<*>) : this(holidayIds, dialog, selectedHoliday, 2)

    /**
     * Kind 0: the slot order differs from the parameter order; the previously synced ids go to
     * second and the activity to third.
     */
    constructor(calendarIds: ArrayList<*>, activity: MainActivity, previousCalendarIds: ArrayList<*>) : this(calendarIds, previousCalendarIds, activity, 0)

    override fun invoke() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST") val calendarIds = first as ArrayList<Int>
                val activity = third as MainActivity
                // Only a non-empty selection creates event types and starts a sync. The removal
                // step below still runs when the list is empty, so an empty selection removes
                // every previously synced calendar.
                if (calendarIds.isNotEmpty()) {
                    // Titles are lowercased with the default locale so that matching against each
                    // CalDAV fullTitle ignores case.
                    val eventTypeTitles = AdsHelper.getEventRepository(activity).eventTypesDao.getEventTypes().toMutableList().map { it.displayTitle.lowercase(Locale.getDefault()) }.toMutableList()
                    AdsHelper.getCalDAVHelper(activity).getCalDAVCalendars(AdsHelper.getConfig(activity).getSyncedCalendarIds(), false).forEach {
                        if (!eventTypeTitles.contains(it.fullTitle.lowercase(Locale.getDefault()))) {
                            val newEventType = EventType(id = null, title = it.displayName, color = it.color, caldavCalendarId = it.id, caldavDisplayName = it.displayName, caldavEmail = it.accountName)
                            // The title is added at once so that two calendars with the same
                            // fullTitle do not both create an event type in this loop.
                            eventTypeTitles.add(it.fullTitle.lowercase(Locale.getDefault()))
                            CalendarUtils.runOffMainThread(EventTypeTask(AdsHelper.getEventRepository(activity), newEventType, activity, null, 1))
                        }
                    }

                    activity.pendingCallback = CalDAVImportTask(activity, 3)
                    CalendarUtils.runOffMainThread(CalendarSyncRequestTask(activity, 2))
                }

                // calendars that were synced before but are no longer selected
                @Suppress("UNCHECKED_CAST")
                val removedCalendarIds = (second as ArrayList<Number>).filterTo(ArrayList()) { !calendarIds.contains(it.toInt()) }

                // For each deselected calendar, its local events are deleted and then its linked
                // event type, if there is one. Ids are compared through toInt, so Number entries
                // of any width match the Int selection.
                removedCalendarIds.forEach {
                    val calendarId = it.toInt()
                    AdsHelper.getCalDAVHelper(activity).deleteCalendarEvents(calendarId)
                    val eventType = AdsHelper.getEventRepository(activity).getEventTypeWithCalDAVCalendarId(calendarId)
                    if (eventType != null) {
                        AdsHelper.getEventRepository(activity).deleteEventTypes(arrayListOf(eventType), true)
                    }
                }

                // The sync manager receives the whole removed list in one call, even when it is
                // empty.
                AdsHelper.getCalendarSyncManager(activity).removeCalendars(removedCalendarIds)
                activity.updateViews()
            }
            // Kind 1 picks the colour to show, where the linked event type's colour wins over the
            // calendar's own. It also checks whether that type already has events, then applies
            // both on the UI thread.
            1 -> {
                val fragment = first as Fragment
                val eventRepository = AdsHelper.getEventRepository(fragment.requireActivity())
                val calendar = second as CalDAVCalendar
                val eventType = eventRepository.getEventTypeWithCalDAVCalendarId(calendar.id)
                val calendarColor = eventType?.color ?: calendar.color
                // With no linked event type the calendar is treated as having no events; only the
                // keys of the result are checked, and only for emptiness.
                val eventTypeHasEvents = if (eventType != null) AdsHelper.getCalDAVHelper(fragment.requireActivity()).getEventsByCalendar(eventType, 1).keys.isNotEmpty() else false
                fragment.requireActivity().runOnUiThread(CalendarColorRunnable(third as FragmentEventEditBinding, eventTypeHasEvents, fragment, calendarColor, 0))
            }
            // Kind 2 makes sure an event type of class 3 exists, creating one with a
            // string-resource title when the lookup returns -1, and then downloads holidays into
            // it.
            2 -> {
                val it = second as CountryPickerDialog
                val defaultEventType = it.requireActivity().getString(2131951803)
                val existingEventTypeId = AdsHelper.getEventRepository(it.requireActivity()).getEventTypeIdWithClass(3)
                val eventTypeId = if (existingEventTypeId == -1L) AdsHelper.getEventRepository(it.requireActivity()).createEventType(defaultEventType, true, 2131099721, 3) else existingEventTypeId

                val holidayImporter = HolidayImporter(it.requireActivity())

                @Suppress("UNCHECKED_CAST")
                val result = holidayImporter.downloadHolidays(eventTypeId, third as String, first as ArrayList<Int>)
                // The result's ordinal picks the toast; any ordinal other than 1, 2 or 3,
                // including 0, gets the fallback message.
                val messageId = when (result.ordinal) {
                    1 -> 2131951804
                    2 -> 2131951814
                    3 -> 2131951972
                    else -> 2131951813
                }
                AdsHelper.showToast(it.requireActivity(), messageId, 1)
                // The holiday flag is saved whatever the download result was.
                AdsHelper.getBaseConfig(it.requireActivity()).prefs.edit().putBoolean("is_holiday_show", true).apply()
                (it.requireActivity() as? MainActivity)?.updateViews()

                // Set before dismiss so that it is already true while the dismissal runs.
                it.notifyOnDismiss = true
                it.dismiss()
            }
            // Kind 3 scrolls so the selected radio button's bottom edge lines up with the bottom
            // of the ScrollView. For example, a bottom of 900 in a view 600 high gives scrollY
            // 300, and a bottom above the view's height gives a negative value.
            3 -> {
                val totalHeight = (second as RadioDialogBinding).radioGroup.findViewById<View>((third as RadioDialog).selectedIndex)!!.bottom
                val it = first as ScrollView
                it.scrollY = (totalHeight - it.height)
            }
            // Kind 4 handles a reminder intent. A missing event_id extra, an unknown event, or an
            // event with no type 0 reminder ends the work with no notification and no
            // rescheduling.
            4 -> {
                val it = third as Intent
                val eventId = it.getLongExtra("event_id", -1L)
                if (eventId == -1L) {
                    return
                }

                val context = second as Context
                // Initialization happens before any database access through this context.
                AdsHelper.initialize(context)
                val event = AdsHelper.getEventsDB(context).getEventWithId(eventId)
                // only events with a notification reminder are handled
                if (event == null || event.reminders.none { reminder -> reminder.type == 0 }) {
                    return
                }

                // When today is an exception date, nothing is shown and no next reminder is
                // scheduled either.
                if (event.repetitionExceptions.contains(EventDateFormat.getTodayCode())) {
                    return
                }

                // The notification is skipped when the occurrence at startTS is excepted, but the
                // next reminder is still scheduled.
                if (!event.repetitionExceptions.contains(EventDateFormat.getDayCodeFromTS(event.startTS))) {
                    AdsHelper.notifyEvent(context, event)
                }

                AdsHelper.scheduleNextEventReminder(context, event, false)
            }
            else -> {
                // Kind 5 answers whether any type 0 event belongs to the given event types. It
                // runs a hand-built Room query and passes true to the callback when at least one
                // id comes back.
                val eventsDao = (second as EventRepository).eventsDao
                val builder = StringBuilder()
                builder.append("SELECT id FROM events WHERE event_type IN (")
                @Suppress("UNCHECKED_CAST") val eventTypeIds = first as ArrayList<Long>
                val size = eventTypeIds.size
                // One placeholder is added per id; for example, three ids give "IN (?,?,?)".
                builder.append(TextUtils.join(",", List(size) { "?" }))
                val query = RoomSQLiteQuery.acquire(builder.append(") AND type = 0").toString(), size)
                // Room argument indexes start at 1 and follow the placeholder order.
                var index = 1
                for (eventTypeId in eventTypeIds) {
                    query.bindLong(index, eventTypeId)
                    index++
                }
                val database = eventsDao.database as EventsDatabase_Impl
                // Room requires this check before a blocking query; it throws when called inside a
                // suspending transaction.
                database.assertNotSuspendingTransaction()
                val cursor = database.query(query, null)
                val events = try {
                    val ids = ArrayList<Long>(cursor.count)
                    while (cursor.moveToNext()) {
                        ids.add(cursor.getLong(0))
                    }
                    ids
                } finally {
                    // The cursor is closed and the query released back to Room even if reading
                    // fails.
                    cursor.close()
                    query.release()
                }
                (third as BooleanCallback).invoke(events.isNotEmpty())
            }
        }
    }
}

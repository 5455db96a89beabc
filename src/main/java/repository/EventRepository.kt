/*
 * Sits between the app's screens and the Room event tables. Reads go through runOffMainThread and
 * end in a callback, while writes go straight to the DAOs on the calling thread. A repeating event
 * is stored once and expanded here into one copy per occurrence, stepping from the stored start in
 * the event's own time zone. Exceptions are kept as day codes in that same zone, so
 * excludeOccurrence and getOccurrences must format days the same way. Writes end with
 * updateWidget.
 */
package repository

import agenda.planner.calendar.model.Event
import agenda.planner.calendar.model.EventType
import android.content.Context
import app.reminder.AdsHelper
import app.reminder.CalendarUtils
import dao.EventDao
import dao.EventTypeDao
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/** The app's access to stored events and event types: loads, expands repeats, saves. */
class EventRepository(val context: Context) {
    @JvmField
    val eventsDao: EventDao = AdsHelper.getDatabase(context).eventDao()

    @JvmField
    val eventTypesDao: EventTypeDao = AdsHelper.getDatabase(context).eventTypeDao()

    /**
     * Hands the callback, off the main thread, every event and repeat occurrence that overlaps
     * fromTS..toTS (seconds), sorted by start; eventId 0 means any event, a query keeps the events
     * whose title, location or description contain it.
     * Without an eventId, only events of the types chosen to be shown are handed (none chosen: all).
     */
    @JvmOverloads
    fun loadEvents(fromTS: Long, toTS: Long, eventId: Long = 0L, query: String? = null, callback: (ArrayList<Event>) -> Any?) {
        // The callback is also called off the main thread; refreshEvents, by contrast, switches to
        // the UI thread first.
        CalendarUtils.runOffMainThread {
            val shownTypes = AdsHelper.getConfig(context).G()
            val events = ArrayList<Event>()
            // One-time events come from a range query; repeating ones are fetched by toTS alone
            // and then clipped by getOccurrences.
            events.addAll(eventsDao.getOneTimeEventsFromTo(fromTS, toTS))
            eventsDao.getRepeatableEventsFromTo(toTS).forEach { events.addAll(getOccurrences(it, fromTS, toTS)) }
            // Filters apply in order: id, text, shown type. The type filter is skipped when an
            // eventId is given, so a single event of a hidden type can still be loaded. Text
            // matching ignores case.
            val found = events.filter { eventId == 0L || it.id == eventId }
                .filter { query.isNullOrEmpty() || listOf(it.title, it.location, it.description).any { text -> text.contains(query, true) } }
                .filter { eventId != 0L || shownTypes.isEmpty() || it.eventType.toString() in shownTypes }
                .sortedBy { it.startTS }
            callback(ArrayList(found))
        }
    }

    /** Stores a new event, sets the alarm of its next reminder and hands its id to the callback. */
    fun insertEvent(event: Event, addToCalDAV: Boolean, showToasts: Boolean, callback: (Long) -> Any?) {
        // lastUpdated is in milliseconds, while startTS and endTS are in seconds.
        event.lastUpdated = System.currentTimeMillis()
        // insertOrUpdate returns the row id, which is written back so the reminder and the
        // callback both see it.
        event.id = eventsDao.insertOrUpdate(event)
        scheduleNextReminder(event, showToasts)
        callback(event.id!!)
        AdsHelper.updateWidget(context)
    }

    /** Stores the changed event, sets the alarm of its next reminder and hands the callback its id. */
    fun updateEvent(event: Event, updateAtCalDAV: Boolean, showToasts: Boolean, callback: (Long) -> Any?) {
        event.lastUpdated = System.currentTimeMillis()
        val id = eventsDao.insertOrUpdate(event)
        scheduleNextReminder(event, showToasts)
        callback(id)
        AdsHelper.updateWidget(context)
    }

    /**
     * Sets the alarm of the event's next notification reminder; showToasts tells when none lies
     * ahead. An event without one has no alarm.
     */
    private fun scheduleNextReminder(event: Event, showToasts: Boolean) {
        // Only reminders of type 0 lead to scheduling; an event whose reminders are all of other
        // types gets no alarm.
        if (event.reminders.any { it.type == 0 }) {
            AdsHelper.scheduleNextEventReminder(context, event, showToasts)
        }
    }

    /**
     * Moves a repeating event that was edited through one of its occurrences (shown from
     * occurrenceStartTS to occurrenceEndTS): its stored start and end shift as far as the edit
     * moved the occurrence's.
     */
    fun updateEvent(event: Event, occurrenceStartTS: Long, occurrenceEndTS: Long) {
        // A missing stored row leaves event untouched. Nothing is saved here; updateOccurrences
        // stores event afterwards.
        val stored = eventsDao.getEventWithId(event.id!!) ?: return
        // Example: a stored start of 1000, with the occurrence shown at 8000 and moved to 8600,
        // gives 1000 + 8600 - 8000 = 1600, so the series takes the same shift.
        event.startTS = stored.startTS + event.startTS - occurrenceStartTS
        event.endTS = stored.endTS + event.endTS - occurrenceEndTS
    }

    /**
     * Stores a repeating event edited through its occurrence shown from occurrenceStartTS to
     * occurrenceEndTS, for the occurrences chosen: 0 only this one (it becomes an event of its own
     * and the series skips its day), 1 this and the later ones (the series ends before it and a new
     * series starts with it), 2 all of them. The event stored from the edit gets the alarm of its
     * next reminder, and so does a series that skips the occurrence from now on.
     */
    fun updateOccurrences(event: Event, occurrenceStartTS: Long, occurrenceEndTS: Long, choice: Int) {
        val id = event.id!!
        event.lastUpdated = System.currentTimeMillis()
        when (choice) {
            0 -> {
                // The occurrence is excluded before the copy is saved, so the series and the copy
                // never both show that day.
                excludeOccurrence(id, occurrenceStartTS)
                // The copy drops all repeat data and exceptions and points back to the series
                // through parentId.
                val single = event.copy(id = null, repeatInterval = 0, repeatRule = 0, repeatLimit = 0L, repetitionExceptions = ArrayList(), parentId = id)
                single.id = eventsDao.insertOrUpdate(single)
                scheduleNextReminder(single, true)
                // The series is read again because excludeOccurrence saved a changed copy of it.
                eventsDao.getEventWithId(id)?.let { scheduleNextReminder(it, false) }
            }
            1 -> {
                val stored = eventsDao.getEventWithId(id) ?: return
                // A repeatLimit above zero is an end time. An occurrence at 8000 gives 7999, and
                // getOccurrences stops at the first start beyond it.
                stored.repeatLimit = occurrenceStartTS - 1L
                eventsDao.insertOrUpdate(stored)
                // The new series keeps the edited repeat settings but starts without the old
                // exceptions.
                val series = event.copy(id = null, repetitionExceptions = ArrayList())
                series.id = eventsDao.insertOrUpdate(series)
                scheduleNextReminder(series, true)
            }
            else -> {
                // Any choice other than 0 or 1 edits the whole series, shifting the stored start
                // by the edit's offset first.
                updateEvent(event, occurrenceStartTS, occurrenceEndTS)
                eventsDao.insertOrUpdate(event)
                scheduleNextReminder(event, true)
            }
        }
        AdsHelper.updateWidget(context)
    }

    /** Deletes the events with these ids. */
    fun deleteEvents(ids: List<Long>, deleteFromCalDAV: Boolean) {
        eventsDao.deleteEvents(ids)
        AdsHelper.updateWidget(context)
    }

    /** Leaves out the occurrence of event id that starts at occurrenceTS (seconds): a repetition exception on its day. */
    fun excludeOccurrence(id: Long, occurrenceTS: Long) {
        val event = eventsDao.getEventWithId(id) ?: return
        // The day is formatted in the event's zone, as getOccurrences does, so the two agree near
        // midnight.
        val dayCode = DateTime(occurrenceTS * 1000L, DateTimeZone.forID(event.getTimeZoneString())).toString("YYYYMMdd")
        // Only a new day code is added and saved, so repeated calls write nothing.
        if (!event.repetitionExceptions.contains(dayCode)) {
            event.repetitionExceptions.add(dayCode)
            eventsDao.insertOrUpdate(event)
            AdsHelper.updateWidget(context)
        }
    }

    /** The occurrences of a repeating event that overlap fromTS..toTS, skipping its exceptions. */
    fun getOccurrences(event: Event, fromTS: Long, toTS: Long): List<Event> {
        val occurrences = ArrayList<Event>()
        val duration = event.endTS - event.startTS
        val zone = DateTimeZone.forID(event.getTimeZoneString())
        val first = DateTime(event.startTS * 1000L, zone)
        var index = 0
        while (true) {
            val start = nextStart(first, event.repeatInterval, index) / 1000L
            // Stops at the first start after toTS, after a positive repeatLimit, or once the count
            // set by a negative repeatLimit is reached: -3 yields indices 0, 1 and 2.
            if (start > toTS || (event.repeatLimit > 0L && start > event.repeatLimit) || (event.repeatLimit < 0L && index >= -event.repeatLimit)) {
                break
            }
            val dayCode = DateTime(start * 1000L, zone).toString("YYYYMMdd")
            // An occurrence counts if it ends at or after fromTS, so one that started before the
            // range but is still running is kept.
            if (start + duration >= fromTS && !event.repetitionExceptions.contains(dayCode)) {
                occurrences.add(event.copy(startTS = start, endTS = start + duration))
            }
            index++
        }
        return occurrences
    }

    /**
     * Intervals that are whole multiples of YEAR or MONTH step by calendar years or months from
     * the first start, so the day of month and the local time hold; an interval of 2 * YEAR adds 2
     * years per index. Other intervals add plain seconds. Each start is computed from first, not
     * from the previous start.
     */
    private fun nextStart(first: DateTime, interval: Int, index: Int): Long = when {
        interval % YEAR == 0 -> first.plusYears(index * (interval / YEAR)).millis
        interval % MONTH == 0 -> first.plusMonths(index * (interval / MONTH)).millis
        else -> first.plusSeconds(index * interval).millis
    }

    /** The event type with that id, or null. */
    fun getEventType(id: Long): EventType? = eventTypesDao.getEventTypes().firstOrNull { it.id == id }

    /** The event type synced with the device calendar of that id, or null. */
    fun getEventTypeWithCalDAVCalendarId(calendarId: Int): EventType? =
        eventTypesDao.getEventTypes().firstOrNull { it.caldavCalendarId == calendarId }

    /**
     * Deletes the event types, except the regular one (id 1). Their events are deleted with them
     * when deleteEvents is set, otherwise they move to the regular type.
     */
    fun deleteEventTypes(eventTypes: ArrayList<EventType>, deleteEvents: Boolean) {
        // Ids come from the types given, minus id 1, so the regular type survives and can receive
        // moved events.
        val ids = eventTypes.mapNotNull { it.id }.filter { it != REGULAR_EVENT_TYPE_ID }
        if (deleteEvents) {
            eventsDao.deleteEventsWithTypes(ids)
        } else {
            eventsDao.moveEventsToType(ids, REGULAR_EVENT_TYPE_ID)
        }
        eventTypesDao.deleteEventTypes(ids)
    }

    /** The id of the first event type of the given class (EventType.type), or -1 if there is none. */
    fun getEventTypeIdWithClass(classId: Int): Long =
        eventTypesDao.getEventTypes().firstOrNull { it.type == classId }?.id ?: -1L

    /**
     * Stores a new event type of the given class and returns its id. color is a colour resource
     * when colorIsResource is set, otherwise the colour itself.
     */
    fun createEventType(title: String, colorIsResource: Boolean, color: Int, classId: Int): Long =
        eventTypesDao.insertOrUpdate(EventType(null, title, if (colorIsResource) context.getColor(color) else color, type = classId))

    companion object {
        private const val REGULAR_EVENT_TYPE_ID = 1L
        private const val YEAR = 31536000
        private const val MONTH = 2592001
    }

    /**
     * Hands the callback, on the activity's main thread, the stored event types (sorted by title);
     * with localOnly, only the app's own types, not those of device calendars.
     */
    fun refreshEvents(activity: android.app.Activity, localOnly: Boolean, callback: (ArrayList<EventType>) -> Any?) {
        CalendarUtils.runOffMainThread {
            // A caldavCalendarId of 0 marks a type that is not tied to a device calendar.
            val types = ArrayList(eventTypesDao.getEventTypes().filter { !localOnly || it.caldavCalendarId == 0 })
            activity.runOnUiThread { callback(types) }
        }
    }
}

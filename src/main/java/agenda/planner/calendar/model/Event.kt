/*
 * Mutable data model of one event or task whose constructor defaults let Java callers use the
 * overloads that @JvmOverloads generates, down to passing only an id. Every derived value below is
 * computed from the fields at each read and never cached, so changing flags, attendees, source or
 * the reminder fields shows at once. flags is a bit set with several meanings, bit 1 for all-day
 * and bit 8 for a completed task, so each test masks its own bit and ignores the rest.
 */
package agenda.planner.calendar.model

import org.joda.time.DateTimeZone

/**
 * One stored event. Times are in seconds; flags bit 1 marks an all-day event. An event with a repeat
 * interval recurs until repeatLimit (0: forever; below 0: that many times), skipping the day codes in
 * repetitionExceptions. eventType is the id of its event type.
 */
data class Event @JvmOverloads constructor(
    var id: Long?,
    var startTS: Long = 0L,
    var endTS: Long = 0L,
    var title: String = "",
    var location: String = "",
    var description: String = "",
    var reminder1Minutes: Int = REMINDER_OFF,
    var reminder2Minutes: Int = REMINDER_OFF,
    var reminder3Minutes: Int = REMINDER_OFF,
    var reminder1Type: Int = 0,
    var reminder2Type: Int = 0,
    var reminder3Type: Int = 0,
    var repeatInterval: Int = 0,
    var repeatRule: Int = 0,
    var repeatLimit: Long = 0L,
    var repetitionExceptions: ArrayList<String> = ArrayList(),
    var attendees: ArrayList<Attendee> = ArrayList(),
    var importId: String = "",
    var timeZone: String = "",
    var flags: Int = 0,
    var eventType: Long = 1L,
    var parentId: Long = 0L,
    var lastUpdated: Long = 0L,
    var source: String = "",
    var availability: Int = 0,
    var color: Int = 0,
    var type: Int = 0,
) {
    /**
     * Kotlin's infix and binds tighter than !=, so this masks bit 1 and then compares; flags 9
     * (all-day plus completed task) gives true.
     */
    fun getIsAllDay(): Boolean = flags and FLAG_ALL_DAY != 0

    /**
     * An empty zone falls back to the device's default zone id at the time of the call.
     */
    fun getTimeZoneString(): String = timeZone.ifEmpty { DateTimeZone.getDefault().id }

    /** The device calendar the event is synced with: the id in its "Caldav-<id>" source, else 0. */
    fun getCalDAVCalendarId(): Int = if (source.startsWith("Caldav-")) source.substringAfter("Caldav-").toInt() else 0

    /** Whether the event ended before now. */
    val isPastEvent: Boolean
        get() = endTS < System.currentTimeMillis() / 1000L

    /** Whether this is a task: every type other than 0 (a plain event). */
    val isTask: Boolean
        get() = type != 0

    /** Whether this is a task marked done (flags bit 8). */
    val isTaskCompleted: Boolean
        get() = isTask && flags and 8 != 0

    /** Whether the device calendar's owner declined the invitation to this event. */
    val isAttendeeInviteDeclined: Boolean
        get() = attendees.any { it.isMe && it.status == android.provider.CalendarContract.Attendees.ATTENDEE_STATUS_DECLINED }

    /** The reminders that are set, first to third. */
    val reminders: ArrayList<Reminder>
        get() = arrayListOf(Reminder(reminder1Minutes, reminder1Type), Reminder(reminder2Minutes, reminder2Type), Reminder(reminder3Minutes, reminder3Type))
            .filterTo(ArrayList()) { it.minutes != REMINDER_OFF }

    companion object {
        /**
         * Marks an unused reminder slot; minutes equal to -1 are filtered out of reminders.
         */
        const val REMINDER_OFF = -1
        const val FLAG_ALL_DAY = 1
    }
}

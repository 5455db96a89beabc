package agenda.planner.calendar.model

/** One reminder of an event: minutes before its start, and type 0 for a notification. */
data class Reminder(val minutes: Int, val type: Int)

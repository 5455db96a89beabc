package agenda.planner.calendar.model

/**
 * An event's repeat as read from an RRULE: the interval in seconds, the rule (weekday bits, or the
 * monthly/yearly kind) and the limit (an end in seconds, or minus the number of occurrences).
 */
data class EventRepetition(val repeatInterval: Int, val repeatRule: Int, val repeatLimit: Long)

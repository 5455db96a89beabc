package agenda.planner.calendar.model

/**
 * One event bar of the month view: its title, start and end (seconds), the grid cell it starts in,
 * the number of days it spans and whether it is all-day (the sort keys of EventSelector).
 */
data class MonthViewEvent(
    val title: String,
    val startTS: Long,
    val endTS: Long,
    val startDayIndex: Int,
    val daysCnt: Int,
    val isAllDay: Boolean,
)

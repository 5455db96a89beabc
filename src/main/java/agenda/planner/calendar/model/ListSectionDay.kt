package agenda.planner.calendar.model

/** The header above one day's events in an event list; code is the day code "YYYYMMdd". */
data class ListSectionDay(
    val title: String,
    val code: String,
    val isToday: Boolean,
    val isPastSection: Boolean,
) : ListItem()

package agenda.planner.calendar.model

/** The header above one month's days in an event list. */
data class ListSectionMonth(val title: String) : ListItem()

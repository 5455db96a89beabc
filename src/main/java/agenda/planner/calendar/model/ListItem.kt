package agenda.planner.calendar.model

/** A row of an event list: a month header, a day header or an event. */
open class ListItem

package agenda.planner.calendar.model

/** An event row of an event list, with the values the row shows (times in seconds). */
data class ListEvent(
    val id: Long,
    val startTS: Long,
    val endTS: Long,
    val title: String,
    val description: String,
    val isAllDay: Boolean,
    val color: Int,
    val location: String,
    val isPastEvent: Boolean,
    val isRepeatable: Boolean,
    val isTask: Boolean,
    val isTaskCompleted: Boolean,
    val isAttendeeInviteDeclined: Boolean,
) : ListItem()

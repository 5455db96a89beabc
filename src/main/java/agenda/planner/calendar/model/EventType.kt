/*
 * Stored event type, mutable so its title, colour and calendar link can be edited in place.
 */
package agenda.planner.calendar.model

/**
 * A kind of event with its own title and colour. A type tied to a device calendar keeps that
 * calendar's id; type is the type's class (0 for the user's own types).
 */
data class EventType @JvmOverloads constructor(
    var id: Long?,
    var title: String,
    var color: Int,
    var caldavCalendarId: Int = 0,
    var caldavDisplayName: String = "",
    var caldavEmail: String = "",
    var type: Int = 0,
) {
    /**
     * Types linked to a device calendar show the calendar's display name and email instead of the
     * stored title.
     */
    val displayTitle: String
        get() = if (caldavCalendarId == 0) title else "$caldavDisplayName ($caldavEmail)"
}

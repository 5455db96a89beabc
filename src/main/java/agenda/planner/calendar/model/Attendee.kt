package agenda.planner.calendar.model

/** A guest of an event, as a calendar provider lists it. */
data class Attendee(
    val contactId: Int,
    val name: String,
    val email: String,
    var status: Int,
    val photoUri: String,
    val isMe: Boolean,
    var relationship: Int,
)

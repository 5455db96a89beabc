package agenda.planner.calendar.model

/** A guest of an event, as a calendar provider lists it. */
data class Attendee(
    val contactId: Int,
    val name: String,
    val email: String,
    val status: Int,
    val photoUri: String,
    val isMe: Boolean,
    val relationship: Int,
)

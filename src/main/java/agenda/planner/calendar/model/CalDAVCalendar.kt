/*
 * Plain value type for one device calendar; the only logic is the write check below and the
 * combined title.
 */
package agenda.planner.calendar.model

import android.provider.CalendarContract

/**
 * A calendar of the device's calendar provider: its id, names, colour and the access level the
 * provider grants this app (CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL).
 */
data class CalDAVCalendar(
    val id: Int,
    val displayName: String,
    val accountName: String,
    val accountType: String,
    val ownerName: String,
    var color: Int,
    val accessLevel: Int,
) {
    /** The title an event type synced with this calendar shows: "name (account)". */
    val fullTitle: String
        get() = "$displayName ($accountName)"

    /**
     * Contributor level or higher passes, so editor, owner and root access also allow writes,
     * while read-only or free-busy access does not.
     */
    fun canWrite(): Boolean = accessLevel >= CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR
}

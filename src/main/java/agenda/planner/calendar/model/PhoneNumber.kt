/*
 * Holds a phone number's raw and normalized text, type and label; isPrimary defaults to false.
 */
package agenda.planner.calendar.model

import kotlinx.serialization.Serializable

@Serializable
data class PhoneNumber(var value: String, var type: Int, var label: String, var normalizedNumber: String, var isPrimary: Boolean = false)

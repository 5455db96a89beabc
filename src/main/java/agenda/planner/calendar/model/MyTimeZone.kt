/*
 * Pairs an editable title with a fixed zone name, storable through Java serialization.
 */
package agenda.planner.calendar.model

import java.io.Serializable

data class MyTimeZone(var title: String, val zoneName: String) : Serializable {
    companion object {
        private const val serialVersionUID = -32456354132688616L
    }
}

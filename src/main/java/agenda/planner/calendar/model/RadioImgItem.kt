/*
 * Pairs an id, title and image Int under one immutable value.
 */
package agenda.planner.calendar.model

data class RadioImgItem(
    val id: Int,
    val title: String,
    val value: Any = id,
    val image : Int,
)

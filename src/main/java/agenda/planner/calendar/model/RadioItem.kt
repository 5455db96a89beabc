package agenda.planner.calendar.model

/**
 * One choice of a RadioDialog or a radio list. value defaults to id when not passed, otherwise it
 * may hold any type.
 */
data class RadioItem @JvmOverloads constructor(
    val id: Int,
    val title: String,
    val value: Any = id,
)

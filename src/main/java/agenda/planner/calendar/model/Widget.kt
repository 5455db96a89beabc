package agenda.planner.calendar.model

/**
 * A placed event-list widget (a row of the `widgets` table): its home-screen id and the span of
 * coming events it lists, in seconds (-1: the rest of today).
 */
data class Widget(var id: Long?, var widgetId: Int, var period: Int)

/*
 * Groups a labeled theme's Int color values into one immutable value compared field by field.
 */
package agenda.planner.calendar.model

data class MyTheme(
    val label: String,
    val textColorId: Int,
    val backgroundColorId: Int,
    val bottomNavigationColorId: Int,
    val itemBgColorId: Int,
    val itemBgSecondColorId: Int,
    val dialogBackgroundColor: Int,
    val dialogLineColor: Int,
    val primaryColorId: Int
)

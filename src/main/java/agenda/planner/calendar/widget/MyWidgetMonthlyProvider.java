package agenda.planner.calendar.widget;

import android.appwidget.AppWidgetProvider;

import org.joda.time.DateTime;

/**
 * The monthly home-screen widget (its drawing and its manifest entry come with the widgets'
 * issue). referenceDate is the date whose month the widget shows: today until it is moved.
 */
public class MyWidgetMonthlyProvider extends AppWidgetProvider {
    public static DateTime referenceDate = new DateTime();
}

/*
 * Launches SplashActivity, checks that it shows today's day and weekday, and follows the activity
 * it starts. That must be MainActivity, showing the current month with today's cell marked exactly
 * once. Each test starts from a new process.
 */
package agenda.planner.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agenda.planner.calendar.activity.MainActivity;
import agenda.planner.calendar.activity.SplashActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @org.junit.Before
    public void newApp() {
        AppRunner.newProcess();
    }

    @Test
    public void splashShowsTodayAndEndsOnTheCurrentMonth() {
        // setup() runs the activity through create, start and resume, so its views are filled
        // before they are read.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        DateTime now = DateTime.now();
        // "dd" zero-pads, so on the 5th the header must read "05".
        assertEquals(now.toString("dd"), ((TextView) splash.findViewById(R.id.header_day)).getText().toString());
        assertEquals(now.toString("EEEE"), ((TextView) splash.findViewById(R.id.header_weekday)).getText().toString());
        // settle runs the splash's pending work, which is what starts the next activity.
        AppRunner.settle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        Activity main = AppRunner.follow(next);
        assertTrue(main instanceof MainActivity);
        String month = now.toString("MMMM");
        // The title only has to begin with the full month name in the default locale.
        assertTrue(((MainActivity) main).getBinding().toolbar.getTitle().toString().startsWith(month));
        List<TextView> todayCells = new ArrayList<>();
        // getDayOfMonth is unpadded, so on the 5th it matches a cell reading "5".
        collectToday(MonthPages.current().getView(), String.valueOf(now.getDayOfMonth()), todayCells);
        assertEquals(1, todayCells.size());
    }

    /** Day numbers drawn in a circle mark today. */
    private static void collectToday(View view, String day, List<TextView> found) {
        // Both a background and isShown are required, so a cell with the same number but no
        // circle, or a hidden one, is not counted.
        if (view instanceof TextView && day.equals(((TextView) view).getText().toString()) && view.getBackground() != null
                && view.isShown()) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectToday(((ViewGroup) view).getChildAt(i), day, found);
            }
        }
    }
}

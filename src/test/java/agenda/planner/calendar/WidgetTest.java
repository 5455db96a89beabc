/*
 * Tests the home-screen widgets through Robolectric. A widget is placed by opening its
 * configuration screen. The list widget's rows come from WidgetService's factory, found through
 * the list's adapter intent, and a tapped row opens the event in the editor. LauncherWidgets makes
 * the widget host apply updates on the main looper, so every check that reads widget views waits
 * with AppRunner.settle or AppRunner.until. LauncherList turns a factory into a real ListView
 * adapter so its rows can be clicked.
 */
package agenda.planner.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agenda.planner.calendar.activity.MainActivity;
import agenda.planner.calendar.widget.MyWidgetDateProvider;
import agenda.planner.calendar.widget.MyWidgetListProvider;
import agenda.planner.calendar.widget.WidgetDateActivity;
import agenda.planner.calendar.widget.WidgetListActivity;
import agenda.planner.calendar.widget.WidgetService;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import app.binding.FragmentEventEditBinding;
import app.dialog.EventEditFragment;
import app.reminder.AdsHelper;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetTest.LauncherWidgets.class)
public class WidgetTest {
    /**
     * The widget host. Robolectric's applies a widget's views in the thread that sends them, where
     * a launcher applies them in its own main thread, as this one does.
     */
    @Implements(AppWidgetManager.class)
    public static class LauncherWidgets extends ShadowAppWidgetManager {
        {
            // Each update makes fresh views, so getViewFor returns a new list after every update
            // and factoryOf has to be polled on it.
            setAlwaysRecreateViewsDuringUpdate(true);
        }

        @Implementation
        @Override
        protected void updateAppWidget(int appWidgetId, RemoteViews views) {
            // Posting defers applying the views until the main looper runs, after the caller has
            // returned.
            new Handler(Looper.getMainLooper()).post(() -> super.updateAppWidget(appWidgetId, views));
        }
    }

    /**
     * A launcher's list of a widget's rows: it shows the factory's rows as a collection's. (Robolectric's
     * loads none, as it never has the factory load its data.)
     */
    private static final class LauncherList extends BaseAdapter {
        /**
         * The factory must have loaded its data with onDataSetChanged first; in these tests,
         * titles() does that before the adapter is set.
         */
        private final RemoteViewsService.RemoteViewsFactory factory;

        LauncherList(RemoteViewsService.RemoteViewsFactory factory) {
            this.factory = factory;
        }

        @Override
        public int getCount() {
            return factory.getCount();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id, so performItemClick can pass the row index for both.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The factory builds a fresh RemoteViews on every call, applied in the list's context.
            RemoteViews row = factory.getViewAt(position);
            // RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD, which lets a row's tap fill in the list's intent
            ReflectionHelpers.callInstanceMethod(row, "addFlags", ReflectionHelpers.ClassParameter.from(int.class, 2));
            return row.apply(parent.getContext(), parent);
        }
    }

    @Before
    public void newApp() {
        AppRunner.newProcess();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void listWidgetForSevenDaysListsTomorrowsEventAndItsRowOpensIt() {
        MainActivity main = (MainActivity) AppRunner.start();
        storeEvent(main, "Dentist", 1);
        // The widget is set to seven days, so an event one day ahead must be listed.
        ListView list = placeListWidgetForSevenDays(main);
        RemoteViewsService.RemoteViewsFactory factory = factoryOf(list);
        List<String> titles = titles(factory);
        assertTrue(titles.contains("Dentist"));

        // Without a real adapter the list has no child rows to tap.
        list.setAdapter(new LauncherList(factory));
        // measure and layout create the child rows; getChildAt returns null before the list is
        // laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 2000);
        // The factory gives rows in the same order to titles() and to the adapter, so the title's
        // index is the row's position.
        int row = titles.indexOf("Dentist");
        list.performItemClick(list.getChildAt(row), row, row);
        AppRunner.settle();
        // The row's fill-in intent starts an activity, which follow carries through to
        // MainActivity and its editor.
        Activity opened = AppRunner.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        EventEditFragment editor = (EventEditFragment) ((MainActivity) opened).getSupportFragmentManager().findFragmentByTag("event");
        assertTrue(AppRunner.until(() -> editor.binding.searchInput.getText().toString().equals("Dentist")));
    }

    @Test
    public void dateWidgetShowsTodaysDay() {
        MainActivity main = (MainActivity) AppRunner.start();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(main));
        // createWidget binds a widget id to the provider and layout, as a launcher does before
        // configuring.
        int id = widgets.createWidget(MyWidgetDateProvider.class, R.layout.widget_date);
        WidgetDateActivity config = configure(WidgetDateActivity.class, id);
        config.getBinding().saveButton.performClick();
        AppRunner.settle();
        // Saving must end the configuration screen with RESULT_OK, or a launcher would drop the
        // widget.
        assertEquals(Activity.RESULT_OK, shadowOf(config).getResultCode());
        TextView day = widgets.getViewFor(id).findViewById(R.id.widget_date_day);
        // The day is compared unpadded, so the 5th reads "5".
        assertEquals(String.valueOf(DateTime.now().getDayOfMonth()), day.getText().toString());
    }

    @Test
    public void sevenDaysLeaveOutAnEventTenDaysAheadAndADeletedEventGoes() {
        MainActivity main = (MainActivity) AppRunner.start();
        storeEvent(main, "Dentist", 1);
        // Ten days ahead is past the seven-day period of 604800 seconds, so this row must be
        // missing.
        storeEvent(main, "Holiday", 10);
        RemoteViewsService.RemoteViewsFactory factory = factoryOf(placeListWidgetForSevenDays(main));
        assertTrue(titles(factory).contains("Dentist"));
        assertFalse(titles(factory).contains("Holiday"));

        // Deletes the first event that allEvents returns, which the last assertion expects to be
        // Dentist. titles() reloads the factory, so the row goes without placing the widget again.
        AdsHelper.getEventRepository(main).deleteEvents(Collections.singletonList(AppRunnerQueries.allEvents().get(0).getId()), true);
        assertFalse(titles(factory).contains("Dentist"));
    }

    /** Stores an event with the title, starting that many days from today, through the editor. */
    private static void storeEvent(MainActivity main, String title, int daysAhead) {
        FragmentEventEditBinding form = NewEventTest.openNewEvent(main);
        form.searchInput.setText(title);
        // hintText opens the start date picker.
        form.hintText.performClick();
        AppRunner.settle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        DateTime day = DateTime.now().plusDays(daysAhead);
        // DatePickerDialog counts months from 0, hence the minus one: March, month 3, is passed as
        // 2.
        picker.updateDate(day.getYear(), day.getMonthOfYear() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.settle();
        // The count is read before saving, so the wait is for this save and not an earlier one.
        int stored = AppRunnerQueries.allEvents().size() + 1;
        form.valueText.performClick();
        assertTrue(AppRunner.until(() -> AppRunnerQueries.allEvents().size() == stored));
    }

    /**
     * Places a list widget, as a launcher does: it opens the configuration screen, where the period
     * "1 week" is picked and saved. Returns the widget's list.
     */
    private static ListView placeListWidgetForSevenDays(MainActivity main) {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(main));
        int id = widgets.createWidget(MyWidgetListProvider.class, R.layout.my_widget_list);
        WidgetListActivity config = configure(WidgetListActivity.class, id);
        // emptyLayout opens the period dialog.
        config.getBinding().emptyLayout.performClick();
        AppRunner.settle();
        RadioGroup periods = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_radio_group);
        // The presets in order: today only, 1 week, 30 days, 1 year.
        periods.getChildAt(1).performClick();
        config.getBinding().actionButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(config).getResultCode());
        // The result must carry the same widget id, as the launcher expects.
        assertEquals(id, shadowOf(config).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        // 604800 is 7 × 86400 seconds. The saved row is written asynchronously, so the test polls
        // the widgets table.
        assertTrue(AppRunner.until(() -> storedPeriod(id) == 604800));
        // Each update gives the widget new views, as a launcher's host view does.
        assertTrue(AppRunner.until(() -> factoryOf(widgets.getViewFor(id).findViewById(R.id.widget_list_events_list_view)) != null));
        return widgets.getViewFor(id).findViewById(R.id.widget_list_events_list_view);
    }

    private static <T extends Activity> T configure(Class<T> screen, int id) {
        // The configure action and widget id are what a launcher sends; settle runs the screen's
        // startup work.
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClass(RuntimeEnvironment.getApplication(), screen)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        AppRunner.settle();
        return activity;
    }

    private static int storedPeriod(int widgetId) {
        Cursor row = AdsHelper.databaseHolder(RuntimeEnvironment.getApplication()).database
                .query("SELECT period FROM widgets WHERE widget_id = ?", new Object[] {widgetId});
        try {
            // Gives 0 when the widget has no row, and the cursor is closed even when reading
            // fails.
            return row.moveToFirst() ? row.getInt(0) : 0;
        } finally {
            row.close();
        }
    }

    /** WidgetService's factory for the list's adapter intent, once the widget has its period. */
    private static RemoteViewsService.RemoteViewsFactory factoryOf(ListView list) {
        // No adapter yet means no update has set one, so null tells the caller to keep waiting.
        if (list.getAdapter() == null) {
            return null;
        }
        // The service intent is not exposed publicly, so it is read by reflection.
        Intent intent = ReflectionHelpers.callInstanceMethod(list.getAdapter(), "getRemoteViewsServiceIntent");
        // An intent from before the period was saved is ignored, since its factory would not cover
        // seven days.
        if (intent.getIntExtra("event_list_period", 0) != 604800) {
            return null;
        }
        // onCreate must run before the first onDataSetChanged.
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.setupService(WidgetService.class).onGetViewFactory(intent);
        factory.onCreate();
        return factory;
    }

    /** The rows' texts, loaded anew as the widget host does when the data changed. */
    private static List<String> titles(RemoteViewsService.RemoteViewsFactory factory) {
        factory.onDataSetChanged();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < factory.getCount(); i++) {
            // Each row is applied as a TextView without a parent.
            TextView row = (TextView) factory.getViewAt(i).apply(RuntimeEnvironment.getApplication(), null);
            String text = row.getText().toString();
            // Only the text after the last space is kept: "a b Dentist" gives "Dentist". Text with
            // no space is kept whole, since -1 + 1 is 0.
            titles.add(text.substring(text.lastIndexOf(' ') + 1));
        }
        return titles;
    }
}

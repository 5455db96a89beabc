/*
 * Runs the main calendar screen. onCreate binds the layout, wires the toolbar menu, the search
 * field and the list's endless scroll, and reads the stored view mode. It then opens the calendar
 * at an intent's day code or today, and opens an event passed in the intent. Every calendar view
 * goes through showView, which swaps the fragment in frameLayout, remembers it in currentFragment
 * and updates the toolbar; the month view reports its month back through setMonthCode, and the
 * year view and Back rely on that monthCode. Event loads and the contact import run off the main
 * thread and return through runOnUiThread.
 */
package agenda.planner.calendar.activity;

import agenda.planner.calendar.R;
import agenda.planner.calendar.model.Event;
import agenda.planner.calendar.model.RadioItem;

import android.os.Bundle;

import app.binding.ActivityMainBinding;
import app.callbacks.BindingFactory;
import app.dialog.EventEditFragment;
import app.dialog.RadioDialog;
import app.reminder.AdsHelper;

import calendar.month.CalendarBaseFragment;
import calendar.month.EventDateFormat;

import callbacks.OnMonthDataPass;

import com.bumptech.glide.c_2;

import fragments.MonthFragment;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Ref;

import org.joda.time.DateTime;

/** The main screen: the toolbar with the current view's title, and the calendar view below it. */
public final class MainActivity extends calendar.month.BaseActivity implements OnMonthDataPass {
    /**
     * Read only through getBinding. It is made on first use with LazyThreadSafetyMode.NONE, which
     * takes no lock, so that first use must happen on one thread; here that is onCreate on the
     * main thread.
     */
    public final Lazy binding = c_2.A(LazyThreadSafetyMode.NONE, new BindingFactory(this, 0));
    /**
     * The calendar fragment that showView swapped in last. It is null until onCreate opens the
     * first view, so viewAction and updateViews need onCreate to have run first.
     */
    public CalendarBaseFragment currentFragment;
    public String todayCode = "";
    /**
     * Day code ("YYYYMMdd") of the month on view, set through setMonthCode. It stays empty until a
     * view reports one, and refreshNavigation skips while it is empty.
     */
    public String monthCode = "";

    public final ActivityMainBinding getBinding() {
        return (ActivityMainBinding) binding.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().rootLayout);
        getBinding().toolbar.inflateMenu(R.menu.menu_main);
        // MainEventHandler mode 6 is the handler behind filterVisible (see refreshMenu);
        // updateViews makes the same call.
        AdsHelper.getHelper(this).refreshEvents(this, false, new app.callbacks.MainEventHandler(this, 6));
        // Items are tried in order and the first match returns true. viewAction takes the
        // calendar-view actions and answers false for the rest, so the later checks still see
        // them; the final false leaves unknown items to the toolbar.
        getBinding().toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.new_event) {
                openNewEvent();
                return true;
            }
            if (viewAction(item.getItemId())) {
                return true;
            }
            if (item.getItemId() == R.id.search) {
                openSearch();
                return true;
            }
            if (item.getItemId() == R.id.filter) {
                new app.dialog.EventTypeFragment().show(getSupportFragmentManager(), "event_types");
                return true;
            }
            if (item.getItemId() == R.id.add_birthdays || item.getItemId() == R.id.add_anniversaries) {
                // Mode 1 for the birthdays item and 2 for anniversaries; the settings dialog gets
                // a handler with mode 0.
                int mode = item.getItemId() == R.id.add_birthdays ? 1 : 2;
                // The import starts only if permission 5 is granted; the lambda returns Unit
                // because the callback is a Kotlin function.
                requestPermission(5, granted -> {
                    if (granted) {
                        new app.callbacks.CalendarImportHandler(this, mode).invoke(0, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                });
                return true;
            }
            if (item.getItemId() == R.id.settings) {
                new app.dialog.SettingsFragment(new app.callbacks.CalendarImportHandler(this, 0)).show(getSupportFragmentManager(), "settings");
                return true;
            }
            return false;
        });
        // Typing in the search field goes to MainEventHandler mode 7, and scrolling to the list's
        // end goes to SwitchHolder 0, which can add earlier rows (see anchorItem).
        getBinding().searchMenu.onTextChanged = new app.callbacks.MainEventHandler(this, 7);
        getBinding().recyclerView.endlessScrollListener = new app.util.dispatch.SwitchHolder(0, this);
        // Must come before openMonthView, which picks the fragment by viewType; without it the
        // default 4 (month) would be used.
        updateViewType();
        // An intent may name a day with day_code; without one the view opens at today.
        String dayCode = getIntent().getStringExtra("day_code");
        openMonthView(dayCode != null ? dayCode : EventDateFormat.getTodayCode());
        // 0 means no event was passed; the occurrence start defaults to 0 when that extra is
        // missing.
        long eventId = getIntent().getLongExtra("event_id", 0L);
        if (eventId != 0L) {
            new EventEditFragment(0L, eventId, getIntent().getLongExtra("event_occurrence_ts", 0L)).show(getSupportFragmentManager(), "event");
        }
    }

    /** Opens the editor for a new event starting at the next full hour. */
    public final void openNewEvent() {
        // Midnight plus the current hour plus one, in seconds: at 14:35 that gives 15:00, and at
        // 23:10 it gives 00:00 of the next day.
        long start = DateTime.now().withTimeAtStartOfDay().plusHours(DateTime.now().getHourOfDay() + 1).getMillis() / 1000L;
        new EventEditFragment(start).show(getSupportFragmentManager(), "event");
    }

    /**
     * Shows the calendar view of the chosen mode (viewType: 4 month, 5 week, 3 event list) at the
     * given day code ("YYYYMMdd"; null: today).
     */
    public final void openMonthView(String dayCode) {
        // Any viewType other than 5 or 3, including the default 4, gets the month view.
        CalendarBaseFragment fragment = viewType == 5 ? new fragments.WeekFragmentsHolder() : viewType == 3 ? new eventlist.EventListFragment() : new MonthFragment();
        showView(fragment, "day_code", dayCode != null ? dayCode : EventDateFormat.getTodayCode(), app.reminder.NavigationMode.None);
    }

    /** Shows the year view on the year of the given month, with a back arrow to the calendar view. */
    public final void openYearView(DateTime month) {
        // month.toString() stores Joda's ISO-8601 text under year_to_open.
        showView(new fragments.YearFragment(), "year_to_open", month.toString(), app.reminder.NavigationMode.Arrow);
    }

    /**
     * Arguments are set before the transaction, and currentFragment before commitNow. commitNow
     * finishes the swap at once, so setupToolbar and refreshToday then see the new fragment
     * attached.
     */
    private void showView(CalendarBaseFragment fragment, String key, String value, app.reminder.NavigationMode navigation) {
        Bundle arguments = new Bundle();
        arguments.putString(key, value);
        fragment.setArguments(arguments);
        currentFragment = fragment;
        getSupportFragmentManager().beginTransaction().replace(getBinding().frameLayout.getId(), fragment).commitNow();
        setupToolbar(getBinding().toolbar, navigation);
        refreshToday();
    }

    /** Shows the search field in the toolbar's place, with the cursor in it. */
    public final void openSearch() {
        // INVISIBLE rather than GONE keeps the toolbar's space in the layout while it is hidden.
        getBinding().toolbar.setVisibility(android.view.View.INVISIBLE);
        visibility.ViewUtils.show(getBinding().searchMenu);
        getBinding().searchMenu.binding.searchInput.requestFocus();
    }

    /**
     * Back closes the search (its cleared text brings the calendar back, MainEventHandler), and
     * goes from the year view to the calendar view, at the month it showed before.
     */
    @Override
    public void onBackPressed() {
        if (getBinding().searchMenu.getVisibility() == android.view.View.VISIBLE) {
            // Clearing the text first lets the text-change handler restore the calendar before the
            // field is hidden.
            getBinding().searchMenu.binding.searchInput.setText("");
            visibility.ViewUtils.hide(getBinding().searchMenu);
            visibility.ViewUtils.show(getBinding().toolbar);
            app.ui.common.AppUtils.hideKeyboard(this);
        } else if (currentFragment instanceof fragments.YearFragment) {
            openMonthView(monthCode);
        } else {
            super.onBackPressed();
        }
    }

    /** The calendar view mode chosen in the view popup ("view_second"): 4 month, 5 week, 3 event list. */
    public int viewType = 4;

    public final void updateViewType() {
        // Read again on every call, with 4 (month) when the setting was never stored.
        viewType = ((android.content.SharedPreferences) AdsHelper.getConfig(this).z).getInt("view_second", 4);
    }

    /** The month a tapped month of the year view opens (RefreshCallable mode 0), as a day code. */
    public String monthDateCurrent;
    /** The month whose year the year view opens on (RefreshCallable mode 1). */
    public DateTime yearMonthCurrent;

    /** The toolbar's calendar-view actions: go to a date, back to today, the year view, the view modes. */
    private boolean viewAction(int id) {
        // go_to_date calls the fragment's onPageChanged and go_to_today its reloadEvents; any
        // other id returns false so the menu listener keeps looking.
        if (id == R.id.go_to_date) {
            currentFragment.onPageChanged();
        } else if (id == R.id.go_to_today) {
            currentFragment.reloadEvents();
        } else if (id == R.id.year_view) {
            // monthCode must already hold a day code here, since an empty one cannot be parsed.
            // The year view opens through RefreshCallable mode 1, after showInterstitialThen, from
            // yearMonthCurrent.
            yearMonthCurrent = org.joda.time.format.DateTimeFormat.forPattern("YYYYMMdd").parseDateTime(monthCode);
            showInterstitialThen(this, new app.callbacks.RefreshCallable(this, 1));
        } else if (id == R.id.change_view) {
            android.view.View content = getLayoutInflater().inflate(R.layout.view_mode_popup, null);
            // -2 is WRAP_CONTENT for both width and height; focusable true lets the popup take key
            // events such as Back.
            android.widget.PopupWindow popup = new android.widget.PopupWindow(content, -2, -2, true);
            int[] rows = {R.id.view_mode_month, R.id.view_mode_week, R.id.view_mode_list};
            // Indexes 0, 1 and 2 follow the order of rows (month, week, list) and reach
            // ViewModeClickListener as its mode, together with the popup.
            for (int mode = 0; mode < 3; mode++) {
                content.findViewById(rows[mode]).setOnClickListener(new app.callbacks.ViewModeClickListener(this, popup, mode));
            }
            // Gravity.END lines the popup up with the toolbar's end edge, just below it.
            popup.showAsDropDown(getBinding().toolbar, 0, 0, android.view.Gravity.END);
        } else {
            return false;
        }
        return true;
    }

    /** Shows "today" while the view is away from today, and "go to date" where the view has dates. */
    public final void refreshToday() {
        android.view.Menu menu = getBinding().toolbar.getMenu();
        // Hidden while no fragment is shown or the fragment says it is not scrollable.
        menu.findItem(R.id.go_to_today).setVisible(currentFragment != null && currentFragment.isScrollable());
        // Also shown when currentFragment is null, since instanceof is false for null.
        menu.findItem(R.id.go_to_date).setVisible(!(currentFragment instanceof eventlist.EventListFragment));
    }

    public final void setTodayCode(String code) {
        this.todayCode = code;
    }

    /** The month view shows the month of this day code: its title goes in the toolbar. */
    public final void setMonthCode(String code) {
        this.monthCode = code;
        getBinding().toolbar.setTitle(EventDateFormat.getMonthTitle(this, code));
        refreshToday();
    }

    /**
     * Opens the day tapped in the month view (UiUpdateCallback kind 5): its events, and its
     * repeats' occurrences, in a list; picking one opens it in the editor at that occurrence.
     */
    public final void openDay(String code) {
        // The day code is read as a local date and turned into midnight in the default zone. from
        // and to are seconds, with to one second before the next midnight, so the range ends
        // inside the day: a normal day gives to = from + 86399, and a daylight-saving change day
        // an hour less or more.
        DateTime day = org.joda.time.format.DateTimeFormat.forPattern("YYYYMMdd").parseLocalDate(code).toDateTimeAtStartOfDay();
        long from = day.getMillis() / 1000L;
        long to = day.plusDays(1).getMillis() / 1000L - 1L;
        // The result is moved to the main thread with runOnUiThread, because showDayEvents builds
        // a dialog.
        AdsHelper.getEventRepository(this).loadEvents(from, to, 0L, null, events -> {
            runOnUiThread(() -> showDayEvents(events));
            return null;
        });
    }

    private void showDayEvents(java.util.ArrayList<Event> events) {
        // No dialog for a day without events, or when the activity is closing by the time the
        // events arrive.
        if (events.isEmpty() || isFinishing()) {
            return;
        }
        java.util.ArrayList<RadioItem> items = new java.util.ArrayList<>();
        for (int i = 0; i < events.size(); i++) {
            Event event = events.get(i);
            // All-day events get no time prefix. Others start with the time and a space, as 21:30
            // or 09:30 PM depending on the 24-hour setting.
            String time = event.getIsAllDay() ? "" : EventDateFormat.toDateTime(event.getStartTS()).toString(AdsHelper.getConfig(this).getUse24HourFormat() ? "HH:mm" : "hh:mm a") + " ";
            // Each item's id is its index and its value is the event itself, which the pick
            // handler casts back.
            items.add(new RadioItem(i, time + event.getTitle(), event));
        }
        // Picking an item opens the editor with the event's id and that occurrence's start, so a
        // repeating event opens at the picked day.
        new RadioDialog(this, items, -1, false, value -> {
            Event event = (Event) value;
            new EventEditFragment(0L, event.getId(), event.getStartTS()).show(getSupportFragmentManager(), "event");
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Work to run once the device calendars were asked to sync (see app.fragments.CalendarSyncRequestTask). */
    public kotlin.jvm.functions.Function0 pendingCallback;

    /** Shows the stored events again: the view on show loads its pages' events again. Any thread. */
    public final void updateViews() {
        // The scroll is posted to the main thread because this may be called from any thread; the
        // event refresh after it starts on the calling thread.
        runOnUiThread(() -> currentFragment.scrollToToday());
        AdsHelper.getHelper(this).refreshEvents(this, false, new app.callbacks.MainEventHandler(this, 6));
    }

    /** The events found for searchQuery, as the search list shows them (MainEventHandler merges more in). */
    public java.util.ArrayList<agenda.planner.calendar.model.Event> searchResults = new java.util.ArrayList<>();
    /** The search text last typed: results that come back for an older text are dropped. */
    public String searchQuery = "";
    /** The range (seconds) the search looks in. */
    public long searchStartTs;
    public long searchEndTs;
    /** The row kept in view when rows come in above it (SwitchHolder.loadPreviousPeriod). */
    public agenda.planner.calendar.model.ListItem anchorItem;

    /**
     * Shows the found events, by start, in the search list, or the placeholder when there are none;
     * a tapped event opens in the editor (MainEventHandler mode 3). mode 0 shows a new result list
     * from its top; 1 (results added above) keeps anchorItem in view, 2 (below) keeps the list where
     * it is. Any thread.
     */
    public final void showSearchResults(int mode, java.util.ArrayList<agenda.planner.calendar.model.Event> events) {
        // Copied so that sorting never reorders the caller's list. The sort is stable, so events
        // with the same start keep their order.
        java.util.ArrayList<agenda.planner.calendar.model.Event> found = new java.util.ArrayList<>(events);
        found.sort(java.util.Comparator.comparingLong(agenda.planner.calendar.model.Event::getStartTS));
        // Replaced by the sorted copy on the calling thread, before the view work is posted.
        searchResults = found;
        // The rows are built here, on the calling thread, and only the view work is posted to the
        // main thread.
        java.util.ArrayList<agenda.planner.calendar.model.ListItem> items = app.actions.ListUpdateAction.rows(found);
        runOnUiThread(() -> {
            agenda.planner.calendar.views.MyRecyclerView list = getBinding().recyclerView;
            // Exactly one of the list and the titleText placeholder is visible.
            visibility.ViewUtils.setVisible(list, !items.isEmpty());
            visibility.ViewUtils.setVisible(getBinding().titleText, items.isEmpty());
            // The first call creates the adapter (taps go to MainEventHandler mode 3) and ignores
            // mode, since a new list starts at its top. Later calls swap the items and then scroll
            // according to mode.
            if (list.getAdapter() == null) {
                list.setAdapter(new agenda.planner.calendar.adapter.EventListAdapter(this, list, new app.callbacks.MainEventHandler(this, 3), items));
            } else {
                ((agenda.planner.calendar.adapter.EventListAdapter) list.getAdapter()).updateListItems(items);
                if (mode == 0) {
                    list.scrollToPosition(0);
                } else if (mode == 1) {
                    ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(items.indexOf(anchorItem), 0);
                }
            }
        });
    }

    /** Shows the stored events again after they changed (an import, an export). */
    public final void refreshEvents(Object ignored) {
        // The argument is not read; any change reloads all views.
        updateViews();
    }

    /** Whether the toolbar offers the event-type filter (MainEventHandler mode 6). */
    public boolean filterVisible;

    /** Shows or hides the toolbar's event-type filter item, as filterVisible says, when the menu has one. */
    public final void refreshMenu() {
        android.view.MenuItem filter = getBinding().toolbar.getMenu().findItem(R.id.filter);
        if (filter != null) {
            filter.setVisible(filterVisible);
        }
    }

    /**
     * Imports the contacts' birthdays (birthdays false: their anniversaries) from the contacts
     * provider as yearly events of a birthday (anniversary) event type, made if there is none yet,
     * with the given reminders (three minute values, -1 for none). A contact imported before is
     * not added again. The syncer counts on from found (dates read) and added (events added); then
     * callback gets, on the main thread, the number added.
     */
    public final void transferEvents(boolean birthdays, java.util.ArrayList<Integer> reminders, int found, int added, kotlin.jvm.functions.Function1 callback) {
        // All of the work, including the contacts query, runs off the main thread; only the
        // callback is posted back.
        app.reminder.CalendarUtils.runOffMainThread(() -> {
            repository.EventRepository repository = AdsHelper.getEventRepository(this);
            // Event-type class 1 is birthdays and 2 anniversaries. getEventTypeIdWithClass answers
            // -1 when no type of that class exists yet, and then one is created with the localized
            // name and colour.
            int classId = birthdays ? 1 : 2;
            long typeId = repository.getEventTypeIdWithClass(classId);
            if (typeId == -1L) {
                typeId = repository.createEventType(getString(birthdays ? R.string.birthdays : R.string.anniversaries), true, birthdays ? R.color.birthdays_event_type_color : R.color.anniversaries_event_type_color, classId);
            }
            String source = birthdays ? "contact-birthday" : "contact-anniversary";
            // Maps importId to start (seconds) for every event imported before from this source,
            // so the syncer can tell which contacts were already imported.
            java.util.HashMap<String, Long> imported = new java.util.HashMap<>();
            for (Event event : repository.eventsDao.getEventsWithSource(source)) {
                imported.put(event.getImportId(), event.getStartTS());
            }
            // All one-time events over the full long range plus all repeating ones, cut down to
            // the events of this type; eventTypeId is a final copy of typeId for the lambda.
            java.util.ArrayList<Event> typeEvents = new java.util.ArrayList<>(repository.eventsDao.getOneTimeEventsFromTo(Long.MIN_VALUE, Long.MAX_VALUE));
            typeEvents.addAll(repository.eventsDao.getRepeatableEventsFromTo(Long.MAX_VALUE));
            long eventTypeId = typeId;
            typeEvents.removeIf(event -> event.getEventType() != eventTypeId);
            // IntRefs let the syncer raise the counts in place, starting from the found and added
            // values passed in.
            Ref.IntRef foundCount = new Ref.IntRef();
            foundCount.element = found;
            Ref.IntRef addedCount = new Ref.IntRef();
            addedCount.element = added;
            // Two date-pattern lists: the first holds the year-less "--MM-dd" and "yyyy-MM-dd",
            // the second only "yyyy-MM-dd".
            app.callbacks.ContactEventSyncer syncer = new app.callbacks.ContactEventSyncer(new java.util.ArrayList<>(java.util.List.of("--MM-dd", "yyyy-MM-dd")),
                    new java.util.ArrayList<>(java.util.List.of("yyyy-MM-dd")), reminders, typeId, source, imported, this, foundCount, typeEvents, addedCount);
            // For the contacts provider's event rows, data1 holds the date and data2 the event
            // type, which the selection matches to birthday or anniversary.
            String[] columns = {"contact_id", "display_name", "data1", "contact_last_updated_timestamp"};
            String[] kind = {android.provider.ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE, String.valueOf(birthdays
                    ? android.provider.ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY : android.provider.ContactsContract.CommonDataKinds.Event.TYPE_ANNIVERSARY)};
            // A null cursor skips the loop, and the callback then gets the added count unchanged.
            // try-with-resources closes a non-null cursor even when the syncer throws.
            try (android.database.Cursor cursor = getContentResolver().query(android.provider.ContactsContract.Data.CONTENT_URI, columns, "mimetype = ? AND data2 = ?", kind, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    syncer.invoke(cursor);
                }
            }
            // Read once, after all rows, into a local that the posted lambda can capture.
            int count = addedCount.element;
            runOnUiThread(() -> callback.invoke(count));
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Applies the stored theme (settings changed it) to this screen again: its activity theme. */
    public final void refreshTheme(Object ignored) {
        setTheme(android.support.v4.media.session.a_2.n(this, 1));
    }

    /** Paints this screen in the stored theme's colours: the window background and the toolbar title. */
    public final void refreshColors() {
        getWindow().getDecorView().setBackgroundColor(c_2.n(this));
        getBinding().toolbar.setTitleTextColor(c_2.t(this));
    }

    /** Shows the title of the month on view in the toolbar again. */
    public final void refreshNavigation() {
        if (!monthCode.isEmpty()) {
            setMonthCode(monthCode);
        }
    }
}

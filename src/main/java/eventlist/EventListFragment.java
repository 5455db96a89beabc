/*
 * onCreate points the host at today's month. onCreateView builds a bare RecyclerView as the whole
 * view, sets its endlessScrollListener and starts the first load. reloadEvents hands the
 * repository a range around today, together with a callback holding this fragment. scrollToToday
 * goes through that same reload, which resets the range.
 */
package eventlist;

import agenda.planner.calendar.activity.MainActivity;
import agenda.planner.calendar.model.ListItem;
import agenda.planner.calendar.views.MyLinearLayoutManager;
import agenda.planner.calendar.views.MyRecyclerView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.callbacks.UiUpdateCallback;
import app.fragments.ListHolder;
import app.reminder.AdsHelper;

import calendar.month.CalendarBaseFragment;
import calendar.month.EventDateFormat;

import org.joda.time.DateTime;

/**
 * The event-list view: the events of rangeStart..rangeEnd (seconds), at first the 90 days either
 * side of today, by start. A scroll to the top or the bottom of the list loads 90 more days there
 * (com.facebook.ads.a_2 m and q, with EventsCallback); currentItem is the row that stays in view
 * while rows come in above it. lastHash is the hash of the event list it last took, so an equal
 * list loaded again changes nothing; while ignoreUpdates is set, loaded lists are not taken at all.
 */
public class EventListFragment extends CalendarBaseFragment {
    /** 90 days, in seconds. */
    private static final long PERIOD = 7776000L;
    public int lastHash;
    public boolean ignoreUpdates;
    public EventListFragmentBinding binding;
    public ListItem currentItem;
    public long rangeStart;
    public long rangeEnd;

    /** The list starts at today: its month is the one the other views open on. */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((MainActivity) requireActivity()).setMonthCode(EventDateFormat.getTodayCode());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MyRecyclerView list = new MyRecyclerView(requireContext(), null);
        list.setLayoutManager(new MyLinearLayoutManager(requireContext(), null, 0, 0));
        list.endlessScrollListener = new com.facebook.ads.a_2(0, this);
        this.binding = new EventListFragmentBinding(list);
        // Loading starts before the view is returned; requireContext is valid here because the
        // fragment is attached.
        reloadEvents();
        return list;
    }

    @Override
    public final String getTitle() {
        return "";
    }

    @Override
    public final boolean isScrollable() {
        return false;
    }

    /** The list has no date to go to. */
    @Override
    public final void onPageChanged() {
    }

    /** Loads the 90 days either side of today. */
    @Override
    public final void reloadEvents() {
        // withTimeAtStartOfDay uses the default time zone, and dividing by 1000 turns milliseconds
        // into the seconds the repository takes.
        long today = DateTime.now().withTimeAtStartOfDay().getMillis() / 1000L;
        // PERIOD is 90 × 86,400 seconds, so a midnight at 1,700,000,000 gives a range from
        // 1,692,224,000 to 1,707,776,000.
        this.rangeStart = today - PERIOD;
        this.rangeEnd = today + PERIOD;
        AdsHelper.getEventRepository(requireContext()).loadEvents(this.rangeStart, this.rangeEnd, 0L, null, new UiUpdateCallback(9, new ListHolder(this)));
    }

    /** Shows the stored events again. */
    @Override
    public final void scrollToToday() {
        // Reloading resets rangeStart and rangeEnd to 90 days around today, dropping any days that
        // scrolling added.
        reloadEvents();
    }
}

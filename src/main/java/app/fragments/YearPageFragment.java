/*
 * Builds a year page from the month_grid layout by inflating twelve small month items into a grid
 * of four rows and three columns. Each item gets its year, its month and a click that opens that
 * month. After the binding is built, reloadEvents loads the whole year's events and passes them
 * through UiUpdateCallback kind 10 and MonthEventsGrouper to the month views. monthHolders,
 * lastHash and topNavigationBinding are the state kept for what that load delivers.
 */
package app.fragments;

import androidx.fragment.app.Fragment;
import agenda.planner.calendar.R;
import agenda.planner.calendar.activity.MainActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.RelativeLayout;

import app.binding.MonthGridBinding;
import app.binding.SmallMonthItemBinding;
import app.callbacks.RefreshCallable;
import app.callbacks.UiUpdateCallback;
import app.month.MonthEventsGrouper;
import app.reminder.AdsHelper;

import com.bumptech.glide.c_2;

import java.util.ArrayList;

import org.joda.time.DateTime;

/**
 * One page of the year view (arg "year"): its twelve small months, each marking the days that
 * have events. A tapped month opens in the calendar view (RefreshCallable mode 0).
 */
public final class YearPageFragment extends Fragment {
    public int year;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // Without arguments the year falls back to 0.
        this.year = arguments != null ? arguments.getInt("year") : 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.month_grid, container, false);
        GridLayout grid = root.findViewById(R.id.month_grid);
        String[] names = getResources().getStringArray(R.array.months);
        // A second onCreateView starts from an empty list, so the holders match only the new
        // views.
        this.monthHolders.clear();
        for (int index = 0; index < 12; index++) {
            View item = inflater.inflate(R.layout.small_month_item, grid, false);
            // The row is index / 3 and the column index % 3, so index 7 (August) lands in row 2,
            // column 1; weight 1 with zero width and height lets the twelve cells share the grid
            // equally.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(index / 3, 1f), GridLayout.spec(index % 3, 1f));
            params.width = 0;
            params.height = 0;
            grid.addView(item, params);
            SmallMonthItemBinding holder = SmallMonthItemBinding.bind(item);
            holder.titleText.setText(names[index]);
            holder.titleText.setTextColor(c_2.t(requireContext()));
            holder.monthView.year = this.year;
            holder.monthView.month = index + 1;
            // The code is the year in four digits, the month in two, then 01; for index 4 it ends
            // in 0501, the first of May.
            String code = String.format(java.util.Locale.US, "%04d%02d01", this.year, index + 1);
            // Each listener captures its own month's code, so every item opens its own month.
            item.setOnClickListener(view -> {
                MainActivity activity = (MainActivity) requireActivity();
                activity.monthDateCurrent = code;
                activity.showInterstitialThen(activity, new RefreshCallable(activity, 0));
            });
            this.monthHolders.add(holder);
        }
        ArrayList<SmallMonthItemBinding> m = this.monthHolders;
        this.topNavigationBinding = new MonthGridBinding((RelativeLayout) root, grid, m.get(0), m.get(1), m.get(2), m.get(3), m.get(4), m.get(5), m.get(6), m.get(7), m.get(8), m.get(9), m.get(10), m.get(11));
        // New views start with no list recorded, so the first load is not matched against a list
        // the old views got.
        this.lastHash = 0;
        reloadEvents();
        return root;
    }

    /** Loads the year's events, which mark the days of its months (UiUpdateCallback kind 10). */
    public void reloadEvents() {
        // Before onCreateView has built the binding there are no month views to mark, so nothing
        // is loaded.
        if (this.topNavigationBinding == null) {
            return;
        }
        DateTime start = new DateTime(this.year, 1, 1, 0, 0);
        // The range runs from local midnight on January 1 to one second before the next year
        // begins.
        AdsHelper.getEventRepository(requireContext()).loadEvents(start.getMillis() / 1000L, start.plusYears(1).getMillis() / 1000L - 1L, 0L, null,
                new UiUpdateCallback(10, new MonthEventsGrouper(this)));
    }

    /** Hash of the event list the page's months last got, so an equal list changes nothing. */
    public int lastHash;

    /** The page's twelve small months, January first. */
    public final ArrayList<SmallMonthItemBinding> monthHolders = new ArrayList<>();

    /** The binding of the page's month grid. */
    public viewbinding.DialogBinding topNavigationBinding;
}

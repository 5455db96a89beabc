/*
 * An abstract Fragment contract with no state of its own; a calendar page must implement all five
 * methods, because none has a default.
 */
package calendar.month;

import androidx.fragment.app.Fragment;

/**
 * Base for calendar pages, which supply a title and scrolling and reload hooks.
 */
public abstract class CalendarBaseFragment extends Fragment {
    public abstract String getTitle();

    public abstract boolean isScrollable();

    public abstract void onPageChanged();

    public abstract void reloadEvents();

    public abstract void scrollToToday();
}

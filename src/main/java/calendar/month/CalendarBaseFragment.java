package calendar.month;

/**
 * Base for calendar pages, which supply a title and scrolling and reload hooks.
 */
public abstract class CalendarBaseFragment extends androidx.fragment.app.r_2 {
    public abstract String getTitle();

    public abstract boolean isScrollable();

    public abstract void onPageChanged();

    public abstract void reloadEvents();

    public abstract void scrollToToday();
}

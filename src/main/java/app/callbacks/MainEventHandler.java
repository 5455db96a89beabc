/*
 * Dispatches the main screen's callbacks through one Function1, with the mode set at construction
 * deciding what the argument is and what happens to the activity. Modes 0, 4 and 5 merge a list of
 * loaded events into the activity's searchResults and redraw them. Modes 1 and 2 report export or
 * import counts, mode 3 opens a tapped list item for editing, and mode 6 decides whether the
 * filter menu entry shows. Any other mode handles a change of search text and starts a repository
 * load. That load answers through ResultHandler mode 0, which may reload with a wider window into
 * mode 0 here.
 */
package app.callbacks;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import agenda.planner.calendar.R;
import agenda.planner.calendar.activity.MainActivity;
import agenda.planner.calendar.model.Event;
import agenda.planner.calendar.model.ListEvent;

import android.widget.RelativeLayout;

import app.dialog.EventEditFragment;
import app.reminder.AdsHelper;
import app.reminder.VisibilityRunnable;
import app.ui.common.AppUtils;
import app.util.TimeMillisUtils;

import repository.EventRepository;
import visibility.ViewUtils;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

import org.joda.time.DateTime;

public final class MainEventHandler implements Function1<Object, Object> {
    public final int mode;
    public final MainActivity activity;

    @Override
    public final Object invoke(Object obj) {
        // Starts true and is cleared only in mode 6; no other mode reads it.
        boolean z = true;
        switch (this.mode) {
            case 0:
                // obj must be an ArrayList of Event; the cast fails on anything else.
                Iterable<Event> it = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                MainActivity mainActivity = this.activity;
                // add only the events that are not listed yet
                for (Event event : it) {
                    // A ConcurrentModificationException while scanning searchResults drops just
                    // that event and moves on to the next.
                    try {
                        Event found = null;
                        Iterator iterator = mainActivity.searchResults.iterator();
                        while (iterator.hasNext()) {
                            Event event2 = (Event) iterator.next();
                            // Matching needs both id and startTS, so the same id at a different
                            // start time still counts as new.
                            if (Intrinsics.areEqual(event2.getId(), event.getId()) && event2.getStartTS() == event.getStartTS()) {
                                found = event2;
                                break;
                            }
                        }
                        if (found == null) {
                            // Inserting at index 0 puts new events ahead of older ones and
                            // reverses their incoming order: incoming A then B leaves B, A at the
                            // front.
                            mainActivity.searchResults.add(0, event);
                        }
                    } catch (ConcurrentModificationException ignored) {
                    }
                }
                // The first argument differs per mode: 0 here, 2 in mode 4 and 1 in mode 5; the
                // whole merged searchResults list is passed.
                mainActivity.showSearchResults(0, mainActivity.searchResults);
                return Unit.INSTANCE;
            case 1:
                int intValue = ((Integer) obj).intValue();
                MainActivity mainActivity2 = this.activity;
                // A count of zero or less shows nothing and skips the refresh.
                if (intValue > 0) {
                    AdsHelper.showToast(mainActivity2, R.string.exporting_successful, 0);
                    mainActivity2.refreshEvents(null);
                }
                return Unit.INSTANCE;
            case 2:
                int intValue2 = ((Integer) obj).intValue();
                MainActivity mainActivity3 = this.activity;
                if (intValue2 > 0) {
                    AdsHelper.showToast(mainActivity3, R.string.importing_successful, 0);
                    mainActivity3.refreshEvents(null);
                }
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(obj, "it");
                MainActivity mainActivity4 = this.activity;
                AppUtils.hideKeyboard(mainActivity4);
                // Only a ListEvent opens the editor; any other item just hides the keyboard.
                if (obj instanceof ListEvent) {
                    ListEvent event3 = (ListEvent) obj;
                    new EventEditFragment(0L, event3.getId(), event3.getStartTS()).Z(mainActivity4.getSupportFragmentManager(), null);
                }
                return Unit.INSTANCE;
            case 4:
                Iterable<Event> it2 = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                MainActivity mainActivity5 = this.activity;
                for (Event event4 : it2) {
                    try {
                        Event found2 = null;
                        Iterator iterator2 = mainActivity5.searchResults.iterator();
                        while (iterator2.hasNext()) {
                            Event event5 = (Event) iterator2.next();
                            if (Intrinsics.areEqual(event5.getId(), event4.getId()) && event5.getStartTS() == event4.getStartTS()) {
                                found2 = event5;
                                break;
                            }
                        }
                        if (found2 == null) {
                            mainActivity5.searchResults.add(0, event4);
                        }
                    } catch (ConcurrentModificationException ignored) {
                    }
                }
                mainActivity5.showSearchResults(2, mainActivity5.searchResults);
                return Unit.INSTANCE;
            case 5:
                Iterable<Event> it3 = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                MainActivity mainActivity6 = this.activity;
                for (Event event6 : it3) {
                    try {
                        Event found3 = null;
                        Iterator iterator3 = mainActivity6.searchResults.iterator();
                        while (iterator3.hasNext()) {
                            Event event7 = (Event) iterator3.next();
                            if (Intrinsics.areEqual(event7.getId(), event6.getId()) && event7.getStartTS() == event6.getStartTS()) {
                                found3 = event7;
                                break;
                            }
                        }
                        if (found3 == null) {
                            mainActivity6.searchResults.add(0, event6);
                        }
                    } catch (ConcurrentModificationException ignored) {
                    }
                }
                mainActivity6.showSearchResults(1, mainActivity6.searchResults);
                return Unit.INSTANCE;
            case 6:
                ArrayList calList = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(calList, "it");
                // The filter entry is hidden only when there is at most one calendar and the
                // config's G() result is not empty: one calendar with a non-empty G() gives false,
                // and two calendars give true.
                if (calList.size() <= 1 && !AdsHelper.getConfig(this.activity).G().isEmpty()) {
                    z = false;
                }
                MainActivity mainActivity7 = this.activity;
                // The menu is rebuilt only when visibility actually changes, not on every call.
                if (z != mainActivity7.filterVisible) {
                    mainActivity7.filterVisible = z;
                    mainActivity7.refreshMenu();
                }
                return Unit.INSTANCE;
            default:
                String newText = (String) obj;
                Intrinsics.checkNotNullParameter(newText, "it");
                MainActivity mainActivity8 = this.activity;
                // Stored before anything else so ResultHandler can drop results for an older query
                // that arrive late.
                mainActivity8.searchQuery = newText;
                // 8 is View.GONE, so the header fades in only when text arrives while the header
                // is hidden; clearing the text fades it out, restores frameLayout and drops the
                // adapter.
                if (newText.length() <= 0 || mainActivity8.getBinding().headerLayout.getVisibility() != 8) {
                    if (newText.length() == 0) {
                        RelativeLayout searchHolder = mainActivity8.getBinding().headerLayout;
                        searchHolder.animate().alpha(0.0f).setDuration(150L).withEndAction(new VisibilityRunnable(searchHolder, 1)).start();
                        ViewUtils.show(mainActivity8.getBinding().frameLayout);
                        // A null adapter makes the next search of two or more characters reset the
                        // search window below.
                        mainActivity8.getBinding().recyclerView.setAdapter(null);
                    }
                } else {
                    RelativeLayout searchHolder2 = mainActivity8.getBinding().headerLayout;
                    searchHolder2.animate().alpha(1.0f).setDuration(150L).withStartAction(new VisibilityRunnable(searchHolder2, 0)).start();
                    ViewUtils.hide(mainActivity8.getBinding().frameLayout);
                }
                // Chosen by whether the config's G() result is empty, regardless of the query.
                int placeholderText = AdsHelper.getConfig(mainActivity8).G().isEmpty() ? R.string.search_events : R.string.search_from_all_events;
                mainActivity8.getBinding().titleText.setText(placeholderText);
                // The subtitle shows only while exactly one character is typed.
                ViewUtils.setVisible(mainActivity8.getBinding().subtitleText, newText.length() == 1);
                if (newText.length() >= 2) {
                    // a fresh search covers two years back and forward
                    if (mainActivity8.getBinding().recyclerView.getAdapter() == null) {
                        DateTime minusYears = new DateTime().minusYears(2);
                        Intrinsics.checkNotNullExpressionValue(minusYears, "minusYears(...)");
                        mainActivity8.searchStartTs = TimeMillisUtils.toSeconds(minusYears);
                        DateTime plusYears = new DateTime().plusYears(2);
                        Intrinsics.checkNotNullExpressionValue(plusYears, "plusYears(...)");
                        mainActivity8.searchEndTs = TimeMillisUtils.toSeconds(plusYears);
                    }
                    // While the adapter is set, the window kept in searchStartTs and searchEndTs
                    // is reused, including the wider one ResultHandler sets after a short result
                    // list; newText travels with the handler so stale replies can be recognised.
                    AdsHelper.getEventRepository(mainActivity8).loadEvents(mainActivity8.searchStartTs, mainActivity8.searchEndTs, 0L, newText, new ResultHandler(newText, 0, mainActivity8));
                } else if (newText.length() == 1) {
                    ViewUtils.show(mainActivity8.getBinding().titleText);
                    ViewUtils.hide(mainActivity8.getBinding().recyclerView);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The mode picks the branch in invoke and must match the type of argument the caller passes.
     */
    public MainEventHandler(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }
}

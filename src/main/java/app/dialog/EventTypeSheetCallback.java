/*
 * All four steps read fragment.M() and fragment.binding when they run, so the fragment must still
 * be attached and have its view. Step 0 refreshes the host and asks AdsHelper.refreshEvents to
 * deliver the types to a new callback with action 1. Step 1 builds the list adapter and gives it
 * callbacks 2 and 3. Those later fire on a clicked type (2) or a new selection (any other value).
 */
package app.dialog;

import app.calendar.ui.EventTypeSheetAdapter;
import agenda.planner.calendar.activity.MainActivity;
import agenda.planner.calendar.model.EventType;
import agenda.planner.calendar.views.MyRecyclerView;
import base.BaseActivity;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.reminder.AdsHelper;
import layouts.EventTypeBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Callback whose action value selects one of four steps for the event type fragment.
 */
public final class EventTypeSheetCallback implements Function1<Object, Object> {

    public final int action;
    public final EventTypeFragment fragment;

    public EventTypeSheetCallback(EventTypeFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any action other than 0, 1 or 2 takes the default branch, not just 3.
        switch (this.action) {
            case 0:
                // U() runs only when the host activity is a MainActivity; other hosts skip it.
                BaseActivity baseActivity = this.fragment.M();
                MainActivity mainActivity = null;
                if (baseActivity instanceof MainActivity) {
                    mainActivity = (MainActivity) baseActivity;
                }
                if (mainActivity != null)
                    mainActivity.updateViews();

                // Loaded event types arrive in action 1 of a new callback.
                AdsHelper.getHelper(this.fragment.M()).refreshEvents(this.fragment.M(), false,
                        new EventTypeSheetCallback(this.fragment, 1));
                return Unit.INSTANCE;
            case 1:
                // obj must be an ArrayList of EventType.
                ArrayList eventTypes = (ArrayList) obj;
                ArrayList filtered = new ArrayList();
                // The incoming list is left unchanged; filtered is a new list. For example, types
                // with caldav calendar ids 0, 3 and 0 leave two entries.
                for (Object obj2 : eventTypes) {
                    if (((EventType) obj2).getCaldavCalendarId() == 0) {
                        filtered.add(obj2);
                    }
                }
                // The host must be a CalendarActivity here, or this cast throws.
                calendar.month.BaseActivity activity = (calendar.month.BaseActivity) this.fragment.M();
                // The adapter starts from the saved selection. Changes come back through the
                // callback with action 3, handled in the default branch.
                Set selectedTypes = AdsHelper.getConfig(this.fragment.M()).getSelectedTypes();
                EventTypeBinding binding = this.fragment.binding;
                // binding must still be set here, or reading primaryList throws
                // NullPointerException.
                EventTypeSheetAdapter eventListAdapter = new EventTypeSheetAdapter(
                        activity,
                        filtered,
                        selectedTypes,
                        this.fragment,
                        (MyRecyclerView) binding.primaryList,
                        new EventTypeSheetCallback(this.fragment, 2),
                        new EventTypeSheetCallback(this.fragment, 3)
                );
                EventTypeBinding eventTypeBinding = this.fragment.binding;
                ((MyRecyclerView) eventTypeBinding.primaryList).setAdapter(eventListAdapter);
                return Unit.INSTANCE;
            case 2:
                // The cast throws ClassCastException if the adapter passes anything but an
                // EventType.
                this.fragment.showEventTypeDialog((EventType) obj);
                return Unit.INSTANCE;
            default:
                // obj must be a HashSet holding the new selection.
                HashSet newSelectedTypes = (HashSet) obj;
                EventTypeFragment eventTypeFragment = this.fragment;

                // Config, U() and the widget are touched only when the selection really changed,
                // so an unchanged set causes no refresh.
                if (!AdsHelper.getConfig(eventTypeFragment.M()).getSelectedTypes().equals(newSelectedTypes)) {
                    // The stored selection is replaced before the host and widget refresh, so
                    // anything they read from config already sees the new set.
                    AdsHelper.getConfig(eventTypeFragment.M()).setSelectedTypes(newSelectedTypes);
                    BaseActivity baseActivity2 = eventTypeFragment.M();

                    MainActivity mainActivity2 = null;
                    if (baseActivity2 instanceof MainActivity) {
                        mainActivity2 = (MainActivity) baseActivity2;
                    }
                    if (mainActivity2 != null) {
                        mainActivity2.updateViews();
                    }

                    BaseActivity baseActivity3 = eventTypeFragment.M();
                    calendar.month.BaseActivity calendarActivity = null;
                    // Unlike action 1, this step does not require the host to be a
                    // calendar.month.BaseActivity. If it is not, only the widget update is
                    // skipped.
                    if (baseActivity3 instanceof calendar.month.BaseActivity) {
                        calendarActivity = (calendar.month.BaseActivity) baseActivity3;
                    }

                    if (calendarActivity != null) {
                        AdsHelper.updateWidget(calendarActivity);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Dispatches one callback by its kind code: kind 1 applies a calendar picked from a popup to an
 * event edit fragment, kind 0 removes chosen events from a list adapter and hands them to a
 * background update task, and any other kind fills a recycler view with local event types. The
 * three constructor objects change meaning with the kind, and invoke casts each one to the type
 * its branch needs. A caller must therefore pass objects that match the kind, or the cast throws
 * ClassCastException.
 */
package app.calendar.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import agenda.planner.calendar.model.CalDAVCalendar;
import agenda.planner.calendar.model.EventType;

import android.content.SharedPreferences;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentEventEditBinding;
import app.dialog.DialogCallback;
import app.dialog.EventEditFragment;
import app.dialog.EventSaveTask;
import app.prefs.PreferenceWriter;
import app.reminder.AdsHelper;
import app.reminder.CalendarUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActionHandler implements Function1<Object, Object> {
    public final int kind;
    public final Object target;
    public final Object data;
    public final Object extra;

    public ActionHandler(Object target, Object data, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object object) {
        // Default appears before case 0, but Java still routes kind 0 to case 0; only kinds other
        // than 0 and 1 reach default.
        switch (this.kind) {
            case 1: {
                int calendarId = (Integer) object;
                PopupWindow popupWindow = (PopupWindow) this.target;
                popupWindow.dismiss();
                EventEditFragment eventEditFragment = (EventEditFragment) this.data;
                // Only a move from a nonzero calendar to calendar 0 restores the stored local
                // event type id (1 if none was saved) and runs the save task. For example, 5 to 0
                // does this, while 0 to 0 and 0 to 5 do not.
                if (eventEditFragment.calendarId != 0 && calendarId == 0) {
                    eventEditFragment.repeatInterval = ((SharedPreferences) AdsHelper.getConfig(eventEditFragment.M()).z)
                            .getLong("last_used_local_event_type_id", 1L);
                    CalendarUtils.runOffMainThread(new EventSaveTask(eventEditFragment, 1));
                }
                eventEditFragment.calendarId = calendarId;
                PreferenceWriter.putInt((SharedPreferences) AdsHelper.getConfig(eventEditFragment.M()).z, "last_used_caldav_calendar", calendarId);
                // Linear search of the calendar list held in the Ref; if no id matches, the loop
                // ends with found set to null and setCalendar receives null.
                Iterator iterator = ((List) ((kotlin.jvm.internal.Ref.ObjectRef) this.extra).element).iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (((CalDAVCalendar) found).getId() != calendarId);
                eventEditFragment.setCalendar((CalDAVCalendar) found);
                FragmentEventEditBinding binding = eventEditFragment.binding;
                Intrinsics.checkNotNull(binding);
                // The button label resource depends only on whether recurrenceType is 1.
                String text = eventEditFragment.p(eventEditFragment.recurrenceType == 1 ? 2131952079 : 2131952078);
                binding.buttonText.setText(text);
                return Unit.INSTANCE;
            }
            default: {
                ArrayList arrayList = (ArrayList) object;
                Intrinsics.checkNotNullParameter(arrayList, "it");
                ArrayList localTypes = new ArrayList();
                for (Object item : arrayList) {
                    // Keeps only event types whose CalDAV calendar id is 0, so the adapter lists
                    // local types alone.
                    if (((EventType) item).getCaldavCalendarId() == 0) {
                        localTypes.add(item);
                    }
                }
                RecyclerView recyclerView = (RecyclerView) ((com.google.android.gms.internal.measurement.D_2) this.target).z;
                EventEditFragment eventEditFragment = (EventEditFragment) this.data;
                DialogCallback callback = new DialogCallback(2, (PopupWindow) this.extra, eventEditFragment);
                recyclerView.setAdapter(new EventTypeListAdapter(eventEditFragment.M(), localTypes, eventEditFragment.repeatInterval, callback));
                return Unit.INSTANCE;
            }
            case 0: {
                int action = (Integer) object;
                EventListBaseAdapter adapter = (EventListBaseAdapter) this.target;
                ArrayList listItems = adapter.listItems;
                ArrayList removed = (ArrayList) this.data;
                // Items leave the visible list first, before the background task touches storage.
                listItems.removeAll(removed);
                CalendarUtils.runOffMainThread(new EventUpdateTask(removed, adapter, (ArrayList) this.extra, action));
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Applies a bulk change to selected list events on a background thread. Non-repeating events are
 * always deleted outright, while repeating ones are handled by the action code. Code 0 runs an
 * occurrence task per event, 1 excludes one occurrence per event, 2 deletes them wholly, and any
 * other code leaves them alone. Finally it posts a refresh runnable for the owning adapter to the
 * UI thread.
 */
package app.calendar.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import agenda.planner.calendar.model.ListEvent;

import android.app.Activity;

import repository.EventRepository;
import app.reminder.AdsHelper;
import app.reminder.CalendarUtils;
import app.runnables.AdapterRefreshRunnable;
import calendar.month.EventOccurrenceTask;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;

public final class EventUpdateTask implements Function0<Object> {

    public final ArrayList events;
    public final EventListBaseAdapter owner;
    public final ArrayList values;
    public final int action;

    public EventUpdateTask(ArrayList events, EventListBaseAdapter owner, ArrayList values, int action) {
        this.events = events;
        this.owner = owner;
        this.values = values;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Iterable events = this.events;
        ArrayList nonRepeating = new ArrayList();
        for (Object event : events) {
            if (!((ListEvent) event).isRepeatable()) {
                nonRepeating.add(event);
            }
        }
        ArrayList nonRepeatingIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(nonRepeating, 10));
        for (ListEvent event : (ArrayList<ListEvent>) nonRepeating) {
            nonRepeatingIds.add(Long.valueOf(event.getId()));
        }
        ArrayList idsToDelete = new ArrayList(nonRepeatingIds);
        SelectionAdapter owner = this.owner;
        // Deletion of non-repeating events runs for every action code, before the repeating ones
        // are handled.
        AdsHelper.getEventsHelper(owner.activity).deleteEvents(idsToDelete, true);
        ArrayList repeating = new ArrayList();
        for (Object event : events) {
            if (((ListEvent) event).isRepeatable()) {
                repeating.add(event);
            }
        }
        ArrayList repeatingIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(repeating, 10));
        for (ListEvent event : (ArrayList<ListEvent>) repeating) {
            repeatingIds.add(Long.valueOf(event.getId()));
        }
        Activity activity = owner.activity;
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ArrayList timestamps = this.values;
        int action = this.action;
        // index walks the repeating events only, so values must hold one timestamp per repeating
        // event in the same order. For events [A one-off, B repeating, C repeating], B pairs with
        // values[0] and C with values[1]. Fewer timestamps throw IndexOutOfBoundsException.
        int index = 0;
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    AdsHelper.getEventsHelper(activity).deleteEvents(new ArrayList(repeatingIds), true);
                }
            } else {
                for (Object id : repeatingIds) {
                    long eventId = ((Number) id).longValue();
                    AdsHelper.getEventsHelper(activity).excludeOccurrence(eventId, ((Number) timestamps.get(index)).longValue());
                    index++;
                }
            }
        } else {
            for (Object id : repeatingIds) {
                long eventId = ((Number) id).longValue();
                EventRepository eventRepository = AdsHelper.getEventsHelper(activity);
                long timestamp = ((Number) timestamps.get(index)).longValue();
                // Each occurrence is handed to its own background task, so these may finish after
                // the refresh below is posted.
                CalendarUtils.runOffMainThread(new EventOccurrenceTask(eventRepository, eventId, timestamp));
                index++;
            }
        }
        // The refresh is posted to the UI thread even when there are no repeating events.
        activity.runOnUiThread(new AdapterRefreshRunnable(12, owner));
        return Unit.INSTANCE;
    }
}

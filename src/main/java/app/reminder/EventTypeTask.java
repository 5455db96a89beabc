/*
 * A background job that stores one event type. invoke calls insertOrUpdate on the repository's
 * eventTypesDao on whatever thread runs it, then posts the returned row id to the callback on the
 * activity's UI thread. kind is stored but never read.
 */
package app.reminder;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import agenda.planner.calendar.model.EventType;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

import repository.EventRepository;

/**
 * Stores an event type (new or changed) off the main thread, then hands its id to the callback,
 * if there is one, on the activity's UI thread. Kind 1 is the only kind.
 */
public final class EventTypeTask implements Function0<Object> {
    public final EventRepository repository;
    public final EventType eventType;
    public final Activity activity;
    public final Function1<Long, Object> callback;
    public final int kind;

    public EventTypeTask(EventRepository repository, EventType eventType, Activity activity, Function1<Long, Object> callback, int kind) {
        this.repository = repository;
        this.eventType = eventType;
        this.activity = activity;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        long id = repository.eventTypesDao.insertOrUpdate(eventType);
        if (callback != null) {
            // With no callback the id is dropped and the activity is never used, so the activity
            // matters only when a callback is given.
            activity.runOnUiThread(() -> callback.invoke(id));
        }
        return Unit.INSTANCE;
    }
}

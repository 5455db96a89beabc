/*
 * The results reach the editor in two ways. The type list is written straight to
 * editor.repeatExceptions before the UI task is posted. The chosen type and the event travel as
 * TaskRunner arguments, with savedState passed through untouched. That order means the list is
 * already in place when the UI task runs.
 */
package app.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import agenda.planner.calendar.model.Event;
import agenda.planner.calendar.model.EventType;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.reminder.AdsHelper;
import app.transport.TaskRunner;

import java.util.ArrayList;

import repository.EventRepository;

/**
 * The editor's first load, run off the main thread: the stored event types, the last used local
 * event type and the event being edited (none when eventId is 0, a new event). The form is then
 * filled on the UI thread by TaskRunner's editor kind.
 */
public final class InitialLoadRunnable implements Function0<Object> {
    public final EventEditFragment editor;
    public final long eventId;
    public final Bundle savedState;

    public InitialLoadRunnable(EventEditFragment editor, long eventId, Bundle savedState) {
        this.editor = editor;
        this.eventId = eventId;
        this.savedState = savedState;
    }

    @Override
    public final Object invoke() {
        EventRepository repository = AdsHelper.getRepository(editor.requireContext());
        // The ArrayList constructor copies the DAO's result, so the editor holds its own list.
        editor.repeatExceptions = new ArrayList<Object>(repository.eventTypesDao.getEventTypes());
        // Falls back to id 1 when no last used type is stored.
        long lastUsedTypeId = ((SharedPreferences) AdsHelper.getConfig(editor.requireContext()).z).getLong("last_used_local_event_type_id", 1L);
        EventType localEventType = null;
        // If no id matches, localEventType stays null and TaskRunner receives null. Because the
        // loop never breaks, the last matching type wins when ids repeat.
        for (Object item : editor.repeatExceptions) {
            EventType type = (EventType) item;
            // The null check keeps unboxing from throwing for a type without an id. The comparison
            // is then between plain long values.
            if (type.getId() != null && type.getId() == lastUsedTypeId) {
                localEventType = type;
            }
        }
        // For a new event (eventId 0) no database read happens and TaskRunner gets a null event.
        Event event = eventId == 0L ? null : repository.eventsDao.getEventWithId(eventId);
        editor.requireActivity().runOnUiThread(new TaskRunner(editor, savedState, localEventType, event, 2));
        return Unit.INSTANCE;
    }
}

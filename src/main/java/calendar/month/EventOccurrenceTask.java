/*
 * Reads one event by id, caps its repetition and saves it back through the same DAO, returning
 * Unit so Kotlin can run it as a block; a missing id changes nothing.
 */
package calendar.month;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import agenda.planner.calendar.model.Event;

import repository.EventRepository;

/**
 * Ends a repeating event before one of its occurrences (the one starting at occurrenceTS, in
 * seconds), so that occurrence and the later ones are gone. Runs off the main thread.
 */
public final class EventOccurrenceTask implements Function0<Object> {
    public final EventRepository repository;
    public final long eventId;
    public final long occurrenceTS;

    public EventOccurrenceTask(EventRepository repository, long eventId, long occurrenceTS) {
        this.repository = repository;
        this.eventId = eventId;
        this.occurrenceTS = occurrenceTS;
    }

    @Override
    public final Object invoke() {
        Event event = repository.eventsDao.getEventWithId(eventId);
        if (event != null) {
            // One second earlier keeps the cutoff strictly before the occurrence: occurrenceTS
            // 1,000 gives a limit of 999.
            event.setRepeatLimit(occurrenceTS - 1);
            repository.eventsDao.insertOrUpdate(event);
        }
        return Unit.INSTANCE;
    }
}

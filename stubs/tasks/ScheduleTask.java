package tasks;

import app.transport.TransportScheduler;

import runtime.EventPayload;
import runtime.TransportJob;

// Stand-in for the task Firebase datatransport's DefaultScheduler queues per event (datatransport is
// not served here).

/** One event of a job, handed to the scheduler's queue; kind 3 stores it and plans its upload. */
public final class ScheduleTask {
    public final TransportScheduler scheduler;
    public final TransportJob job;
    public final EventPayload payload;
    public final int kind;

    public ScheduleTask(TransportScheduler scheduler, TransportJob job, EventPayload payload, int kind) {
        this.scheduler = scheduler;
        this.job = job;
        this.payload = payload;
        this.kind = kind;
    }
}

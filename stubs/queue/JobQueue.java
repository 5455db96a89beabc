package queue;

import tasks.ScheduleTask;

// Stand-in for Firebase datatransport's SynchronizationGuard.runCriticalSection (datatransport is not
// served here).

/** Runs one scheduling task. */
public interface JobQueue {
    void execute(ScheduleTask task);
}

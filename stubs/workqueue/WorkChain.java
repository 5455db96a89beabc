package workqueue;

import java.util.List;

// Stand-in for androidx WorkManager's work continuation, as app.util.AppUtils names it. WorkManager
// is not in the build, so enqueued work does not run.

/** Work to enqueue on a scheduler, under a unique name or none. */
public class WorkChain {
    public final WorkScheduler scheduler;
    public final String name;
    public final List work;

    public WorkChain(WorkScheduler scheduler, String name, List work) {
        this.scheduler = scheduler;
        this.name = name;
        this.work = work;
    }

    /**
     * Does nothing, unlike WorkManager's enqueue, which schedules the work.
     */
    public void enqueue() {
    }
}

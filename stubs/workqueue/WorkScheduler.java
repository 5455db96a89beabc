package workqueue;

// Stand-in for androidx WorkManager's manager, as app.util.AppUtils names it (only as a type).

/** What enqueues work. */
public interface WorkScheduler {
}

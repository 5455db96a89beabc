package work;

// Stand-in for androidx WorkManager's WorkRequest, as app.util.AppUtils names it (only as a type).

/** A piece of background work to enqueue. */
public abstract class WorkTask {
}

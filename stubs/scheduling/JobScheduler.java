package scheduling;

// Stand-in for Firebase datatransport's SynchronizationGuard (datatransport is not served here).

/** Runs transport work one piece at a time. */
public interface JobScheduler {
}

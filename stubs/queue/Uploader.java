package queue;

// Stand-in for Firebase datatransport's WorkScheduler (datatransport is not served here).

/** Plans the upload of stored transport events. */
public interface Uploader {
}

package result;

// Stand-in for Firebase datatransport's TransportScheduleCallback (datatransport is not served here).

/** Told whether scheduling an event worked: null, or the error. */
public interface ResultCallback {
    void onComplete(Exception error);
}

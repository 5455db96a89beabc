package result;

// Stand-in for two library callbacks that the shrunk code names alike: Firebase datatransport's
// TransportScheduleCallback (TaskRunner calls onComplete) and androidx activity's
// ActivityResultCallback (SwitchHolder implements onFragmentResult). Neither is served here.

/** Told whether scheduling an event worked (null, or the error), or a launched request's result. */
public interface ResultCallback {
    default void onComplete(Exception error) {
    }

    default void onFragmentResult(Object result) {
    }
}

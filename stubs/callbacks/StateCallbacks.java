package callbacks;

// Stand-in for a library's lifecycle listener, as app.util.AppUtils names it.

/** Told when its owner starts and stops. */
public interface StateCallbacks {
    void onStart();

    void onStop();
}

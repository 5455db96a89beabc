package dispatch;

import kotlin.coroutines.Continuation;

// Stand-in for kotlinx.coroutines' resumeCancellableWith, as app.util.AppUtils names it.

/** Resumes a continuation with a result. */
public final class DispatchUtils {
    private DispatchUtils() {
    }

    /** Resumes at once; onCancellation is not used. */
    public static void resumeCancellable(Continuation continuation, Object result, Object onCancellation) {
        // kotlinx may dispatch instead and checks for cancellation.
        continuation.resumeWith(result);
    }
}

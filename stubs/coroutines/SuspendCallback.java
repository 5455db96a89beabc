package coroutines;

import kotlin.coroutines.Continuation;

/** Kotlin's Continuation under the name app.util.AppUtils uses: resume(result) is resumeWith. */
public interface SuspendCallback extends Continuation<Object> {
    default void resume(Object result) {
        resumeWith(result);
    }
}

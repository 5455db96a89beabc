package results;

import kotlin.ResultKt;

/** Kotlin's createFailure (a failed Result) under the name app.util.AppUtils uses. */
public final class ResultFactory {
    private ResultFactory() {
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}

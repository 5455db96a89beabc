package sequences;

import kotlin.coroutines.Continuation;

// Stand-in for the body of a Kotlin sequence builder that the shrunk datastore.internal.ContinuationIterator
// resumes; which sequence it is, the shrunk code does not tell, and nothing in the app builds one.

/** Runs a sequence builder's step. */
public final class SequenceBuilder {
    private SequenceBuilder() {
    }

    public static Object run(Object scope, Object value, Continuation<Object> continuation) {
        throw new UnsupportedOperationException("no sequence builder in the build");
    }
}

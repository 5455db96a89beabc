package coroutines.context;

/** Kotlin's Continuation under the package name the DataStore internals give it. */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
